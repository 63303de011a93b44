/*
 * Image-load callback for tag pills. The image is loaded into the leftContentImage view only as a
 * carrier. On render, its drawable is copied into the tag choice's left icon, replacing the blank
 * placeholder that showLeftIcon set. The carrier view is hidden whether the load succeeds or
 * fails.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag

import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.tag.leftcontent.IconSize
import com.quanerex.android.andesui.tag.leftcontent.LeftContent
import com.quanerex.android.andesui.tag.leftcontent.LeftContentIcon
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

internal class FilterPillTagListener(
    private val holder: FilterPillTagViewHolder
) : ResourceListener {

    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        // Smart-casts view so its drawable can be read; a view that is not an ImageView throws
        // ClassCastException here.
        view as ImageView
        holder.binding.tagChoice.leftContent = LeftContent(
            icon = LeftContentIcon(
                iconDrawableResourceId = null,
                iconBitmap = view.drawable,
                iconPlaceholder = null,
                iconSize = IconSize.SMALL
            )
        )
        // The image now lives in the tag's left content, so the carrier view is hidden.
        holder.binding.leftContentImage.visibility = View.GONE
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // On failure the tag keeps the blank placeholder icon set by showLeftIcon.
        holder.binding.leftContentImage.visibility = View.GONE
    }
}
