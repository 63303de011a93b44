/*
 * Fills a navigation-menu header view from a Flox brick's data: title, background colour, right
 * icon, accessibility text, a loyalty ring with level badge around an avatar, and a click handler.
 * build inflates the layout once, and bind then writes the brick data onto it. bind adds top
 * padding, then applies each optional field; a field left null leaves its view as the layout set
 * it. The right icon is shown only when both an icon name and events are present, because the
 * events step runs last and can hide it again.
 */
package com.quanerex.android.navigation.navmenu.bricks.newheaderloyaltyavatar

import android.content.ActivityNotFoundException
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Color
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.R
import com.quanerex.android.navigation.navmenu.bricks.header.RingProgressBar
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.AvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarData
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.LoyaltyData
import com.quanerex.android.on.demand.resources.core.ImageLoaderFactory
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.ui_sections.utils.BricksUtils
import java.util.Locale

class HeaderLoyaltyAvatarBuilder : BrickViewBuilder<View, HeaderLoyaltyAvatarData> {

    /**
     * Returns null when Flox has no activity; the layout is inflated without a parent.
     */
    override fun build(flox: Flox): View? =
        flox.safeActivity
            ?.layoutInflater
            ?.inflate(R.layout.sections_menu_header_loyalty_avatar, null)

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<HeaderLoyaltyAvatarData>
    ) {
        val data: HeaderLoyaltyAvatarData? = brick.data
        val rightIcon = view.findViewById<ImageView>(R.id.header_loyalty_avatar_right_icon)

        applyExtraPadding(view)

        if (data != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
            // that exception is not caught here.
            data.backgroundColor?.let { colorWrapper ->
                view.setBackgroundColor(Color.parseColor(colorWrapper))
            }

            data.title?.let { text -> bindTextView(view, text, R.id.header_loyalty_avatar_title) }
            // The icon is loaded by name into the view; when the name is missing, the `?: run`
            // hides the icon.
            data.iconRight?.name?.let { icon ->
                val loader: ImageLoader = ImageLoaderFactory.create()
                loader.withName(icon)
                loader.into(rightIcon)
                rightIcon.visibility = VISIBLE
            } ?: run { rightIcon.visibility = GONE }

            data.accessibilityText?.let { accessibilityText -> view.contentDescription = accessibilityText }
            data.avatar?.let { avatar -> bindLoyalty(view, avatar) }
            // Without events or a clickable layout, the right icon is hidden
            data.events?.let { events ->
                val headerCl = view.findViewById<View>(R.id.header_loyalty_avatar_layout)
                // The listener runs bindEvents again on each click; when the layout id is not
                // found, no listener is set and the icon's visibility is left as the previous step
                // set it.
                headerCl?.setOnClickListener {
                    try {
                        BricksUtils.bindEvents(flox, events)
                    } catch (e: ActivityNotFoundException) {
                        // No activity can handle the event; the click is ignored
                    }
                }
            } ?: run { rightIcon.visibility = GONE }
        }
    }

    // Outside the bottom bar activity the header gets extra top padding
    private fun applyExtraPadding(view: View) {
        // Matches against the context's toString, lowercased with Locale.ROOT, so any context
        // whose string contains "bottombaractivity" in any case skips the padding.
        if (!view.context.toString().lowercase(Locale.ROOT).contains(TAB_BAR_ACTIVITY_NAME)) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + view.context.resources.getDimensionPixelSize(com.quanerex.android.navigation.R.dimen.ui_3m),
                view.paddingRight,
                view.paddingBottom
            )
        }
    }

    /**
     * A null text returns without touching the view, so a TextView hidden in the layout stays
     * hidden.
     */
    private fun bindTextView(view: View, text: String?, id: Int) {
        text?.let {
            val textView = view.findViewById<TextView>(id)
            textView.text = it
            textView.visibility = VISIBLE
        }
    }

    private fun bindLoyalty(view: View, avatar: AvatarData) {
        val image = view.findViewById<CanvasImageView>(R.id.header_loyalty_avatar_image)
        val levelText = view.findViewById<TextView>(R.id.header_loyalty_avatar_level)
        val progressbar = view.findViewById<RingProgressBar>(R.id.header_loyalty_avatar_progressbar)

        val loyalty = avatar.loyalty
        // Every field checked by isValidLoyalty must be non-null; otherwise the ring turns
        // INVISIBLE, keeping its space, and the level badge turns GONE.
        if (loyalty != null && loyalty.isValidLoyalty()) {
            levelText?.apply {
                visibility = VISIBLE
                text = loyalty.level.toString()
                setTextColor(Color.parseColor(loyalty.colorLevel))
                // Tints the badge's existing background drawable with the fill colour, the same
                // colour used for the ring.
                background.setTint(Color.parseColor(loyalty.fill))
            }
            progressbar?.apply {
                setBackgroundColor(Color.parseColor(loyalty.empty))
                setColor(Color.parseColor(loyalty.fill))
                setStartAngle(ringProgressbarStartAngle)
                setMax(1)
                // Progress is reset to 0 before the animation, so each bind animates from empty;
                // the !! cannot fail because the validity check already required percentageLevel.
                setProgress(0f)
                visibility = VISIBLE
                setProgressWithAnimation(loyalty.percentageLevel!!.toFloat())
            }
            image?.apply {
                setPlaceHolder(com.quanerex.android.navigation.R.drawable.ui_sections_menu_profile_photo_placeholder_dynamic)
                setBackgroundResource(R.drawable.sections_header_loyalty_level_avatar_bg)
            }
        } else {
            progressbar.visibility = INVISIBLE
            levelText.visibility = GONE
        }

        // The avatar picture is loaded whether or not the loyalty data is valid; only the
        // placeholder and ring background depend on it.
        avatar.image?.let {
            image?.setCircle(true)
            if (image != null) {
                CanvasManager.getInstance().loadImage(view.context, it, image, null, null)
            }
        }
    }

    companion object {
        /**
         * Passed to setStartAngle on the ring.
         */
        private const val ringProgressbarStartAngle = 70
        private const val TAB_BAR_ACTIVITY_NAME = "bottombaractivity"
    }
}

/**
 * Declared on a nullable receiver, so a null LoyaltyData returns false rather than throwing.
 */
private fun LoyaltyData?.isValidLoyalty(): Boolean =
    this != null && percentageLevel != null && fill != null && empty != null &&
        colorLevel != null && level != null
