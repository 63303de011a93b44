/*
 * Hosts the modal's Compose content and is closed through goToDeeplinkAndFinish. That method
 * starts the deeplink action on a background coroutine and finishes the activity at once, without
 * waiting for the action to complete.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.di.ModalViewModelModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransfersModalActivity : ComponentActivity() {

    companion object {
        const val ZERO_CODE = 0
    }

    private val viewModelModule = ModalViewModelModule()

    private val viewModel: ModalActivityAction by lazy {
        viewModelModule.getViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ModalThemeContent(this)
        }
    }

    fun goToDeeplinkAndFinish(deeplink: String?) {
        // Only errors thrown while the coroutine is being launched are caught here. Errors inside
        // the launched block happen later on the IO thread.
        runCatching {
            // A null or empty deeplink starts no action; the activity still finishes.
            if (!deeplink.isNullOrEmpty()) {
                // The new scope is not tied to this activity's lifecycle, so the action keeps
                // running after finish().
                CoroutineScope(Dispatchers.IO).launch {

                    ActionExecutorHelper.execute(
                        ActionExecutor,
                        ActionClient(this@TransfersModalActivity, false),
                        Uri.parse(deeplink),
                        null
                    )
                }
            }
        }

        // Runs after the launch returns, whether or not a coroutine was started.
        finish()
    }

}
