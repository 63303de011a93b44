/*
 * Renders a divider component in the square divider layout by copying its label into the layout's
 * label view. The layout is inflated lazily on the first render and reused afterwards, so each
 * call replaces the previous label text and returns the same unattached root view.
 */
package com.quanerex.android.assistant.chat.ui.components.divider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.ai_assistant_client.assistant.databinding.DividerSquareBinding
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.DividerComponent
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent
import com.quanerex.android.assistant.chat.ui.components.ComponentDecorator

internal class DividerSquareDecorator(private val context: Context) : ComponentDecorator {

    private val binding by lazy {
        DividerSquareBinding.inflate(LayoutInflater.from(context))
    }

    override fun render(component: Component): ConstraintLayout {
        // Any other component type fails this cast with ClassCastException.
        val divider = component as DividerComponent

        with(binding) {
            label.text = divider.label
        }

        return binding.root
    }

    override fun bindTopBar(view: View, component: TopBarComponent) {
        TODO("Not yet implemented")
    }
}
