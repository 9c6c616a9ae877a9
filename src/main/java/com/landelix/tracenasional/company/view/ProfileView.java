/*
 * Callbacks a profile screen implements to show loading, picture-upload results, errors, profile
 * fields, and to move to another screen.
 */
package com.landelix.tracenasional.company.view;

public interface ProfileView {
    void showProfileLoading(boolean loading);

    void showProfilePicUploadSuccess();

    void showProfilePicUploadError();

    void showErrorMessage();

    void updateViews(String name, String email, String phone, String address);

    void navigateToPlacelineScreen();
}
