/*
 * Handles taps on the refund request's accept and reject controls: kind 0 uses the info response's
 * confirm modal, and any other kind uses its reject modal. When that modal exists, the tapped view
 * gets a loading state and the modal image is fetched with two RefundModalDisplayer callbacks that
 * show the modal and clear the loading. The activity's accepted flag is then recorded, and two
 * tracking events are sent with the activity's request id. A null modal makes the tap do nothing:
 * no loading, no flag change and no tracking.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view

import android.view.View
import com.mercadopago.android.multiplayer.commons.extensions.loadRemoteDrawableOrFail
import com.mercadopago.android.multiplayer.tracing.dto.refunds.InfoResponse

class RefundModalClickListener(
    val response: InfoResponse,
    val activity: RefundsCollectorActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> { // accept
                val stableVersion = RefundsCollectorActivity.STABLE_VERSION
                val confirmModal = response.confirmModal
                if (confirmModal != null) {
                    activity.showLoading(view)
                    // Displayer kind 0 casts its argument to Throwable and kind 1 casts it to
                    // Drawable, so the first displayer can only work as the failure callback and
                    // the second as the success callback.
                    activity.loadRemoteDrawableOrFail(
                        confirmModal.image,
                        RefundModalDisplayer(confirmModal, activity, 0),
                        RefundModalDisplayer(confirmModal, activity, 1),
                    )
                    // The flag is written after the image load call returns, and only this branch
                    // sets it to true.
                    activity.accepted = true
                    val requestId = activity.requestId
                    // Each tap sends two events, a path event for the decision and a fragment
                    // event for the modal, both keyed by the same request_id.
                    activity.tracker.trackPath(
                        "/mplayer/refund/collector/accept_request",
                        mapOf("request_id" to requestId),
                    )
                    val modalRequestId = activity.requestId
                    activity.tracker.trackWithFragment(
                        "/mplayer/refund/collector/modal_refund",
                        mapOf("request_id" to modalRequestId),
                    )
                }
                return
            }
            else -> { // reject
                val stableVersion = RefundsCollectorActivity.STABLE_VERSION
                val rejectModal = response.rejectModal
                if (rejectModal != null) {
                    activity.showLoading(view)
                    activity.loadRemoteDrawableOrFail(
                        rejectModal.image,
                        RefundModalDisplayer(rejectModal, activity, 0),
                        RefundModalDisplayer(rejectModal, activity, 1),
                    )
                    // A reject tap overwrites any earlier accept with false.
                    activity.accepted = false
                    val requestId = activity.requestId
                    activity.tracker.trackPath(
                        "/mplayer/refund/collector/reject_request",
                        mapOf("request_id" to requestId),
                    )
                    val modalRequestId = activity.requestId
                    activity.tracker.trackWithFragment(
                        "/mplayer/refund/collector/modal_reject",
                        mapOf("request_id" to modalRequestId),
                    )
                }
                return
            }
        }
    }
}
