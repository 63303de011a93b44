/*
 * Shows a refund confirm or reject modal after its image load has finished, acting as a
 * one-argument callback whose kind decides how the argument is read. Kind 0 takes the argument as
 * the failure's Throwable, and any other kind takes it as the loaded Drawable. Both paths build a
 * CardModalContent from the modal's title, subtitle and actions, show its fragment on the
 * activity, and then hide the loading state that RefundModalClickListener started.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.multiplayer.commons.modal.CardModalContent
import com.mercadopago.android.multiplayer.tracing.dto.refunds.Modal

class RefundModalDisplayer(
    val modal: Modal,
    val activity: RefundsCollectorActivity,
    val kind: Int,
) : Function1<Any, kotlin.Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> { // image failed to load
                val e = p1 as Throwable
                val stableVersion = RefundsCollectorActivity.STABLE_VERSION
                // On failure the modal is still shown, only without an image or a card content
                // variation, so the user can still act on its actions.
                CardModalContent(
                    modal.title,
                    modal.subtitle,
                    null,
                    null,
                    false,
                    modal.actions,
                    activity,
                    activity,
                ).createFragment().show(activity)
                // Loading is cleared only after the fragment has been shown.
                activity.hideLoading()
            }
            else -> { // image loaded
                // A non-Drawable argument here throws ClassCastException, so this kind must only
                // be used as the success callback.
                val drawable = p1 as Drawable
                val stableVersion = RefundsCollectorActivity.STABLE_VERSION
                CardModalContent(
                    modal.title,
                    modal.subtitle,
                    drawable,
                    AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                    false,
                    modal.actions,
                    activity,
                    activity,
                ).createFragment().show(activity)
                activity.hideLoading()
            }
        }
    }
}
