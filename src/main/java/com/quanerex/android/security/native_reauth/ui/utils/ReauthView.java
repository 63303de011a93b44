/*
 * Callbacks a view implements to show an error message and close its dialog.
 */
package com.quanerex.android.security.native_reauth.ui.utils;

public interface ReauthView {
    void showErrorMessage(String message);

    void dismissDialog();
}
