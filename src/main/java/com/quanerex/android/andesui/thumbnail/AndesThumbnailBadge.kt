/*
 * Stacks an AndesThumbnail and one badge view in a frame, adding the badge last so it draws over
 * the thumbnail. Every setter stores its value and calls refresh. refresh turns the type plus the
 * image or text into the thumbnail's asset and takes the thumbnail's size from the component. It
 * then swaps the old badge view for a new one of the component's kind.
 */
package com.quanerex.android.andesui.thumbnail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.type.AndesBadgeType as BadgeKind
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.badge.component.AndesThumbnailBadgeComponent
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgeDotSize
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

/**
 * A thumbnail with a badge in its bottom-end corner. The thumbnail shows the image as an icon or a
 * picture, or the text, as [thumbnailType] says; the badge is the [badgeComponent] (a dot, an icon
 * pill or a pill), which also sets the thumbnail's size.
 */
class AndesThumbnailBadge : FrameLayout {

    private val thumbnail: AndesThumbnail
    private var badgeView: View? = null

    /**
     * Default: a HIGHLIGHT dot over a 48dp thumbnail, kept by the XML constructor, which reads no
     * attributes of its own.
     */
    private var componentValue: AndesThumbnailBadgeComponent =
        AndesThumbnailBadgeComponent.a(AndesBadgeIconType.HIGHLIGHT, AndesThumbnailBadgeDotSize.SIZE_48)
    private var typeValue: AndesThumbnailBadgeType = AndesThumbnailBadgeType.Icon
    private var imageValue: Drawable? = null
    private var textValue: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The cast selects AndesThumbnail's XML constructor, where a bare null would match several
        // overloads; with no attributes the inner thumbnail starts from its defaults.
        thumbnail = AndesThumbnail(context, null as AttributeSet?)
        addView(thumbnail, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        refresh()
    }

    constructor(
        context: Context,
        badgeComponent: AndesThumbnailBadgeComponent,
        thumbnailType: AndesThumbnailBadgeType,
        text: String? = null,
        image: Drawable? = null,
    ) : super(context) {
        thumbnail = AndesThumbnail(context, null as AttributeSet?)
        addView(thumbnail, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        componentValue = badgeComponent
        typeValue = thumbnailType
        textValue = text
        imageValue = image
        refresh()
    }

    val badgeComponent: AndesThumbnailBadgeComponent
        get() = componentValue

    fun setBadgeComponent(component: AndesThumbnailBadgeComponent) {
        componentValue = component
        refresh()
    }

    var thumbnailType: AndesThumbnailBadgeType
        get() = typeValue
        set(value) {
            typeValue = value
            refresh()
        }

    val image: Drawable?
        get() = imageValue

    fun setImage(drawable: Drawable?) {
        imageValue = drawable
        refresh()
    }

    val text: String?
        get() = textValue

    fun setText(text: String?) {
        textValue = text
        refresh()
    }

    private fun refresh() {
        val image = imageValue
        val text = textValue
        // Matching is by key, so short-named objects act like the named ones: Image or f with an
        // image gives an Image, g (key "Text") with text gives a Text, and Icon, c or
        // FeedbackBadge give an Icon. A missing image or text gives null, which leaves the
        // thumbnail empty.
        thumbnail.setAssetType(
            when (typeValue.key) {
                AndesThumbnailBadgeType.Image.key -> image?.let { AndesThumbnailAssetType.Image(it) }
                AndesThumbnailBadgeType.g.key -> text?.let { AndesThumbnailAssetType.Text(it) }
                else -> image?.let { AndesThumbnailAssetType.Icon(it) }
            }
        )
        // The component always decides the thumbnail size, so changing the component can resize
        // the thumbnail.
        thumbnail.setSize(componentValue.thumbnailSize)

        // Each refresh drops the previous badge and builds a new one, even when only the text or
        // image changed.
        badgeView?.let { removeView(it) }
        val density = resources.displayMetrics.density
        val (badge, params) = when (val component = componentValue) {
            is AndesThumbnailBadgeComponent.Dot -> {
                // Truncated, not rounded: a 12dp dot at density 2.625 is 31.5, giving 31 px.
                val side = (component.size.dotDp * density).toInt()
                AndesBadgeDot(context, badgeKind(component.status)) to LayoutParams(side, side)
            }
            is AndesThumbnailBadgeComponent.IconPill ->
                AndesBadgeIconPill(context, component.type, size = component.size.pillSize) to wrapContent()
            is AndesThumbnailBadgeComponent.Pill ->
                AndesBadgePill(
                    context,
                    type = AndesBadgeType.from(badgeKind(component.type)),
                    size = component.size.pillSize,
                    text = component.text,
                ) to wrapContent()
        }
        // Every badge kind is pinned to the bottom-end corner of this frame, which follows the
        // layout direction.
        params.gravity = Gravity.BOTTOM or Gravity.END
        addView(badge, params)
        badgeView = badge
    }

    private fun wrapContent() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Maps by constant name; valueOf throws IllegalArgumentException if BadgeKind has no constant
     * of that name, so the two enums must keep matching names.
     */
    private fun badgeKind(type: AndesBadgeIconType): BadgeKind = BadgeKind.valueOf(type.name)
}
