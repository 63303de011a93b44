/*
 * Builds and fills a navigation menu header brick with a title, an optional right icon, an avatar
 * image and a loyalty level ring. build inflates the header layout from the Flox activity. bind
 * then reads HeaderLoyaltyAvatarData from the brick and fills views it finds by id, so it expects
 * a view inflated by build. Several missing fields hide their views, and a Color.parseColor
 * failure on a malformed color string stops the bind part way.
 */
package com.quanerex.android.navigation.navmenu.bricks.newheaderloyaltyavatar

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Color
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsHeaderResources
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.navigation.navmenu.bricks.header.RingProgressBar
import com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar.HeaderLoyaltyAvatarData
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.ui_sections.DrawableResources

class NewHeaderLoyaltyAvatarBuilder : BrickViewBuilder {

    /**
     * Binds the header data: background, title, right icon, accessibility text,
     * the avatar with its loyalty ring and the click events.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast throws if the brick holds another data type; null data skips everything below
        // except the padding step.
        val data = brick.data as HeaderLoyaltyAvatarData?
        val iconRight = view.findViewById<ImageView>(NavigationHeaderIds.header_loyalty_avatar_right_icon)

        // The host check relies on the context's string form containing the activity's class name,
        // so any other host gets the extra top padding.
        val context = view.context.toString().lowercase()

        // extra top padding when the header is not hosted by the bottom bar activity
        if (!context.contains("bottombaractivity")) {
            val paddingBottom = view.paddingBottom
            val paddingRight = view.paddingRight
            val paddingLeft = view.paddingLeft
            val marginHeader = view.context.resources.getDimensionPixelSize(UiDimensions.ui_3m)
            val height = view.paddingTop

            // The top padding grows from its current value, so binding the same view again adds
            // the ui_3m margin a second time.
            view.setPadding(paddingLeft, height + marginHeader, paddingRight, paddingBottom)
        }

        data?.let {
            it.backgroundColor?.let { view.setBackgroundColor(Color.parseColor(it)) }

            it.title?.let { title ->
                view.findViewById<TextView>(NavigationHeaderIds.header_loyalty_avatar_title).apply {
                    text = title
                    visibility = View.VISIBLE
                }
            }

            // The icon is shown only when a name is present; otherwise it is removed from layout.
            it.iconRight?.name?.let { name ->
                ImageLoaderProvider.create().let { imageLoader ->
                    imageLoader.load(name)
                    imageLoader.into(iconRight)
                }
                iconRight.visibility = View.VISIBLE
            } ?: run {
                iconRight.visibility = View.GONE
            }

            it.accessibilityText?.let { accessibility ->
                view.contentDescription = accessibility
            }

            it.avatar?.let { avatarData ->
                val canvasImage = view.findViewById<CanvasImageView>(NavigationHeaderIds.header_loyalty_avatar_image)
                val levelText = view.findViewById<TextView>(NavigationHeaderIds.header_loyalty_avatar_level)
                val customView = view.findViewById<RingProgressBar>(NavigationHeaderIds.header_loyalty_avatar_progressbar)

                avatarData.loyalty?.let { loyalty ->
                    if (loyalty.percentageLevel == null || loyalty.fill == null || loyalty.empty == null || loyalty.colorLevel == null || loyalty.level == null) {
                        // The ring becomes invisible, so it keeps its space, while the level text
                        // is removed; return@let leaves only this lambda, so the avatar image
                        // below still loads.
                        customView.visibility = View.INVISIBLE
                        levelText.visibility = View.GONE
                        return@let
                    }

                    // Each findViewById result may be null here, so each view is set only when it
                    // exists in the layout.
                    if (levelText != null) {
                        levelText.visibility = View.VISIBLE
                        levelText.text = "${loyalty.level}"
                        levelText.setTextColor(Color.parseColor(loyalty.colorLevel))
                        levelText.background.setTint(Color.parseColor(loyalty.fill))
                    }

                    if (customView != null) {
                        customView.setBackgroundColor(Color.parseColor(loyalty.empty))
                        customView.setColor(Color.parseColor(loyalty.fill))
                        // Progress is reset to 0 before the animation, so every bind animates the
                        // ring from empty up to percentageLevel.
                        customView.startAngle = 70

                        customView.max = 1
                        customView.setProgress(0f)
                        customView.visibility = View.VISIBLE
                        // The double bang is safe because the guard above returned when
                        // percentageLevel was null.
                        customView.setProgressWithAnimation(loyalty.percentageLevel!!.toFloat())
                    }

                    if (canvasImage != null) {
                        canvasImage.placeHolder = DrawableResources.ui_sections_menu_profile_photo_placeholder_dynamic
                        canvasImage.setBackgroundResource(SectionsHeaderResources.sections_header_loyalty_level_avatar_bg)
                    }
                } ?: run {
                    customView.visibility = View.INVISIBLE
                    levelText.visibility = View.GONE
                }

                // The image is cropped to a circle and loaded only when a URL is given; with no
                // URL the placeholder set above, if any, remains.
                avatarData.image?.let { url ->
                    canvasImage?.setCircle(true)
                    canvasImage?.let {
                        CanvasManager.getInstance().loadImage(view.context, url, it, null, null)
                    }
                }
            }

            // A tap on the header layout performs every event in list order.
            it.events?.let { events ->
                view.findViewById<View>(NavigationHeaderIds.header_loyalty_avatar_layout)?.apply {
                    setOnClickListener {
                        events.forEach { event -> flox.performEvent(event) }
                    }
                }
            } ?: run {
                // With no events the right icon is hidden even when an icon name was shown above,
                // since this step runs later.
                iconRight.visibility = View.GONE
            }
        }
    }

    /**
     * The brick is ignored; the view depends only on the Flox activity.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    /**
     * Inflates the header layout.
     *
     * @return The [View] corresponding to the [Brick]
     */
    override fun build(flox: Flox): View? =
        LayoutInflater.from(flox.safeActivity)?.let { inflater ->
            inflater.inflate(SectionsMenuIds.sections_menu_header_loyalty_avatar, null)
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
