/*
 * Wraps a single styled button that is configured from an ActionModel. bindAction copies text,
 * hierarchy and size onto the button only when each is non-null. It then always installs an
 * ActionClickListener built from the same model.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.ButtonBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.action.model.ActionModel

internal class ButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
    ) : LinearLayout(context, attrs, defStyle) {

    private val binding: ButtonBinding by lazy {
        ButtonBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.cash_rails_store_detail_button_component,
                this,
                false
            ).also(::addView)
        )
    }

    fun bindAction(action: ActionModel) {
        // Null fields are skipped rather than cleared, so on a rebind the button keeps its
        // previous text, hierarchy or size.
        action.text?.let {
            binding.button.text = it
        }
        action.hierarchy?.let {
            binding.button.setHierarchy(it)
        }
        action.size?.let {
            binding.button.setSize(it)
        }
        binding.button.setOnClickListener(ActionClickListener(action))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
