/*
 * Packs the charge screen's small zero-argument actions into one Function0 that chooses its branch
 * by caseIndex. Indices 0 to 6 cast target to PixChargeByQRActivity, and every other index casts
 * it to EditReasonBottomSheetFragment, so a target of the wrong type throws ClassCastException.
 * The state observer uses case 5 as the retry passed to showError and posts case 6 after a reason
 * is applied.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import com.quanerex.android.da_management.databinding.EditReasonBottomSheetBinding
import com.quanerex.android.da_management.databinding.PixChargeByQrBinding
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

// Initializers and callbacks of the charge screen, picked by caseIndex.
internal class PixChargeByQrInvoker(private val target: Any, private val caseIndex: Int) :
    Function0<Any> {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override operator fun invoke(): Any =
        when(caseIndex) {
            0 -> {
                val activity = target as PixChargeByQRActivity
                PixChargeByQrBinding.inflate(activity.layoutInflater)
            }
            1 -> {
                val activity = target as PixChargeByQRActivity
                // flow_id is taken from qrId's value and from from sellerId's value, so both are
                // read when this case runs.
                TrackDto("/pix/qr/charge/calculator", TrackDto.TrackActionType.VIEW, hashMapOf(Pair<String, String>("flow_id", activity.qrId.value),
                    Pair<String, String>("from", activity.sellerId.value)))
            }
            2 -> {
                val activity = target as PixChargeByQRActivity
                activity.binding.root
            }
            3 -> {
                val activity = target as PixChargeByQRActivity
                // Deep link query parameter first, then the intent extra.
                activity.intent.data?.getQueryParameter("flow_id")
                    ?: activity.intent.getStringExtra("flow_id")
                    ?: "unknown"
            }
            4 -> {
                val activity = target as PixChargeByQRActivity
                // Same lookup order as flow_id: when the deep link has no "from" query parameter
                // and the intent has no "from" extra, the result is "unknown".
                activity.intent.data?.getQueryParameter("from")
                    ?: activity.intent.getStringExtra("from")
                    ?: "unknown"
            }
            5 -> {
                val activity = target as PixChargeByQRActivity
                activity.viewModel.init(activity.qrId.value, activity.sellerId.value)
                // Unit is returned only so that invoke still yields Any.
                Unit
            }
            6 -> {
                val activity = target as PixChargeByQRActivity
                // When softInputMode is null the window keeps its current mode; otherwise the
                // stored value is converted with toInt before it is applied.
                val softInputMode = activity.softInputMode
                if (softInputMode != null) {
                    activity.window.setSoftInputMode(softInputMode.toInt())
                }
                Unit
            }
            else -> {
                // This branch covers any index outside 0 to 6, negative values included.
                val fragment = target as EditReasonBottomSheetFragment
                EditReasonBottomSheetBinding.inflate(fragment.layoutInflater)
            }
        }
}
