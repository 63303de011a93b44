/*
 * Holds a row whose root view must itself be a RadioItemView, exposed as a typed property; any
 * other view makes the cast in the constructor throw.
 */
package com.quanerex.android.remedy.holders

import android.view.View
import com.quanerex.android.remedy.core.holders.BaseViewHolder
import com.quanerex.android.remedy.widgets.RadioItemView

class HeaderItemViewHolder : BaseViewHolder {
    val headerItem: RadioItemView

    constructor(itemView: View) : super(itemView) {
        headerItem = itemView as RadioItemView
    }
}
