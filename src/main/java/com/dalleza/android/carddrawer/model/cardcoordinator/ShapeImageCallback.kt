package com.dalleza.android.carddrawer.model.cardcoordinator

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.o3
import com.google.android.material.imageview.ShapeableImageView
import com.dalleza.android.carddrawer.model.CardImageCallback

/**
 * Callback which updates the shape view when the image load starts and when it succeeds
 * @param shapeView shapeview to handle visibility
 */
class ShapeImageCallback(private val shapeView: ShapeableImageView) :
    CardImageCallback {
    override fun onLoadStart() {
        o3.a(shapeView)
    }

    /**
     * The loaded drawable is not used. Only shapeView is acted on.
     */
    override fun onSuccess(result: Drawable) {
        o3.e(shapeView)
    }
}
