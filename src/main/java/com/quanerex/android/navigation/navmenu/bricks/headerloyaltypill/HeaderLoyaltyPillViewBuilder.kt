/*
 * Turns a loyalty pill brick into a navigation header view: build inflates the layout without a
 * parent, and bind fills it from HeaderLoyaltyPillData. A given background color is always
 * applied. Only when pillImage is present is the image loaded and shown, with padding, click
 * events and content description set; otherwise the image view is hidden.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import android.graphics.Color
import com.google.firebase.perf.config.u
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.BrickClickListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.DescriptionFadeInListener
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

internal class HeaderLoyaltyPillViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A null result ends bind before any view is changed.
        val data = u.h(view, "view", brick, "brick") as HeaderLoyaltyPillData? ?: return
        val imageView = view.findViewById<ImageView>(NavigationHeaderIds.iv_header_loyalty_pill)

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        data.backgroundColor?.let {
            view.setBackgroundColor(Color.parseColor(it))
        }

        val pillImage = data.pillImage
        if (pillImage != null) {
            ImageLoaderProvider.create().apply {
                load(pillImage)
                into(imageView)
                imageView.isVisible = true
            }

            // Each side goes through getPixels and a null side becomes 0, so padding with only top
            // set resets start, end and bottom to 0.
            data.padding?.apply {
                view.setPaddingRelative(
                    this.start?.let { DescriptionFadeInListener.getPixels(it) } ?: 0,
                    this.top?.let { DescriptionFadeInListener.getPixels(it) } ?: 0,
                    this.end?.let { DescriptionFadeInListener.getPixels(it) } ?: 0,
                    this.bottom?.let { DescriptionFadeInListener.getPixels(it) } ?: 0
                )
            }

            data.events?.let {
                if (it.isNotEmpty()) {
                    imageView.setOnClickListener(BrickClickListener(flox, it, 7))
                }
            }

            data.accessibilityText?.let { accesibilityText ->
                imageView.run {
                    contentDescription = accesibilityText
                    // Passing null clears any tooltip, so the text is exposed only as the content
                    // description.
                    TooltipCompat.setTooltipText(imageView, null)
                }
            }
        } else {
            // Padding, click listener and description are left untouched here, so values from an
            // earlier bind stay on the view.
            imageView.run {
                isVisible = false
            }
        }
    }

    override fun build(flox: Flox): View? =
        u.d(flox, "flox")?.inflate(SectionsMenuIds.sections_menu_header_loyalty_pill, null)

    /**
     * The brick is ignored, so every brick gets the same inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)
}
