/*
 * Handles a tap on the floating action button. It first reports the tap through the home view
 * model when a tap listener is registered. It then turns the stored deeplink into an action and
 * runs it in a coroutine on the host's lifecycle scope.
 */
package com.quanerex.android.discounts.payers.home.view.items.fab

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.coroutines.launch

class DeeplinkClickListener(
    private val view: FloatingActionButtonView,
    private val deeplink: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.tapState.apply {
            // Tracking is reported only when a listener was set. That listener must be a
            // HomeActivity whose viewModel is a HomeViewModel, or the casts throw.
            listener?.let {
                ((it as HomeActivity).viewModel as HomeViewModel).trackTapFAB(tracking)
            }
        }

        val context = view.context
        (context as LifecycleOwner).lifecycleScope.launch {
            val action = ActionLauncher.launch(deeplink)
            ActionExecutor.execute(ActionClient(context, false), action, null)
        }
    }
}
