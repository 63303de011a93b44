/*
 * Loads a looping canvas animation named by odrName into the activity's canvasAnimation view, with
 * a TextAnimationCallback that receives the activity and the optional text.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderModule
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions

class CanvasAnimationStarter(private val activity: CheckoutActivity) : (String, String?) -> Unit {

    override fun invoke(odrName: String, text: String?) {
        // The loader is cast to CanvasAnimationManagerLoaderInterface, so if getLoader returns any
        // other type this line throws ClassCastException.
        val canvas = CanvasAnimationManagerLoaderModule.getManager().getLoader() as CanvasAnimationManagerLoaderInterface

        // Options and callback are set on the loader before loadAnimation, so that load both loops
        // and reports to TextAnimationCallback, whose text may be null.
        canvas.withCanvasAnimationOptions(CanvasAnimationOptions().withLoopAnimation(true))
            .withCanvasAnimationCallback(TextAnimationCallback(activity, text))
            .loadAnimation(
                activity,
                CanvasResource.Odr(odrName),
                activity.binding.canvasAnimation
            )
    }
}
