/*
 * Binds one fixed row to the static-row layout: it sets the title, loads the icon at a size picked
 * from the icon's size tag, makes the content area clickable and queues the row's action for
 * prefetch. A click passes three things to the callback given at construction: the row's action,
 * an optional pair of the icon view and icon name, and a new empty Bundle. The compact flag is
 * fixed at construction and only shortens the content height.
 */
package com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2

import android.os.Bundle
import android.widget.ImageView
import androidx.core.util.Pair
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.RowAction2
import com.quanerex.android.portable_widget.extensions.loadAvatar
import com.quanerex.android.portable_widget.utils.PrefetchQueue
import com.quanerex.android.portable_widget.utils.WidgetViewUtils
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetStaticRowsBinding

internal class FixedRowViewHolder(
    val binding: PortableWidgetStaticRowsBinding,
    private val action: (ActionData, Pair<ImageView?, String?>?, Bundle) -> Unit,
    private val compact: Boolean = false
) : BindingViewHolder(binding) {

    fun bind(fixedRow: RowAction2) {
        binding.title.text = fixedRow.row.title
        // Only the exact tag "size_32" gets the ui_4m size. Any other tag, including a null one,
        // falls to the ui_3m branch. A null icon or icon name loads nothing in either branch.
        if (fixedRow.row.icon?.size == "size_32") {
            fixedRow.row.icon?.takeIf { it.name != null }?.let {
                binding.icon.loadAvatar(
                    binding.root.context,
                    null,
                    it.name,
                    null,
                    false,
                    binding.root.context.resources.getDimension(PortableWidgetDimens.ui_4m).toInt(),
                    binding.root.context.resources.getDimension(PortableWidgetDimens.ui_4m).toInt()
                )
            }
        } else {
            fixedRow.row.icon?.takeIf { it.name != null }?.let {
                binding.icon.loadAvatar(
                    binding.root.context,
                    null,
                    it.name,
                    null,
                    false,
                    binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt(),
                    binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt()
                )
            }
        }

        with(binding.content) {
            fixedRow.accessibility?.let {
                WidgetViewUtils.setAccessibilityDescription(this, it)
            }
            setOnClickListener {
                action(
                    fixedRow.action,
                    binding.icon.takeIf { fixedRow.row.icon?.name != null }?.let { image ->
                        Pair<ImageView?, String?>(image, fixedRow.row.icon?.name)
                    },
                    Bundle()
                )
            }
            // In compact mode every bind overrides the height with ui_7m. requestLayout is needed
            // because changing layoutParams alone does not re-measure the view.
            if (compact) {
                layoutParams.height = binding.root.context.resources
                    .getDimension(PortableWidgetDimens.ui_7m).toInt()
                requestLayout()
            }
        }

        // This is queued at bind time, so the action can be prefetched before the row is tapped.
        PrefetchQueue.enqueuePrefetch(fixedRow.action)
    }

    companion object
}
