/*
 * Applies one observed value to the opt-in list screen, with caseId picking the target: 0 sets the
 * toolbar title, 1 binds the primary button with a DispatchingClickListener, 2 opens a deep link
 * or finishes, and any other id builds the payments list. The list case is the one that ends
 * loading, because it switches the view model to its layout state once the adapter is in place.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.automaticdebits.adapter.OptinListAdapter
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.PaymentsItems

internal class OptInListObserver(
    private val activity: OptInListActivity,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(caseId) {
            0 -> {
                activity.setToolbarTitle(value as String)
            }
            1 -> {
                val button = value as Button
                activity.primaryButton.bindButton(button)
                activity.primaryButton.setOnClickListener(DispatchingClickListener(activity, button, 4))
            }
            2 -> {
                DeeplinkNavigator.openUrlOrFinish(activity, value as String?)
            }
            else -> {
                // The layout manager and adapter are both replaced on every delivery, so each new
                // list rebuilds the view.
                activity.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activity.recyclerView.adapter = OptinListAdapter(value as ArrayList<PaymentsItems>, activity, CallbackDispatcher(activity, 28))
                activity.viewModel.setViewStateAsLayout() }
        }
    }

}
