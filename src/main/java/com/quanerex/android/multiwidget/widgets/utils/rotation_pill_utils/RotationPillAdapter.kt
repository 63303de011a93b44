/*
 * Binds a list of rotation pill items into inflated pill views for a RecyclerView. Each bind
 * renders the item's state text as HTML with its color and style, and tags the actionable layout
 * with the adapter's section and component ids plus the item's event data. It then sizes and loads
 * the optional icon, applies margins from insets, sets a click listener and notifies
 * bankingListener. The mutable fields sectionId, componentId, insets and bankingListener are read
 * at bind time, so changes reach only rows bound afterwards.
 */
package com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.ui.o
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener

/**
 * items is a var read directly by getItemCount and onBindViewHolder; reassigning it here does not
 * by itself notify the RecyclerView.
 */
class RotationPillAdapter(
    var items: List<RotationPillItem>,
    val listener: RotationPillUtils,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged to each row's actionable layout on every bind, null included.
     */
    var sectionId: String? = null
    var componentId: String? = null
    /**
     * Called once per bound row, after all other binding for that row.
     */
    var bankingListener: BalanceListener? = null
    var insets: Insets? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.multiwidget_widgets_item_rotation_widget_pill, parent, false)
        return RotationPillViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Destructuring is positional, so reordering the first four properties of RotationPillItem
        // changes which value lands in each name.
        val (state, icon, caseId, eventData) = items[position]
        // The cast holds because onCreateViewHolder only creates RotationPillViewHolder.
        val rotationPillViewHolder = holder as RotationPillViewHolder
        rotationPillViewHolder.message.apply {
            state?.let {
                val color = it.color
                val fontSize = it.fontSize
                // Text, color and style change only when state, color and fontSize are all set;
                // otherwise the recycled view keeps the previous item's message.
                if (color != null && fontSize != null) {
                    text = it.text?.let { text ->
                        if (Build.VERSION.SDK_INT >= 24) {
                            Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(text.toString())
                        }
                    }
                    setTextColor(color.invoke())
                    setStyle(fontSize.invoke())
                }
            }
        }
        val itemView = rotationPillViewHolder.itemView
        val actionableLayout = itemView.findViewById<ActionableLinearLayout>(R.id.rotationPillItem)
        actionableLayout.setComponentId(componentId)
        actionableLayout.setEventData(eventData)
        actionableLayout.setSectionId(sectionId)
        icon?.let { iconModel ->
            val imageView = rotationPillViewHolder.icon
            // An unset width or height keeps the size from the inflated layout or from the row's
            // previous item.
            iconModel.width?.let { width ->
                imageView.layoutParams = imageView.layoutParams.apply { this.width = dpToPxByDensity(width.toInt()) }
            }
            iconModel.height?.let { height ->
                imageView.layoutParams = imageView.layoutParams.apply { this.height = dpToPxByDensity(height.toInt()) }
            }
            iconModel.name?.let { name ->
                runCatching {
                    // Shown first so that a recycled row hidden by an earlier failure becomes
                    // visible again.
                    imageView.isVisible = true
                    val loader = ImageLoaderProvider.create().resource(name)
                    c4.c(loader) { rotationPillViewHolder.icon.isVisible = false }
                    loader.into(imageView)
                }.onFailure {
                    // If building or starting the load throws, the icon is hidden and the message
                    // gets a 16 dp start margin.
                    imageView.isVisible = false
                    rotationPillViewHolder.message.layoutParams =
                        (rotationPillViewHolder.message.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            val insetSize = 16
                            marginStart = dpToPxByDensity(insetSize)
                        }
                }
            }
            // This runs after the load attempt for every item with an icon model. Unset inset
            // sides fall back to 8 start, 8 end, and 0 top and bottom. The fallbacks are used
            // as-is, not passed through dpToPxByDensity.
            imageView.layoutParams = (imageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = insets?.start?.let { dpToPxByDensity(it) } ?: DEFAULT_INSET_START
                marginEnd = insets?.end?.let { dpToPxByDensity(it) } ?: DEFAULT_INSET_END
                topMargin = insets?.top?.let { dpToPxByDensity(it) } ?: RotationPillViewHolder.DEFAULT_VALUE
                bottomMargin = insets?.bottom?.let { dpToPxByDensity(it) } ?: RotationPillViewHolder.DEFAULT_VALUE
            }
        }
        // A new listener replaces the previous item's listener on every bind, so it always
        // captures this row's values.
        rotationPillViewHolder.itemView.setOnClickListener(o(caseId, rotationPillViewHolder, this, state, icon, eventData))
        bankingListener?.onChanged()
    }

    companion object {
        internal const val DEFAULT_INSET_START = 8
        internal const val DEFAULT_INSET_END = 8
    }
}
