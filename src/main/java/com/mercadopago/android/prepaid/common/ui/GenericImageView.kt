/*
 * Replaces the only child of a constraint layout with a freshly created image or animation view
 * chosen by image format, and returns that child to the caller. Each call clears earlier children,
 * then creates the view with match-parent params and a generated id, and adds it. It then clones
 * the layout's constraints, links the new view to this layout's id on four sides, and applies the
 * set. The two branches differ only in the view class they create.
 */
package com.mercadopago.android.prepaid.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat

class GenericImageView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The when expression covers every ImageFormat value without an else: URL, BASE_64 and ODR
     * share a plain ImageView, while ODR_ANIMATED gets a CanvasAnimationView.
     */
    fun applyImageFormat(imageFormat: ImageFormat): View {
        val imageView = when (imageFormat) {
            ImageFormat.URL, ImageFormat.BASE_64, ImageFormat.ODR -> {
                val constraintSet = ConstraintSet()

                val imageView = ImageView(context)
                imageView.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                // A generated id is needed because ConstraintSet addresses views by id.
                imageView.id = generateViewId()
                // Removing first leaves exactly one child, so repeated calls replace the view
                // instead of stacking them.
                removeAllViews()
                addView(imageView, 0)
                // clone must follow addView, since it copies constraints only from the children
                // present at that moment; cloning earlier would leave the new view out of the set.
                constraintSet.clone(this)
                // Each connect links the same side constant on the new view and on this layout,
                // and applyTo then writes the set back to the children.
                constraintSet.connect(imageView.id, 6, this.id, 6)
                constraintSet.connect(imageView.id, 7, this.id, 7)
                constraintSet.connect(imageView.id, 4, this.id, 4)
                constraintSet.connect(imageView.id, 3, this.id, 3)
                constraintSet.applyTo(this)
                imageView
            }
            ImageFormat.ODR_ANIMATED -> {
                val constraintSet = ConstraintSet()
                val animationView = CanvasAnimationView(context)
                animationView.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                // Same id, replace and constraint steps as the image branch, applied here to the
                // animation view.
                animationView.id = generateViewId()
                removeAllViews()
                addView(animationView, 0)
                constraintSet.clone(this)
                constraintSet.connect(animationView.id, 6, this.id, 6)
                constraintSet.connect(animationView.id, 7, this.id, 7)
                constraintSet.connect(animationView.id, 4, this.id, 4)
                constraintSet.connect(animationView.id, 3, this.id, 3)
                constraintSet.applyTo(this)
                animationView
            }
        }
        return imageView
    }
}
