/*
 * Builds and fills a shipping component for the Flox brick engine. build inflates
 * commons_component with no parent. bind reads the brick's data as ShippingBrickData and sets the
 * title, appends each child brick Flox can build to a linear container, loads the icon, gives the
 * milestones to the tracker and applies the optional accessibility texts. The builder itself is
 * the ErrorLogger passed to the icon loader.
 */
package com.quanerex.android.acquisition.commons.flox.components.shipping

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.media.w
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.odr.ErrorLogger
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.milestone_tracker.core.MilestoneTracker

class ShippingBrickViewBuilder : BrickViewBuilder, ErrorLogger {
    /**
     * The body only runs checkNotNull on the message; the throwable is never used.
     */
    override fun log(message: String, e: Throwable) { checkNotNull(message) }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        (u.h(view, "view", brick, "brick") as ShippingBrickData?)?.run {
            val imageView = view.findViewById<ImageView>(CommonsId.imgShipping)
            val textViewDescription = view.findViewById<AndesTextView>(CommonsId.tvTitle)

            I3.c(title, textViewDescription)
            // Children for which buildBrick returns null are skipped, and nothing removes views
            // added earlier, so every bind appends to the container.
            brick.bricks?.forEach { floxBrick ->
                flox.buildBrick(floxBrick)?.let {
                    view.findViewById<LinearLayout>(CommonsId.containerLinearBricks).addView(it)
                }
            }
            OdrAssetLoader.loadIcon(image, this@ShippingBrickViewBuilder, imageView)
            view.findViewById<MilestoneTracker>(CommonsId.msShipping).setMilestones(milestones)
            accessibilityText?.let {
                view.findViewById<ConstraintLayout>(CommonsId.clShippingContent).run {
                    // API 28 and later take the w.t call and earlier versions take ViewCompat.C0
                    // with 1; both branches then set the same description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        w.t(this)
                    } else {
                        ViewCompat.C0(this, 1)
                    }

                    contentDescription = it
                }
                // Marks the child-brick container and all its descendants as not important for
                // accessibility, so the description set above carries that content.
                view.findViewById<LinearLayout>(CommonsId.containerLinearBricks).importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
            // This follows the same pattern for the milestone tracker, but leaves the child
            // container's accessibility setting unchanged.
            milestonesAccessibilityText?.let {
                view.findViewById<MilestoneTracker>(CommonsId.msShipping).run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        w.v(this)
                    } else {
                        ViewCompat.C0(this, 1)
                    }

                    contentDescription = it
                }
            }
        }
    }

    override fun build(flox: Flox): View {
        val view = u.d(flox, "flox").inflate(CommonsLayout.commons_component, null)
        return view
    }
}
