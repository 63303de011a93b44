package com.quanerex.android.transferscheckout.checkout.presentation

import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * The callback for the checkout text animation
 * @constructor
 * @param activity activity containing the views the callback will modify
 * @param text text to be displayed
 */
class TextAnimationCallback(
    private val activity: CheckoutActivity,
    private val text: String,
) : CanvasAnimationCallback {

    /**
     * @see CanvasAnimationCallback.onLoading
     */
    override fun onLoading() {
        // not implemented
    }

    /**
     * @see CanvasAnimationCallback.onSuccess
     */
    override fun onSuccess() {
        activity.apply {
            // The animation timer starts only once the animation has loaded successfully.
            checkoutViewModel.startAnimationTime()
            // textView is nullable in the binding, so the !! throws if it is absent.
            with<AndesTextView, Unit>(binding.textView!!) {
                ViewUtils.setTextOrHide(this, text)
                requestFocus()

                // The description fade-in runs 200 ms after the text is set and focused.
                postDelayed(DescriptionFadeInListener(activity), 200)
            }
        }
    }

    /**
     * @see CanvasAnimationCallback.onError
     */
    override fun onError(t: Throwable) {
        // If the animation fails, a full-screen progress bar is shown instead.
        activity.showFullScreenProgressBar()
    }
}
