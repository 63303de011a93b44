/*
 * Sends each LiveData change from HistoricDetailsViewModel to the matching part of
 * HistoricDetailsActivity, chosen by the kind number the activity gives when it registers the
 * observer. Plain boxes are bound in place. Operation data, deeplinks, the FAQ button and the
 * payment-status group go through private extension helpers, and most of these also attach click
 * listeners. The status group is filled with MultiBoxView children created for each message and
 * shown only if one of them stays visible.
 */
package com.quanerex.android.singleplayer.billpayments.historicdetails

import android.view.View
import android.widget.Space
import androidx.lifecycle.Observer
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.ui.MultiBoxGroupView
import com.quanerex.android.singleplayer.billpayments.common.ui.MultiBoxView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.ActivityContainer
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.InfoContainer
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.OperationData

/**
 * This class represents a router for observers in the HistoricDetailsActivity.
 *
 * @property activity the HistoricDetailsActivity instance.
 * @property kind indicates the kind of observer.
 */
class ObserverRouter(val activity: HistoricDetailsActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Each value is cast to the type its kind expects. Kinds 1 and 5 cast to non-null types,
        // while the others accept null. Any kind other than 0 to 7 sets the action bar title, and
        // that is how the activity's kind 8 is handled.
        when (this.kind) {
            0 -> activity.paymentInfoView.bindMessage(value as BoxMessage?)
            4 -> activity.paymentDetailsView.bindMessage(value as BoxMessage?)
            1 -> (value as InfoContainer).showInfoContainer(activity.infoContainerView)
            // The receipt box gets a new click listener on every change, which replaces the
            // previous one.
            2 -> activity.receiptInfoView.apply {
                bindMessage(value as BoxMessage?)
                setOnClickListener(ActionClickListener(activity, 4))
            }
            // On every change the container is bound again and given a new listener that wraps the
            // activity.
            3 -> activity.activityContainerView.apply {
                bindContainer(value as ActivityContainer?)
                setActivityContainerListener(HistoricDetailsActivityHolder(activity))
            }
            5 -> (value as OperationData).showOperationData(this)
            6 -> value.deepLinkAction(activity)
            7 -> value.updateFaq(activity)
            else -> activity.supportActionBar?.title = value as String?
        }
    }
}

/**
 * A null value is passed through to openUrlOrFinish as it is.
 */
private fun Any?.deepLinkAction(activity: HistoricDetailsActivity) =
    DeeplinkNavigator.openUrlOrFinish(activity, this as String?)

/**
 * Binds the FAQ message and sets a dispatcher that holds the same message, so a click works on the
 * latest value delivered.
 */
private fun Any?.updateFaq(activity: HistoricDetailsActivity) = activity.faqButtonView.run {
    bindMessage(this@updateFaq as BoxMessage?)
    setOnClickListener(ClickDispatcher(activity, this@updateFaq as BoxMessage?, 3))
}

/**
 * Sets the title, shows the normal (not highlighted) look, and makes the image clickable through a
 * dispatcher that holds this operation data.
 */
private fun OperationData.showOperationData(observerRouter: ObserverRouter) = observerRouter.activity.run {
    operationTitleView.text = this@showOperationData.title
    showOperationData(this@showOperationData, false)
    operationImageView.setOnClickListener(ClickDispatcher(this, this@showOperationData, 2))
}

// Builds square-cornered boxes for the visible payment status messages, separated by 1px spacers.
private fun InfoContainer.showInfoContainer(groupView: MultiBoxGroupView) {
    val statusMessages = paymentStatus
    // The group is hidden first, so it stays hidden when no message gives a visible box, for
    // example when paymentStatus is null or empty.
    groupView.visibility = View.GONE
    val boxViewList = ArrayList<MultiBoxView>()
    statusMessages?.forEach { message ->
        val multiBoxView = MultiBoxView(groupView.context)
        multiBoxView.shapeAppearanceModel = multiBoxView.shapeAppearanceModel.toBuilder()
            .setTopLeftCornerSize(0.0F)
            .setTopRightCornerSize(0.0F)
            .setBottomLeftCornerSize(0.0F)
            .setBottomRightCornerSize(0.0F)
            .build()
        multiBoxView.bindMessage(message)
        // Only boxes still visible after binding are kept; the rest are dropped.
        if (multiBoxView.visibility == View.VISIBLE) {
            boxViewList.add(multiBoxView)
        }
    }
    if (boxViewList.isNotEmpty()) {
        val linearLayout = groupView.linearLayout
        val context = groupView.context
        boxViewList.forEachIndexed { index, boxView ->
            linearLayout.addView(boxView)
            // A spacer goes between boxes and never after the last one. For example, three boxes
            // give box, spacer, box, spacer, box, which is five children.
            if (index < boxViewList.size - 1) {
                val spacer = Space(context)
                spacer.minimumHeight = 1
                linearLayout.addView(spacer)
            }
        }
        groupView.visibility = View.VISIBLE
    }
}
