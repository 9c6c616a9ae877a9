/*
 * Three outcomes for an onboarding image upload, including the case where no upload happens.
 */
package com.landelix.dranetec.callback;

public abstract class OnOnboardingImageUploadCallback {
    public abstract void onSuccess();
    public abstract void onError();
    public abstract void onImageUploadNotNeeded();
}
