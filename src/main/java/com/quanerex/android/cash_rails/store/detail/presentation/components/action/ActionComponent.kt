/*
 * Custom ConstraintLayout that renders an ActionData as an optional title and an optional button.
 * Each render hides everything, then shows only the parts whose data is non-null.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.ActionComponentBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.action.model.ActionData

internal class ActionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with attachToRoot false and adds it by hand; lazy runs this once, on the
     * first binding access.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cash_rails_store_detail_action_component, this, false)
        addView(view)
        ActionComponentBinding.bind(view)
    }

    fun render(data: ActionData) {
        // Resetting to GONE first keeps a reused view from showing a title or button left over
        // from an earlier render.
        visibility = GONE

        binding.title.visibility = GONE
        binding.button.visibility = GONE

        data.title?.let { titleModel ->
            visibility = VISIBLE

            binding.title.run {
                visibility = VISIBLE
                bindTitle(titleModel, 1)
            }
        }

        data.button?.let { actionModel ->
            binding.button.run {
                visibility = VISIBLE
                bindAction(actionModel)
            }
        }
    }
}
