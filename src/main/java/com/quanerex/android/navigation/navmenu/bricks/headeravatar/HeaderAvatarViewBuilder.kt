/*
 * Builds and fills a header avatar view for the navigation menu from a brick's HeaderAvatarData.
 * build inflates the layout, and bind expects that view, since it looks up each child by id inside
 * it. bind adds top padding, then tints the background. It shows or hides the title and subtitle
 * and loads the right and plus icons by name through the image loader. It fills the avatar
 * thumbnail and finally wires click events, or hides parts of the header when there are none.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeravatar

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import android.graphics.Color
import androidx.appcompat.widget.TooltipCompat
import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.ui_sections.ColorResources
import com.quanerex.android.ui_sections.DrawableResources
import com.quanerex.android.ui_sections.utils.performEventsAndTrack

class HeaderAvatarViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val data = brick.data as HeaderAvatarData?

        val rightIcon = view.findViewById<ImageView>(NavigationHeaderIds.header_avatar_right_icon)
        val subtitle = view.findViewById<TextView>(NavigationHeaderIds.header_avatar_subtitle)

        // Extra top padding is added unless the context's string form contains
        // "bottombaractivity". Each call adds the offset to the current top padding, so binding
        // the same view twice adds it twice.
        if (!view.context.toString().lowercase().contains("bottombaractivity"))
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + view.context.resources.getDimensionPixelSize(
                    UiDimensions.ui_3m
                ),
                view.paddingRight,
                view.paddingBottom
            )
        data?.let {
            it.backgroundColor?.let { backgroundColor ->
                val pressColor =
                    view.resources.getColor(
                        ColorResources.ui_sections_header_avatar_background_pressed,
                        view.context.theme,
                    )
                // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse.
                val enabledColor = Color.parseColor(backgroundColor)

                // The state sets are matched in order, so a pressed view shows pressColor even
                // though it is also enabled; the enabled entry covers the resting state.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        pressColor,
                        enabledColor,
                    )
                )

                // This needs the inflated root to have a background drawable, or view.background
                // is null here.
                view.background.setTintList(colorStateList)
            }

            setTextOrHide(NavigationHeaderIds.header_avatar_title, it.title, view)

            setTextOrHide(
                NavigationHeaderIds.header_avatar_subtitle,
                it.subtitle,
                view
            )

            val meliIcon = view.findViewById<ImageView>(NavigationHeaderIds.header_avatar_meli_plus_icon)
            val headerIcon = view.findViewById<ImageView>(NavigationHeaderIds.header_avatar_right_icon)

            it.iconRight?.name?.let { name ->
                val loader = ImageLoaderProvider.create()
                loader.load(name)
                loader.into(headerIcon)
            }

            // The plus icon is hidden when it has no name. The right icon has no such branch, so
            // without a name it keeps whatever image and visibility it already had.
            if (it.iconMeliPlus?.name == null) {
                meliIcon.visibility = View.GONE
            } else {
                it.iconMeliPlus?.name?.let { name ->
                    val loader = ImageLoaderProvider.create()
                    loader.load(name)
                    loader.into(meliIcon)
                    meliIcon.visibility = View.VISIBLE
                }
            }

            it.accessibilityText?.let { text ->
                view.contentDescription = text
                // Passing null removes any tooltip, so the text is used only as the content
                // description.
                TooltipCompat.setTooltipText(view, null)
            }

            it.avatar?.let { avatar ->
                val image = view.findViewById<AndesThumbnail>(NavigationHeaderIds.header_avatar_image)
                image?.let { thumbnail ->
                    if (avatar.image.isNullOrBlank()) {
                        if (!avatar.initialLetters.isNullOrBlank()) {
                            image.setAssetType(
                                AndesThumbnailAssetType.InitialsAssetType(avatar.initialLetters)
                            )
                        } else {
                            AppCompatResources.getDrawable(thumbnail.context, DrawableResources.ui_sections_avatar_placeholder)?.let {
                                image.setAssetType(
                                    AndesThumbnailAssetType.ImageAssetType(it)
                                )
                            }
                        }
                    } else {
                        val url = avatar.image
                        val initials = avatar.initialLetters
                        // The callback holds this builder, the thumbnail and the initials, so the
                        // preload result can be applied to this thumbnail.
                        val callback = AvatarImageCallback(this, image, initials)
                        val canvasImageView = CanvasImageView(thumbnail.context)
                        canvasImageView.setImageSource(url)
                        canvasImageView.setCircle(true)
                        CanvasManager.getInstance().preloadImage(thumbnail.context, url, null, callback)
                    }
                }
            }

            val events = it.events
            if (events != null) {
                // The click listener goes on the header_avatar_layout child, not on the root view,
                // and nothing is set if that child is missing.
                view.findViewById<View?>(NavigationHeaderIds.header_avatar_layout)?.apply {
                    setOnClickListener {
                        // A click with no activity to handle it does nothing.
                        try { performEventsAndTrack(flox, events) } catch (e: ActivityNotFoundException) { }
                    }
                }
            } else {
                // Without events, the right icon and subtitle are hidden even if setTextOrHide
                // just made the subtitle visible.
                rightIcon.visibility = View.GONE
                subtitle.visibility = View.GONE
            }
        }
    }

    override fun build(flox: Flox): View? {
        // Inflating with a null parent means the layout params on the root element are not applied
        // until the view is added to a parent.
        return LayoutInflater.from(flox.currentContext).inflate(SectionsMenuIds.sections_menu_header_avatar, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        // The brick is not used; every brick gets the same layout.
        return build(flox)
    }

    /**
     * Null or blank text hides the view; for example "  " is still set as the text but the view
     * becomes GONE, and null becomes an empty string.
     */
    private fun setTextOrHide(id: Int, text: String?, view: View) {
        view.findViewById<TextView>(id).apply {
            setText(text.orEmpty())
            visibility = text?.takeIf { it.isNotBlank() }?.let { View.VISIBLE } ?: View.GONE
        }
    }
}
