/*
 * Handles one of the amount activity's callbacks per instance, with type choosing how the untyped
 * event is cast and used. The cases cover loading toggles, handing off to a chooser URI with
 * extras, opening a store deep link, launching the lazy payment flow, back press and errors. Every
 * branch except type 4 returns Unit, while type 4 returns the result of the super back-press call.
 * The casts do not check the event's shape, so an event that does not match its type throws
 * ClassCastException.
 */
package com.quanerex.android.instore.amountselection.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.dtos.StoreResponse
import java.io.Serializable

// The type selects which of the activity's callbacks this instance handles.
class AmountActivityHandler(val activity: AbstractAmountActivity, val type: Int) :
    (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                val loading = event as Boolean
                // True shows the spinner and disables all buttons, while false hides it and runs
                // initViews again.
                activity.andesProgressIndicatorIndeterminate.isVisible = loading

                if (loading) {
                    activity.disableAllButtons()
                } else {
                    activity.initViews()
                }
            }
            1 -> {
                // The event is a pair of a chooser URI string and an optional map of extras, and a
                // null map means no Bundle is attached.
                val pair = event as Pair<*, *>
                val chooserUri = pair.first as String
                val extras = pair.second as Map<String, Any>?

                var bundle: Bundle? = null
                extras?.let {
                    bundle = Bundle()

                    // Each value is cast to Serializable, so one that is not Serializable throws
                    // before the intent starts.
                    it.forEach { (key, value) ->
                        bundle!!.putSerializable(key, value as Serializable)
                    }
                }

                (activity.viewModel as AbstractAmountViewModel).onFlowDelegated()

                val intent = SafeIntent(activity, Uri.parse(chooserUri))
                bundle?.let(intent::putExtras)
                // Request code 9000 differs from the 8293 used by type 2, so the two launches'
                // results can be told apart.
                activity.startActivityForResult(intent, 9000)
            }
            2 -> {
                val response = event as StoreResponse
                val intent = SafeIntent(activity, Uri.parse(response.deepLink))
                // The whole response goes to the deep-linked screen under store_response, the key
                // that AmountActivityProvider type 2 reads back.
                intent.putExtra("store_response", response)
                activity.startActivityForResult(intent, 8293)
            }
            3 -> {
                val response = event as StoreResponse?
                if (response != null) {
                    activity.apply {
                        (viewModel as AbstractAmountViewModel).onFlowDelegated()
                        (viewModel as AbstractAmountViewModel).trackStartCheckout(calculatorInfo?.uiConfig?.trackingInfo)

                        try {
                            // If getComponent returns null, the safe call skips the launch
                            // silently, and any Throwable thrown while launching is passed to
                            // manageError.
                            getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(
                                response.checkoutData,
                                response.trackingInfo,
                                response.externalConfiguration
                            )
                        } catch (e: Throwable) {
                            (viewModel as AbstractAmountViewModel).manageError(e)
                        }
                    }
                }
            }
            4 -> {
                return AbstractAmountActivity.invokeSuperBackPressed(activity)
            }
            else -> {
                // Any type other than 0 to 4 treats the event as a Throwable, resumes the flow and
                // shows a screen error in the container, tagged with the activity's simple class
                // name.
                val error = event as Throwable
                (activity.viewModel as AbstractAmountViewModel).onFlowResumed()
                ErrorPresenter.showScreenError(
                    activity.container,
                    AbstractAmountActivity::class.java.simpleName,
                    error
                )
            }
        }
        return Unit
    }
}
