/*
 * Callback for code that must react once a login has succeeded.
 */
package com.quanerex.notificationcenter.mvp.presenter;

public interface LoginSuccessListener {
    void onLoginSuccess();
}
