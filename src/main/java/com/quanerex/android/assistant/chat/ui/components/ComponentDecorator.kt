package com.quanerex.android.assistant.chat.ui.components

import android.view.View
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent

/**
 * Draws one kind of chat component in one style (left or right card, square or grid image, ...):
 * [render] builds the component's view, [bindTopBar] binds a top bar component onto a view.
 */
interface ComponentDecorator {

    fun render(component: Component): View

    fun bindTopBar(view: View, component: TopBarComponent)
}
