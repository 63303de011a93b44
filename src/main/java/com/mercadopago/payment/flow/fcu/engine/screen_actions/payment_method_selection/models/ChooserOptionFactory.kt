/*
 * Builds chooser options for payment methods and loads each method's thumbnail as an icon.
 * verifyIconsLoading starts one image load for each method that has a non-empty thumbnail. Each
 * load gets its own PaymentMethodThumbnailCallback, which calls back into createChooserOption and
 * passes the result to the ViewCallback. Options therefore reach the view one per call, in
 * whatever order the loads finish.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.payment.flow.fcu.core.utils.ViewCallback
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

class ChooserOptionFactory(private val context: Context) {
    /**
     * Set by the first verifyIconsLoading call and never cleared, so later calls on the same
     * instance return at once, even with a different list.
     */
    private var loadStarted = false //only one load attempt

    fun verifyIconsLoading(paymentMethods: List<PaymentMethod>, callback: ViewCallback) {
        if (loadStarted) return
        loadStarted = true
        // Methods whose thumbnail is null or empty are skipped here and produce no option at all.
        paymentMethods.forEach { method ->
            if (!method.thumbnail.isNullOrEmpty()) {
                val thumbnail = method.thumbnail
                if (!thumbnail.isNullOrEmpty()) {
                    // The thumbnail is loaded into a detached view only to obtain its drawable
                    ImageView(context).canvasLoadImage(
                        thumbnail,
                        callback = PaymentMethodThumbnailCallback(this, method, callback)
                    )
                } else {
                    callback.showChooserOptions(arrayListOf(createChooserOption(method, null)))
                }
            }
        }
    }

    /**
     * The id and name come from cardIssuer and fall back to an empty string when the issuer or the
     * field is null. The second argument is always 0. The drawable is passed through as given,
     * null included.
     */
    fun createChooserOption(method: PaymentMethod, drawable: Drawable?): ChooserOption {
        return ChooserOption(
            method.cardIssuer?.id ?: "",
            0,
            name = method.cardIssuer?.name ?: "",
            icon = drawable
        )
    }
}
