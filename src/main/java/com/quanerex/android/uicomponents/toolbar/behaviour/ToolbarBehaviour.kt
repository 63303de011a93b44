package com.quanerex.android.uicomponents.toolbar.behaviour

import com.quanerex.android.commons.core.behaviour.Behaviour

class ToolbarBehaviour : Behaviour() {

    private val component: ToolbarBehaviourComponent = DefaultToolbarBehaviour()

    public override fun <Component : Any?> getComponent(componentClass: Class<Component>): Component? {
        // Also matches supertypes of ToolbarBehaviourComponent, so asking for Any returns this
        // component, not super's.
        return if (componentClass.isAssignableFrom(ToolbarBehaviourComponent::class.java)) {
            component as Component
        } else {
            super.getComponent(componentClass)
        }
    }
}
