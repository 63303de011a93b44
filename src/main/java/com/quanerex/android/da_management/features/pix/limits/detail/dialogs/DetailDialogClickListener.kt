/*
 * Handles clicks on the limits confirmation dialog's buttons, with the clickType given at
 * construction choosing the path. On confirm, it builds a LimitsUpdateBody from the modified
 * limits in the controller's confirmData and stores it on the activity as pendingUpdateBody. It
 * then either starts a reauth flow, when a limit is selected, or sends the update directly, and
 * afterwards sends one track event per modified limit and dismisses the modal. Any other click
 * type only sends the action's track, if there is one, and dismisses the modals.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.dialogs

import android.view.View
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.features.pix.limits.detail.LimitsDetailActivity
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class DetailDialogClickListener(
    private val controller: DetailDialogController,
    private val action: ActionDto?,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            CLICK_TYPE_CONFIRM_ACTION -> {
                // Both branches cast the controller's callback to LimitsDetailActivity, so the
                // controller must be built with that activity as its listener.
                val activity = (controller.detailDialogListener as LimitsDetailActivity)
                val updateLimitsResponse = controller.confirmData.let { confirmData ->
                    LimitsUpdateBody(
                        confirmData.limitsState?.filter {
                            // Unmodified limits are dropped. If limitsState is null, the body gets
                            // an empty list.
                            it.status != LimitState.STATE.UNMODIFIED
                        }?.map {
                            // Any status other than MODIFIED_INCREASE, once unmodified ones are
                            // filtered out, is sent as DECREASE.
                            val modType = if (it.status == LimitState.STATE.MODIFIED_INCREASE) LimitsUpdateBody.Limit.ModificationType.INCREASE else LimitsUpdateBody.Limit.ModificationType.DECREASE
                            LimitsUpdateBody.Limit(it.state, it.value, modType, it.showCurrency) } ?: arrayListOf()
                    )
                }
                // The first selected limit, if any, decides between the reauth path and the direct
                // update.
                val activeLimit = controller.confirmData.limitsState?.firstOrNull { it.isSelected }
                // One track event per modified limit, built from the action's track
                val trackData = controller.let { ctrl ->
                    return@let action?.track?.let {
                        // Events are built only when the clicked action carries a track; otherwise
                        // trackData falls back to an empty list and nothing is sent.
                        ctrl.confirmData.limitsState
                            ?.filter { it.status != LimitState.STATE.UNMODIFIED }
                            ?.map { state ->
                                val changeType = state.type?.name + "_" + if (state.status == LimitState.STATE.MODIFIED_INCREASE) "INCREASE" else "DECREASE"

                                val metadata = hashMapOf<String, Any?>("change_type" to changeType.lowercase(), "limit" to state.limitDetail.limitItem)

                                it.data?.let {
                                    // The track's own data is merged after change_type and limit,
                                    // so its keys replace those two on a clash.
                                    metadata.putAll(it)
                                }

                                TrackDto(
                                    path = it.path,
                                    type = it.type,
                                    data = metadata
                                )
                            }
                    }
                } ?: emptyList()
                activity.apply {
                    // The body is stored on the activity in every branch, including the direct
                    // update.
                    pendingUpdateBody = updateLimitsResponse
                    if (activeLimit != null) {
                        // An already re-authenticated session starts the withdraw reauth with
                        // request code 53. Otherwise the increase reauth with 54 starts only when
                        // an operation id exists, and if there is none, no request is made and the
                        // body just stays pending.
                        if (getLimitsViewModel().isReAuthenticated()) {
                            ReauthHelper.startWithdrawReauth(this, REQ_REAUTH_WITHDRAW)
                        } else {
                            getLimitsViewModel().getOperationId()?.let { operationId ->
                                ReauthHelper.startReauth(this, REQ_REAUTH_INCREASE, operationId)
                            }
                        }
                    } else {
                        getLimitsViewModel().updateLimits(updateLimitsResponse)
                    }

                    // Tracks are sent after the reauth or update has been started, one per
                    // modified limit.
                    trackData.forEach {
                        sendTrack(it)
                    }
                }
                controller.modalFragment?.dismiss()
            }
            else -> {
                // Paths other than confirm send only the clicked action's own track, without any
                // per-limit metadata.
                val modalTrack = action?.track
                (controller.detailDialogListener as LimitsDetailActivity).apply {
                    modalTrack?.let { track ->
                        sendTrack(track)
                    }
                    // The activity's modal is dismissed and cleared here, separately from the
                    // controller's modal dismissed below.
                    modalFragment?.dismiss()
                    modalFragment = null
                }
                controller.modalFragment?.dismiss()
            }
        }
    }

    companion object {
        /**
         * Only this value selects the confirm path; every other clickType takes the dismiss path.
         */
        const val CLICK_TYPE_CONFIRM_ACTION = 0

        /**
         * Request codes passed to ReauthHelper for the two reauth flows started on confirm.
         */
        const val REQ_REAUTH_INCREASE = 54
        const val REQ_REAUTH_WITHDRAW = 53
    }
}
