/*
 * Runs when a transition starts, and acts only when its target is the transaction state, where it
 * restyles the principal title. When an amount is known, the title takes the model's main-title
 * color and its text as HTML, and is then passed that amount. Without an amount, the alternative
 * title is applied instead.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.text.HtmlCompat
import com.google.android.gms.internal.mlkit_vision_common.h8
import com.quanerex.android.mp3.sdui.components.contentrow.f
import com.quanerex.android.nfcpayments.payments.e

suspend fun PaymentAnimationListener.onTransitionStarted(endId: Int, motion: MotionLayout?) {
    if (endId == e.transaction) {
        binding.transactionAnimation.speed = 1.5f
        binding.transactionAnimation.h()
        if (model != null && motion != null) {
            motion.context?.let { context ->
                val currentAmount = amount
                // The amount is copied to a local first so the null check and its later use see
                // the same value.
                if (currentAmount != null) {
                    val title = binding.nfcpaymentsPrincipalTitle
                    val mainTitle = model!!.e().c()
                    // The text color is set only when the main title supplies one; otherwise the
                    // current color stays.
                    mainTitle.b()?.let { title.setTextColor(f.b0(it, context)) }
                    title.text = HtmlCompat.fromHtml(
                        mainTitle.a(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
                    title.h(currentAmount, null)
                    h8.m(
                        binding.nfcpaymentsPrincipalTitle,
                        binding.nfcpaymentsPrincipalTitle.text.toString(),
                        true,
                        null,
                        4,
                    )
                } else {
                    val title = binding.nfcpaymentsPrincipalTitle
                    // If b() is null, this falls back to the same c() title that the amount branch
                    // uses.
                    val mainTitle =
                        model!!.e().b()
                            ?: model!!.e().c()
                    f.o0(title, context, mainTitle)
                }
            }
        }
    }
}
