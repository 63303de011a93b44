/*
 * Inflates var_title_view into this layout as its children and stacks them vertically, with no
 * state or behavior beyond that.
 */
package com.quanerex.android.variations.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.variations.VariationsLayoutIds

class TitleView(context: Context) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(VariationsLayoutIds.var_title_view, this, true)
        orientation = VERTICAL
    }
}
