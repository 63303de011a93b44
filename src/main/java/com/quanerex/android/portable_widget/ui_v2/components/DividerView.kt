/*
 * Divider view that inflates the divider layout straight into itself, so the binding is ready once
 * construction ends. Callers can give the divider item equal left and right padding.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetDividerBinding

internal class DividerView(context: Context) : FrameLayout(context) {

    internal var binding = PortableWidgetDividerBinding.bind(
        LayoutInflater.from(context).inflate(ResourceLayouts.portable_widget_divider_v2, this, true)
    )

    fun setPaddingHorizontalDivider(dividerPadding: Int) {
        with(binding.portableWidgetDividerItem) {
            setPadding(
                dividerPadding,
                binding.portableWidgetDividerItem.paddingLeft,
                dividerPadding,
                binding.portableWidgetDividerItem.paddingLeft
            )
        }
    }
}
