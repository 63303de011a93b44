/*
 * Drives the Pix PCJ screen from outside the activity. A handler built with mode 0 receives
 * PixPcjStatus values and turns each one into loading, error, navigation, content rendering or
 * screen tracking on the activity it holds. A handler with any other mode receives a tapped Flows
 * item, tracks it and opens its deeplink. When content is shown, a second handler in mode 1 is
 * given to the list adapter, so row taps come back through invoke. Because it touches the
 * activity's views, it has to be called on the UI thread.
 */
package com.quanerex.android.da_management.features.pix.parcelado

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.features.pix.parcelado.adapter.FlowsAdapter
import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel
import com.quanerex.android.da_management.features.pix.parcelado.viewmodel.PixPcjStatus
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible

/**
 * Mode 0 reacts to screen status updates, any other mode handles clicks on a flow item.
 */
class PixPcjEventHandler(
    private val activity: PixPcjActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * The untyped argument is cast according to the mode, so passing a value of the wrong type for
     * the mode throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> handleStatus(value as PixPcjStatus)
            else -> handleFlowClick(value as PixPcjModel.Flows)
        }
    }

    private fun handleStatus(status: PixPcjStatus) {
        when (status) {
            is PixPcjStatus.Loading -> activity.showLoading()
            is PixPcjStatus.Loaded -> activity.hideLoading()
            is PixPcjStatus.Error -> activity.showError(status.error, PixPcjRetryAction(activity, 3))
            is PixPcjStatus.OpenDeeplinkAndFinish -> {
                try {
                    activity.startActivity(SafeIntent(activity, Uri.parse(status.deeplink)))
                } catch (e: ActivityNotFoundException) {
                    activity.showError(e, null)
                }
                // This runs after both the success path and the ActivityNotFoundException path, so
                // the screen closes even when the deeplink could not be opened.
                activity.finish()
            }
            is PixPcjStatus.LaunchForResult -> {
                // The intent is limited to this app's own package, so the deeplink only resolves
                // to activities inside the app, and the result comes back through the activity's
                // resultLauncher.
                val intent = Intent()
                intent.setPackage(activity.packageName)
                intent.data = Uri.parse(status.deeplink)
                intent.extras?.let { activity.intent.putExtras(it) }
                activity.resultLauncher.launch(intent, null)
            }
            is PixPcjStatus.ShowContent -> {
                val model = status.model
                // A ShowContent status with no model is shown as a generic error with a retry
                // action instead of an empty screen.
                if (model != null) {
                    activity.supportActionBar?.E(model.screenTitle)
                    val binding = activity.binding
                    binding.faq.setTextOrHide(model.faqInfo.title)
                    binding.faq.setOnClickListener(ActionClickListener(model, activity, 25))
                    binding.title.setTextOrHide(model.title)
                    binding.subtitle.setTextOrHide(model.subtitle)
                    val recyclerView = binding.recyclerView
                    binding.card.setVisible(true)
                    // The list's own nested scrolling is turned off, and its size is marked fixed
                    // so that adapter changes do not resize the RecyclerView.
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    recyclerView.setHasFixedSize(true)
                    // Each tapped row is sent to a new handler in mode 1, which routes it to
                    // handleFlowClick.
                    recyclerView.adapter = FlowsAdapter(model.flows, PixPcjEventHandler(activity, 1))
                } else {
                    activity.showError(CommonErrors.genericError, PixPcjRetryAction(activity, 4))
                }
            }
            is PixPcjStatus.TrackScreen -> {
                // The tracking data pairs the activity's flowId with the journeyId carried by the
                // status, and fragment data is attached only when the activity has some.
                val data = hashMapOf(
                    "flow_id" to activity.flowId,
                    "journey_id" to status.journeyId
                )
                val builder: TrackBuilder = MeliDataTracker.f("pix_pcj/home")
                builder.withData(data)
                activity.fragmentData?.let { builder.withFragmentData(it) }
                builder.send()
            }
        }
    }

    /**
     * The item's track event is recorded before the deeplink is started, so the tap is tracked
     * even if opening the deeplink then fails.
     */
    private fun handleFlowClick(flows: PixPcjModel.Flows) {
        val track = flows.track
        activity.trackingUtils.trackEvent(track.path, track.data)
        activity.startActivity(SafeIntent(activity, Uri.parse(flows.deeplink)))
    }
}
