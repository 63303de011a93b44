package com.quanerex.android.security.security_ui.presentation.applock.interfaces;

import android.content.Intent;

import com.quanerex.android.security.security_ui.LockoutScenario;

/**
 * Screen contract driven by the app lock presenter. startActivityForResult lets the presenter
 * launch screens whose result comes back to this view.
 */
public interface AppLockView {
    void clearInput();
    void close();
    void hideProgress();
    void setLoading(boolean isLoading);
    void showOption(AppLockOption option);
    void showErrorCode(int error);
    void showRetry();
    void showLockout(LockoutScenario scenario);
    void showMessage(String message, boolean keepKeyboard);
    void showHelpButton(HelpButtonViewData data);
    void showMain();
    void startActivityForResult(Intent intent, int requestCode);
}
