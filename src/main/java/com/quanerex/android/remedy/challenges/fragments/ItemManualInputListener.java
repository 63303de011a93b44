/*
 * Callbacks a manual-input item uses to report progress, errors, a resolved address, retry and
 * cancel.
 */
package com.quanerex.android.remedy.challenges.fragments;

public interface ItemManualInputListener {

    void showProgress();

    void showError(String message);

    void showAddress(String address);

    void onRetry();

    void onCancel();
}
