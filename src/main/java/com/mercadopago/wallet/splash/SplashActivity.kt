/*
 * Runs startup steps from SplashFactory and reacts to the SplashState each one reports.
 * PendingResolution opens the app lock and is completed in onActivityResult; a Play services error
 * shows the platform dialog; a mobile action is executed, then the splash closes without
 * animation. Other step types do nothing.
 */
package com.mercadopago.wallet.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.security.security_preferences.AppLockLauncher
import com.quanerex.android.security.security_ui.ScreenLockAware
import com.quanerex.android.startupinitializer.splash.AbstractSplashActivity
import com.quanerex.android.startupinitializer.splash.SplashStep
import com.mercadopago.wallet.splash.factory.SplashFactory
import kotlinx.coroutines.launch

class SplashActivity : AbstractSplashActivity(), ScreenLockAware {

    companion object {
        const val INITIAL_VALUE = 0
        private const val APP_LOCK_REQUEST_CODE = 5954
    }

    /**
     * Held from the app lock launch until its result arrives; if none was stored, the result is
     * ignored.
     */
    private var pendingState: SplashState.PendingResolution? = null

    override fun isScreenLockIgnored() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 as an ARGB color int is fully transparent.
        window.statusBarColor = INITIAL_VALUE
    }

    override fun getSplashSteps(): List<SplashStep> = dependencies

    override fun onUiStateChanged(state: SplashStep) {
        when (state) {
            is SplashState.PendingResolution -> {
                pendingState = state
                AppLockLauncher.launchAppLock(this, APP_LOCK_REQUEST_CODE, "undefined", false)
            }
            is SplashState.ShowPlayServicesError -> {
                val googleAPI = GoogleApiAvailability.getInstance()
                // getErrorDialog may return null, in which case nothing is shown.
                googleAPI.getErrorDialog(this, state.errorCode, 1, null)?.show()
            }
            is SplashState.ExecuteMobileAction -> {
                val action = state.action
                val args = state.args

                lifecycleScope.launch {
                    ActionExecutorHelper.execute(
                        ActionExecutor,
                        ActionClient(this@SplashActivity, true),
                        action,
                        args?.let { bundleOf(*it.toList().toTypedArray()) }
                    )
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_LOCK_REQUEST_CODE) {
            // RESULT_OK completes with true; any other result code, such as a cancel, completes
            // with false.
            pendingState?.complete(resultCode == Activity.RESULT_OK)
        }
    }

    /**
     * Built on the first getSplashSteps call, once the activity exists to pass to the factory.
     */
    private val dependencies: List<SplashStep> by lazy {
        SplashFactory.INSTANCE.createSplashDependencies(this@SplashActivity)
    }
}
