/*
 * Shows a list of CollectMethod values as RecyclerView rows, one row per method, and reports a
 * tapped row through the onItemSelected callback given at construction. onCreateViewHolder
 * inflates the row layout and passes the callback into each CollectMethodViewHolder.
 * onBindViewHolder then fills the icon, title and colours from the item at that position and sets
 * the click handler. The adapter keeps no selection state: a tap only forwards the item and shows
 * that row's check icon.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.mp_gadgets.gadgets.Colors2
import com.quanerex.android.mp_gadgets.gadgets.Layouts
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod

internal class CollectMethodAdapter(
    private val collectMethods: List<CollectMethod>,
    private val onItemSelected: (CollectMethod) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = collectMethods.size

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(Layouts.mp_gadgets_gadgets_wdg_view_collect_method, parent, false)

        return CollectMethodViewHolder(view, onItemSelected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a CollectMethodViewHolder for every
        // view type.
        val item = holder as CollectMethodViewHolder
        val collectMethod = collectMethods[position]
        // These are the enabled colours; for example, enabled=false switches both the icon tint
        // and the title colour to andes_gray_100_solid.
        var iconTintColor = Colors2.mp_gadgets_gadgets_tooltip_icon_color
        var titleTextColor = ColorResources.andes_text_color_primary

        if (!collectMethod.enabled) {
            iconTintColor = ColorResources.andes_gray_100_solid
            titleTextColor = iconTintColor
        }

        // Load the icon by name into the image view
        q3.b(item.itemView.context, collectMethod.icon) { drawable -> item.icon.setImageDrawable(drawable) }
        item.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(item.icon.context, iconTintColor))

        item.title.text = collectMethod.title

        item.title.setTextColor(ResourcesCompat.getColor(item.itemView.resources, titleTextColor, null))

        // The check icon is reset to GONE on every bind, because a recycled row may still be
        // VISIBLE from an earlier tap.
        item.selectedIcon.visibility = View.GONE
        item.selectedIcon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(item.selectedIcon.context, ColorResources.andes_white))

        // The listener is replaced on each bind, so it always captures the item now bound at this
        // position.
        item.container.setOnClickListener {
            item.onClickListener(collectMethod)
            item.selectedIcon.visibility = View.VISIBLE
        }
    }
}
