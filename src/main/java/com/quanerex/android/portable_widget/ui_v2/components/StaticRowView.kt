/*
 * Renders a simple row: a square avatar icon, a title, a click handler on the content area and an
 * optional accessibility description. All of it is set once in the constructor.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.view.LayoutInflater
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.extensions.loadAvatar
import com.quanerex.android.portable_widget.utils.setAccessibilityDescription
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetStaticRowsBinding

internal class StaticRowView(
    context: Context,
    simple: Simple?,
    accessibility: Accessibility?,
    val action: () -> Unit
) :
    ImageLayout(context) {

    internal var binding: PortableWidgetStaticRowsBinding = PortableWidgetStaticRowsBinding.bind(
        LayoutInflater.from(context).inflate(
            ResourceLayouts.portable_widget_static_rows_v2,
            this,
            true
        )
    )

    init {
        // With a null Simple, the icon and title keep their layout defaults. The click listener
        // and accessibility description are still applied.
        simple?.let {
            // The ui_3m dimension is read as a float in pixels and truncated with toInt, so 24.75
            // would become 24. Width and height use the same value.
            binding.icon.loadAvatar(
                binding.root.context,
                iconRes = it.icon?.name,
                height = binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt(),
                width = binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt()
            )
            binding.title.text = it.title
        }
        binding.content.setOnClickListener { action() }

        accessibility?.let {
            binding.content.setAccessibilityDescription(it)
        }
    }
}
