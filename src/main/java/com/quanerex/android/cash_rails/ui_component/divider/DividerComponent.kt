/*
 * Shows a divider view inside a LinearLayout; its layout is inflated lazily, the first time a
 * non-null config is set.
 */
package com.quanerex.android.cash_rails.ui_component.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.DividerComponentBinding
import com.quanerex.android.cash_rails.ui_component.divider.model.DividerConfig

class DividerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This block runs once, on first access: it adds the inflated layout as a child and then binds
     * to it.
     */
    private val binding: DividerComponentBinding by lazy {
        // Inflate detached, then attach to this component before binding
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_divider_component,
            this,
            false
        )
        addView(view)
        DividerComponentBinding.bind(view)
    }

    /**
     * Only the null check matters, since no field of the config is read; a null model never
     * touches binding, so nothing is inflated.
     */
    fun setModel(model: DividerConfig?) {
        if (model != null) {
            binding.viewDivider.show()
        }
    }
}
