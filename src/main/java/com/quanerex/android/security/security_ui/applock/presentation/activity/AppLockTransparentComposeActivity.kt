/*
 * Makes the app-lock activity transparent: after the base onCreate runs, the status bar is cleared
 * and content is laid out behind it, while the overridden hooks send screen state through the view
 * model and navigation through the presenter.
 */
package com.quanerex.android.security.security_ui.applock.presentation.activity

import android.os.Bundle
import android.view.View
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockScreenState

/**
 * Transparent version of AppLockComposeActivity.
 *
 * Uses a transparent status bar and lays the content out behind it.
 */
internal class AppLockTransparentComposeActivity : AppLockComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun applyTransparentState(transparent: Boolean) {
        // A false value does nothing here, so this hook never moves the screen out of TRANSPARENT.
        if (transparent) {
            viewModel.setScreenState(AppLockScreenState.TRANSPARENT)
        }
    }

    override fun startAuthenticationFlow() {
        startAuthenticationForResult(103)
    }

    override fun onAppearanceChanged(visible: Boolean) = Unit

    override fun onUnlockCompleted() {
        presenter.navigator.navigateTo(presenter.destination)
        viewModel.setScreenState(AppLockScreenState.MAIN_SCREEN)
    }
}
