/*
 * Renders a card component as a view: it inflates a card layout and fills that layout's container
 * with one child view for each nested component, each built by ComponentViewFactory. The layout is
 * inflated on the first render and then kept, so this decorator instance returns the same root
 * object on every call.
 */
package com.quanerex.android.assistant.chat.ui.components.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.ai_assistant_client.assistant.databinding.CardLeftBinding
import com.quanerex.android.assistant.chat.domain.models.components.CardComponent
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent
import com.quanerex.android.assistant.chat.ui.components.ComponentDecorator
import com.quanerex.android.assistant.chat.ui.components.ComponentViewFactory

public class CardLeftDecorator(private val context: Context) : ComponentDecorator {

    /**
     * The generated inflate call is given no parent, so the root stays detached until the caller
     * adds it to a view hierarchy.
     */
    private val binding by lazy {
        CardLeftBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The component must be a CardComponent, or the cast throws ClassCastException. A null
     * components list adds nothing and returns the empty card. Each call appends its views to the
     * same container, after any views added before.
     */
    override fun render(component: Component): ConstraintLayout {
        (component as CardComponent).components?.forEach {
            val view = ComponentViewFactory.createView(context, it, null)
            binding.container.addView(view)
        }

        return binding.root
    }

    override fun bindTopBar(view: View, component: TopBarComponent) {
        TODO("Not yet implemented")
    }
}
