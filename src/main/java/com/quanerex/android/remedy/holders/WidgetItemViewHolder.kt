/*
 * Exposes the row's root view as a CheckboxItemView; passing any other view type makes
 * construction throw.
 */
package com.quanerex.android.remedy.holders

import android.view.View
import com.quanerex.android.remedy.core.holders.BaseViewHolder
import com.quanerex.android.remedy.widgets.CheckboxItemView

class WidgetItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val widgetItem: CheckboxItemView = itemView as CheckboxItemView
}
