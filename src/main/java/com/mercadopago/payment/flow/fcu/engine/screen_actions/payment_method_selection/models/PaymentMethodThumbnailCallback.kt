/*
 * Connects one thumbnail load back to the chooser. On success or error it builds an option for the
 * stored payment method through the factory and sends it to the presenter callback in a
 * one-element list. On error the option gets whatever fallback drawable the loader supplies, which
 * may be null. Loading progress is ignored.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.mercadopago.payment.flow.fcu.core.utils.ViewCallback
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

class PaymentMethodThumbnailCallback(
    private val optionFactory: ChooserOptionFactory,
    private val paymentMethod: PaymentMethod,
    private val presenterCallback: ViewCallback
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        optionFactory.createChooserOption(paymentMethod, result).let { chooserOption ->
            presenterCallback.showChooserOptions(arrayListOf(chooserOption))
        }
    }

    /**
     * A failed load still yields an option, so a method never drops out of the chooser just
     * because its image failed.
     */
    override fun onError(drawable: Drawable?) {
        optionFactory.createChooserOption(paymentMethod, drawable).let { chooserOption ->
            presenterCallback.showChooserOptions(arrayListOf(chooserOption))
        }
    }
    override fun onLoading(drawable: Drawable?) {}
}
