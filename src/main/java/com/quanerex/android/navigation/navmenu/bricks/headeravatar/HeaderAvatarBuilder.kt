/*
 * Inflates a menu header view and fills it from the brick's HeaderAvatarData with a title,
 * subtitle, icons, an avatar, a background tint and a click action. build inflates the layout with
 * no parent, and bind then fills the view in a fixed order: extra padding, null check, background,
 * texts, icons, accessibility, avatar and events. The avatar is shown as a remote image, as
 * initials, or as a placeholder drawable. When the image fails to load, its callback falls back to
 * the initials or the placeholder.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeravatar

import android.content.ActivityNotFoundException
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TooltipCompat
import android.graphics.Color
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.R
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.navigation.R as UiR
import com.quanerex.android.navigation.R as UiSectionsR
import com.quanerex.android.ui_sections.utils.performEvents

class HeaderAvatarBuilder : BrickViewBuilder<View, HeaderAvatarData> {

    override fun build(flox: Flox): View? =
        LayoutInflater.from(flox.currentContext)?.inflate(R.layout.sections_menu_header_avatar, null)

    /**
     * Adds the ui_3m dimension on top of whatever top padding the view already has, unless the
     * context's string form contains the tab bar name.
     */
    private fun applyExtraPadding(view: View) {
        // BottomBarActivity does not need any extra padding.
        if (view.context.toString().lowercase().contains(TAB_BAR_ACTIVITY_NAME)) {
            return
        }
        with(view) {
            val paddingTop = paddingTop + context.resources.getDimensionPixelSize(UiR.dimen.ui_3m)
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<HeaderAvatarData>) {
        val data = brick.data
        val iconRight: ImageView = view.findViewById(R.id.header_avatar_right_icon)
        val iconSubtitle: TextView = view.findViewById(R.id.header_avatar_subtitle)

        // Padding is applied before the null check, so it happens even when the brick has no data.
        applyExtraPadding(view)
        data ?: return

        // Color.parseColor throws IllegalArgumentException on a malformed string such as "red!",
        // and a value like "#FF0000" is accepted.
        data.backgroundColor?.let { setBackgroundColor(view, Color.parseColor(it)) }

        bindTextView(view, data.title, R.id.header_avatar_title)
        bindTextView(view, data.subtitle, R.id.header_avatar_subtitle)
        setIcons(view, data)

        // The content description is set for accessibility, and the tooltip is cleared so no
        // tooltip shows for the view.
        data.accessibilityText?.let {
            view.contentDescription = it
            TooltipCompat.setTooltipText(view, null)
        }

        data.avatar?.let { bindAvatar(it, view.findViewById(R.id.header_avatar_image)) }

        val events = data.events
        if (events != null) {
            setEvents(view, flox, events)
        } else {
            iconRight.visibility = View.GONE
            iconSubtitle.visibility = View.GONE
        }
    }

    /**
     * A null text is shown as an empty string, and blank text such as "  " is set on the view but
     * leaves it hidden.
     */
    private fun bindTextView(view: View, text: String?, id: Int) {
        view.findViewById<TextView>(id).apply {
            setText(text ?: "")
            visibility = if (text.isNullOrBlank()) GONE else VISIBLE
        }
    }

    /**
     * The right icon is loaded only when a name is given, and its visibility is not changed here.
     * The loyalty icon is shown when a name is given and hidden otherwise.
     */
    private fun setIcons(view: View, data: HeaderAvatarData) {
        val iconMeliPlus: ImageView = view.findViewById(R.id.header_avatar_meli_plus_icon)
        val iconRight: ImageView = view.findViewById(R.id.header_avatar_right_icon)

        data.iconRight?.name?.let {
            OnDemandResources.createImageLoader().apply {
                withName(it)
                into(iconRight)
            }
        }

        val iconMeliPlusName = data.iconMeliPlus?.name
        if (iconMeliPlusName == null) {
            iconMeliPlus.visibility = GONE
        } else {
            OnDemandResources.createImageLoader().apply {
                withName(iconMeliPlusName)
                into(iconMeliPlus)
            }
            iconMeliPlus.visibility = VISIBLE
        }
    }

    /**
     * Priority is image, then initials, then placeholder. For example, image "" with initials "AB"
     * shows "AB". The initials are passed along with the image so a failed load can fall back to
     * them.
     */
    private fun bindAvatar(avatar: AvatarData, thumbnail: AndesThumbnail?) {
        thumbnail ?: return

        with(avatar) {
            when {
                !image.isNullOrBlank() -> showAvatarImage(image, initialLetters, thumbnail)
                !initialLetters.isNullOrBlank() -> showAvatarInitials(initialLetters, thumbnail)
                else -> showAvatarPlaceHolder(thumbnail)
            }
        }
    }

    /**
     * The listener goes on the inner header_avatar_layout, not on the root view.
     * ActivityNotFoundException is swallowed so a missing target does not crash, while other
     * exceptions propagate.
     */
    private fun setEvents(view: View, flox: Flox, events: List<FloxEvent<Any>>) {
        view.findViewById<View>(R.id.header_avatar_layout)?.run {
            setOnClickListener {
                try {
                    performEvents(flox, events)
                } catch (exception: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Tints the existing background instead of replacing it, so view.background must be non-null.
     * The pressed spec comes first because ColorStateList picks the first matching spec, and a
     * pressed view is usually enabled too.
     */
    private fun setBackgroundColor(view: View, color: Int) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed), // pressed
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            view.resources.getColor(UiSectionsR.color.ui_sections_header_avatar_background_pressed, view.context.theme), // color when pressed
            color
        )
        view.background.setTintList(ColorStateList(states, colors))
    }

    private fun showAvatarImage(imageUrl: String?, initials: String?, thumbnail: AndesThumbnail) {
        // Falls back to the initials or the placeholder when the image can't be loaded.
        val callback = object : CanvasImageLoadCallback {
            override fun onSuccess(result: Drawable) { setAvatarDrawable(result, thumbnail) }
            override fun onError(error: Drawable?) { onAvatarImageRequestFailed(initials, thumbnail) }
            override fun onLoading(placeholder: Drawable?) {}
        }
        CanvasImageView(thumbnail.context).apply {
            setImageSource(imageUrl)
            setCircle(true)
        }
        // The drawable arrives through the callback. onSuccess shows it, and onError falls back to
        // the initials or the placeholder.
        CanvasManager.getInstance().preloadImage(thumbnail.context, imageUrl, null, callback)
    }

    private fun showAvatarInitials(initials: String?, imageView: AndesThumbnail?) {
        imageView?.setAssetType(AndesThumbnailAssetType.Text(initials))
    }

    private fun showAvatarPlaceHolder(thumbnail: AndesThumbnail) {
        setAvatarDrawable(
            AppCompatResources.getDrawable(thumbnail.context, UiSectionsR.drawable.ui_sections_avatar_placeholder),
            thumbnail
        )
    }

    /**
     * A null drawable, for example a placeholder that cannot be resolved, leaves the thumbnail
     * unchanged.
     */
    private fun setAvatarDrawable(drawable: Drawable?, imageView: AndesThumbnail) {
        drawable?.let { imageView.setAssetType(AndesThumbnailAssetType.Image(it)) } ?: return
    }

    /**
     * Uses the same rule as the last two branches of bindAvatar: blank or null initials give the
     * placeholder.
     */
    private fun onAvatarImageRequestFailed(initials: String?, imageView: AndesThumbnail) {
        if (initials.isNullOrBlank()) {
            showAvatarPlaceHolder(imageView)
        } else {
            showAvatarInitials(initials, imageView)
        }
    }

    companion object {

        private const val TAB_BAR_ACTIVITY_NAME = "bottombaractivity"
    }
}
