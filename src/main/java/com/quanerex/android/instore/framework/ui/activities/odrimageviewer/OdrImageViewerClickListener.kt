/*
 * Handles taps on the viewer screen's buttons by reading the trimmed text field. It then renders
 * that value either as an image through ImageUtils or as a looping Lottie animation built by
 * CanvasResourceFactory. After each load, only the viewer that matches the chosen mode is left
 * visible.
 */
package com.quanerex.android.instore.framework.ui.activities.odrimageviewer

import android.view.View
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.framework.ui.utils.canvasanimation.CanvasResourceFactory

/**
 * Listener para manejar los clicks de los botones del Odr Image Viewer
 */
class OdrImageViewerClickListener(
    private val activity: ISOdrImageViewerActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only LOAD_IMAGE selects the image branch; LOAD_LOTTIE and any other value go to the
        // animation branch.
        when (type) {
            LOAD_IMAGE -> {
                val identifier = activity.binding.textField.text?.trim()?.toString().orEmpty()
                // Blank or whitespace-only input does nothing, so whichever viewer was shown
                // before stays as it was.
                if (identifier.isNotEmpty()) {
                    ImageUtils.loadImageOrUrl(activity.binding.imageViewer, identifier)
                    activity.binding.lottieViewer.visibility = View.GONE
                    activity.binding.imageViewer.visibility = View.VISIBLE
                }
            }
            else -> {
                val identifier = activity.binding.textField.text?.trim()?.toString().orEmpty()
                if (identifier.isNotEmpty()) {
                    // Use CanvasResourceFactory to create appropriate resource
                    val staticsResource = CanvasResourceFactory.createResource(identifier)

                    if (staticsResource != null) {
                        activity.binding.lottieViewer.apply {
                            // Removes whatever the container holds from earlier taps before
                            // loading the new resource.
                            removeAllViews()
                            loadCanvasLottieAnimation(
                                staticsResource,
                                CanvasAnimationOptions().withLoopAnimation(true)
                            )
                            // Se asegura de que sea visible
                            visibility = View.VISIBLE
                        }
                    } else {
                        // En caso de error, la oculta
                        activity.binding.lottieViewer.visibility = View.GONE
                    }

                    // Runs whether or not a resource was created, so a failed lookup leaves both
                    // viewers hidden.
                    activity.binding.imageViewer.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val LOAD_LOTTIE: Int = 0
        const val LOAD_IMAGE: Int = 1
    }
}
