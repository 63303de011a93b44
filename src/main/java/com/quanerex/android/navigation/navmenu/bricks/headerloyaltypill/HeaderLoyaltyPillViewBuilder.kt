/*
 * Inflates a loyalty pill header view and binds HeaderLoyaltyPillData from a brick onto it. Both
 * build overloads inflate the same layout, and bind then fills it in. Bind sets the background
 * color if one is given. When a pill image is present, it loads the image and applies padding,
 * click events and accessibility text; otherwise it hides the image view and skips those settings.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltypill

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import android.graphics.Color
import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.ui_sections.utils.performEventsAndTrack

internal class HeaderLoyaltyPillViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Null data leaves the view unchanged, while data of another type throws on the cast.
        val data = brick.data as HeaderLoyaltyPillData? ?: return
        val imageView = view.findViewById<ImageView>(NavigationHeaderIds.iv_header_loyalty_pill)

        data.backgroundColor?.let {
            // Color.parseColor takes forms like "#RRGGBB" and throws on a string it cannot parse.
            view.setBackgroundColor(Color.parseColor(it))
        }

        val pillImage = data.pillImage
        if (pillImage != null) {
            ImageLoaderProvider.create().apply {
                load(pillImage)
                into(imageView)
                imageView.isVisible = true
            }

            data.padding?.apply {
                // A missing side becomes 0 px, while start = 8 at density 2.0 becomes 16 px.
                view.setPaddingRelative(
                    this.start?.let { getPixels(view, it) } ?: 0,
                    this.top?.let { getPixels(view, it) } ?: 0,
                    this.end?.let { getPixels(view, it) } ?: 0,
                    this.bottom?.let { getPixels(view, it) } ?: 0
                )
            }

            data.events?.let {
                // Null or empty events set no listener.
                if (it.isNotEmpty()) {
                    imageView.setOnClickListener { _ ->
                        // A click with no activity to handle it does nothing.
                        try { performEventsAndTrack(flox, it) } catch (e: ActivityNotFoundException) { }
                    }
                }
            }

            data.accessibilityText?.let { accesibilityText ->
                imageView.run {
                    contentDescription = accesibilityText
                    // Passing null removes any tooltip from the image view.
                    TooltipCompat.setTooltipText(imageView, null)
                }
            }
        } else {
            imageView.run {
                isVisible = false
            }
        }
    }

    override fun build(flox: Flox): View? =
        LayoutInflater.from(flox.currentContext).inflate(SectionsMenuIds.sections_menu_header_loyalty_pill, null)

    /**
     * The brick is ignored, and inflating with a null parent drops the layout root's layout_
     * attributes.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    /** Converts [dp] to pixels with the view's display density. */
    private fun getPixels(view: View, dp: Int): Int = (dp * view.resources.displayMetrics.density).toInt()
}
