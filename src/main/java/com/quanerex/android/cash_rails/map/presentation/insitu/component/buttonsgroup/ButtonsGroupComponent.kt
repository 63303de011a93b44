/*
 * A LinearLayout that inflates the in-situ buttons group layout, adds it as a child and exposes
 * its view binding, so callers reach the buttons through binding rather than through methods here.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.buttonsgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.databinding.InSituButtonsGroupBinding

class ButtonsGroupComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: InSituButtonsGroupBinding

    init {
        // Inflating without attaching and then calling addView once makes rootView the root that
        // the binding wraps.
        val rootView = LayoutInflater.from(context).inflate(
            com.quanerex.android.cash_rails.map.R.layout.cash_rails_map_insitu_buttons_group_component,
            this, false
        )
        addView(rootView)
        binding = InSituButtonsGroupBinding.bind(rootView)
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }
}
