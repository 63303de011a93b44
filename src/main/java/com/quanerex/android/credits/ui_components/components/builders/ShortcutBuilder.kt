/*
 * Builds a shortcut tile from a styled title, a thumbnail set up through AndesThumbnailBuilder, an
 * optional badge set up through AndesBadgeBuilder, a disabled flag and a tap callback. The
 * with-methods only store models, and buildWith maps them onto the child views that ShortcutView
 * already holds. Title and thumbnail are required and are checked in that order, so a missing
 * thumbnail throws after the title text has been applied.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.assignCustomTextProperties
import com.quanerex.android.credits.ui_components.components.views.ShortcutView

class ShortcutBuilder {

    private var title: TextModel? = null
    private var thumbnail: AndesThumbnailModel? = null
    private var badge: AndesBadgeModel? = null
    /**
     * Nullable but defaults to false; only an explicit true disables the view, so null and false
     * act the same.
     */
    private var disabled: Boolean? = false
    private var event: (() -> Unit)? = null

    fun withTitle(title: TextModel) = apply {
        this.title = title
    }

    fun withThumbnail(thumbnail: AndesThumbnailModel) = apply {
        this.thumbnail = thumbnail
    }

    fun withBadge(badge: AndesBadgeModel?) = apply {
        this.badge = badge
    }

    fun withDisabled(disabled: Boolean?) = apply {
        this.disabled = disabled
    }

    fun withEvent(event: (() -> Unit)?) = apply {
        this.event = event
    }

    fun buildWith(context: Context) = buildWith(ShortcutView(context))

    fun buildWith(view: ShortcutView): ShortcutView {
        assignCustomTextProperties(
            view.title,
            title ?: throw IllegalStateException("Title is mandatory for building the Shortcut.")
        )

        // The null check happens when the image is read, so the thumbnail!! and thumbnail?. reads
        // below always see a non-null model.
        AndesThumbnailBuilder()
            .withImage((thumbnail ?: throw IllegalStateException("Thumbnail is mandatory for building the Shortcut.")).image)
            .withAccentColor(
                // Keeps the mapped color's other values but always uses the blue 500 color resource
                AndesColorMapper.fromString(thumbnail!!.accentColor)?.let { mappedColor ->
                    com.quanerex.android.andesui.color.a(
                        com.quanerex.android.andesui.R.color.andes_color_blue_500,
                        mappedColor.b
                    ).apply {
                        // Only these two values are carried over; if the accent string does not
                        // map, the whole ?.let yields null and no accent color is passed.
                        c = mappedColor.c
                        d_4 = mappedColor.d_4
                    }
                }
            )
            .withHierarchy(thumbnail?.hierarchy?.let { AndesThumbnailHierarchy.a(it) })
            .withSize(thumbnail?.size?.let { AndesThumbnailSize.a(it) })
            .withState(thumbnail?.state?.let { AndesThumbnailState.a(it) })
            .withType(thumbnail?.type?.let { AndesThumbnailType.a(it) })
            .buildWith(view.thumbnail)

        // Without a badge, this block is skipped and the badge view's visibility is left as the
        // view set it.
        badge?.let { cachedBadge ->
            AndesBadgeBuilder()
                .withBorder(cachedBadge.border)
                .withHierarchy(cachedBadge.hierarchy)
                .withSize(cachedBadge.size)
                .withText(cachedBadge.text)
                .withModifier(cachedBadge.modifier)
                .withType(cachedBadge.type)
                .buildWith(view.badge)
            // The badge is shown only after it has been fully configured.
            view.badgeVisibility(View.VISIBLE)
        }

        // The view is disabled only when the flag is exactly true.
        if (disabled == true) view.disabled()
        // A null callback leaves any event already on the view unchanged.
        event?.let(view::setEvent)

        return view
    }
}
