/*
 * Runs one action of the unlink modal, chosen by type. Types 0 and 1 send the cancel button's
 * tracking and the modal's tracking. Type 2 confirms, and other types cancel. Confirm and cancel
 * both dismiss the modal.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.features.mlm.clabe.model.DimoUnlinkModalDto

class DimoUnlinkAction(
    private val dto: DimoUnlinkModalDto,
    private val fragment: ClabeFragment,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? = when(type) {
        // If the cancel button or its track is null, nothing is sent and the result is null.
        0 -> {dto.cancelButton?.track?.sendTrack(fragment.trackingHelper)}

        1 -> {dto.track?.sendTrack(fragment.trackingHelper)}

        2 -> {
            // Opens the confirm link when present, otherwise unlinks directly
            val link = dto.confirmButton?.link
            if (link != null) {
                fragment.requireActivity().let { ctx -> ctx.startActivity(SafeIntent(ctx, Uri.parse(link))) }
            } else {
                fragment.viewModel.unlinkDimo()
            }
            // The modal is dismissed whether a link was opened or the unlink ran.
            fragment.modalFragment?.dismiss()
            Unit
        }

        else -> {dto.cancelButton?.link?.let { link ->
            fragment.requireActivity().let { ctx -> ctx.startActivity(SafeIntent(ctx, Uri.parse(link))) }
        }
            fragment.modalFragment?.dismiss()
            Unit
        }
    }

}
