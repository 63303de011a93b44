/*
 * Creates and binds the view for canvas animation bricks. build inflates the brick layout, takes
 * the CanvasAnimationView out of its wrapper and returns it with no parent, so the engine can
 * attach it elsewhere. bind then casts that view back, applies size and margins from
 * CustomCanvasData and loads the named animation.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.canvas

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.firebase.perf.config.u
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPx
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CustomCanvasViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast assumes the view came from build and throws for any other view type.
        val lottie = view as CanvasAnimationView
        val data = brick.data as CustomCanvasData?
        data?.let {
            data.size?.width?.let { width ->
                val widthVal = width.toInt()
                // A width of 24 becomes 24.dpToPx(). WRAP_CONTENT (-2) and MATCH_PARENT (-1) are
                // kept as they are, because converting them would turn them into pixel sizes.
                lottie.layoutParams.width = if (widthVal != ViewGroup.LayoutParams.WRAP_CONTENT && widthVal != ViewGroup.LayoutParams.MATCH_PARENT) widthVal.dpToPx() else widthVal
            }
            data.size?.height?.let { height ->
                val heightVal = height.toInt()
                lottie.layoutParams.height = if (heightVal != ViewGroup.LayoutParams.WRAP_CONTENT && heightVal != ViewGroup.LayoutParams.MATCH_PARENT) heightVal.dpToPx() else heightVal
            }
            // If the brick gives no margins, the view gets zero margins on every side.
            lottie.setMargins(data.margins, Margins(0, 0, 0, 0))
            // A null loop flag means the animation loops, and a null speed means a speed of 40f.
            lottie.load(CanvasResource.Odr(data.fileName), null, CanvasAnimationOptions().withLoopAnimation(data.loop ?: true).withAnimationSpeed(data.speed ?: 40f))
        }
    }

    override fun build(flox: Flox): View {
        val parent = u.d(flox, "flox").inflate(LayoutResources.cards_nfc_wallets_commons_brick_canvas, null).findViewById<LinearLayoutCompat>(IdResources.parent_canvas)
        val view = parent.findViewById<CanvasAnimationView>(IdResources.nfc_canvas_view)
        // The view must be detached because Android refuses to add a view that already has a
        // parent.
        parent.removeView(view)
        return view
    }

    companion object
}
