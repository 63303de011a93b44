/*
 * ViewHolder whose item view is the root of the divider binding; it binds no data of its own.
 */
package com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2

import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetDividerBinding

internal class DividerViewHolder(binding: PortableWidgetDividerBinding) : BindingViewHolder(binding)
