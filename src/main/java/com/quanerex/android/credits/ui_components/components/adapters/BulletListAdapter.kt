/*
 * Shows a list of ready-made views in a RecyclerView, each row prefixed by either an icon bullet
 * or a number. onCreateViewHolder inflates the row layout and wraps its binding in a holder.
 * onBindViewHolder then reads the one BulletPropertiesModel shared by all rows to pick the bullet
 * style, adds the row's view into the row container, and sets the bottom gap between rows and the
 * gap between bullet and content.
 */
package com.quanerex.android.credits.ui_components.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.builders.ImageViewBuilder
import com.quanerex.android.credits.ui_components.components.databinding.BulletedListItemBinding
import com.quanerex.android.credits.ui_components.components.models.BulletPropertiesModel
import com.quanerex.android.credits.ui_components.components.models.BulletType
import com.quanerex.android.credits.ui_components.components.models.IconSize
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class BulletListAdapter(
    private val listContent: List<View> = listOf(),
    private val bulletProperties: BulletPropertiesModel,
    private val spacing: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per supplied view, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = listContent.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BulletViewHolder.
        val viewHolder = holder as BulletViewHolder
        // Since position is below the list size, the modulo leaves it unchanged; at position 2 of
        // 3 items, content is item 2 and bulletNumber is 3.
        val content = listContent[position % listContent.size]
        val bulletNumber = position % listContent.size + 1
        val bulletItemQty = listContent.size
        bulletProperties.apply {
            viewHolder.binding.apply {
                when (type) {
                    BulletType.ICON -> {
                        itemNumber.visibility = View.GONE
                        // With a null or empty image the default bullet drawable is shown and
                        // ImageViewBuilder is never called.
                        if (icon?.image.isNullOrEmpty()) {
                            bulletIcon.visibility = View.GONE
                            defaultBulletIcon.visibility = View.VISIBLE
                        } else {
                            bulletIcon.visibility = View.VISIBLE
                            defaultBulletIcon.visibility = View.GONE
                            ImageViewBuilder().apply {
                                imageUrl = icon?.image
                                colorFilter = icon?.color
                                // A missing size falls back to SMALL.
                                iconSize = icon?.size ?: IconSize.SMALL
                            }.render(bulletIcon)
                        }
                    }

                    BulletType.NUMBER -> {
                        bulletIcon.visibility = View.GONE
                        defaultBulletIcon.visibility = View.GONE
                        itemNumber.visibility = View.VISIBLE
                        itemNumber.text = "$bulletNumber."
                    }
                }
            }.also {
                // Only rows before the last get bottom spacing; with 3 items, rows 1 and 2 get it
                // and row 3 gets 0.
                val hasMarginBottom = bulletNumber < bulletItemQty && bulletItemQty > 1
                (it.bulletedContainer.layoutParams as LinearLayoutCompat.LayoutParams).setMargins(
                    0,
                    0,
                    0,
                    if (hasMarginBottom) dpToPx(spacing) else 0
                )
                // Assigning the mutated params back makes the view request a new layout so the
                // margin takes effect.
                it.bulletedContainer.layoutParams =
                    it.bulletedContainer.layoutParams as LinearLayoutCompat.LayoutParams

                with(it.bulletedContainer) {
                    // addView throws if content already has a parent, so each content view can sit
                    // in only one container at a time.
                    addView(content)
                }

                (it.bulletedContainerType.layoutParams as LinearLayoutCompat.LayoutParams).marginEnd =
                    dpToPx(bulletProperties.separationBulletSize.value)
                // Reassigned for the same relayout reason as the bottom margin above.
                it.bulletedContainerType.layoutParams = it.bulletedContainerType.layoutParams
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches row views itself.
        val bindingInflated =
            BulletedListItemBinding.bind(
                inflater.inflate(
                    ComponentLayouts.credits_ui_components_bulleted_list_item,
                    parent,
                    false
                )
            )
        return BulletViewHolder(bindingInflated)
    }

    /**
     * Holding the binding lets onBindViewHolder reach the row's views directly.
     */
    inner class BulletViewHolder(val binding: BulletedListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
