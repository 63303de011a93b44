/*
 * Callback that receives a possibly null Drawable and, when one is given, installs it as the
 * feedback screen asset of the view it was built with.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.header.d
import com.quanerex.android.andesui.thumbnail.badge.type.o

private class RecurrenceFeedbackScreenBuilderSetHeaderAsset(
    private val builder: RecurrenceFeedbackScreenBuilder,
    private val screenView: AndesFeedbackScreenView
) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        // A null drawable leaves the current asset unchanged.
        if (drawable != null) {
            screenView.setFeedbackScreenAsset(d(drawable, o.a))
        }
    }
}
