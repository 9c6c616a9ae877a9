/*
 * Profile presenter contract bound to a view of type V; login creates the user, while updating a
 * profile also needs an auth token.
 */
package com.landelix.dranetec.presenter;

import java.io.File;

public interface IProfilePresenter<V> extends Presenter<V> {
    /**
     * Attempt login to create user.
     */
    void attemptLogin(String name, String email, String phone, String countryiso, File pictureFile);

    void updateProfile(String name, String email, String bio, File pictureFile, String authToken);
}
