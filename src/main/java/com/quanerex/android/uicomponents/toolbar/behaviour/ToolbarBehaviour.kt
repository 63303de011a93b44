package com.quanerex.android.uicomponents.toolbar.behaviour

import com.quanerex.android.commons.core.behaviour.Behaviour

class ToolbarBehaviour : Behaviour() {

    private val component: ToolbarBehaviour2 = DefaultToolbarBehaviour()

    public override fun <Component : Any?> getComponent(componentClass: Class<Component>): Component? {
        // Also matches supertypes of ToolbarBehaviour2, so asking for Any returns this
        // component, not super's.
        return if (componentClass.isAssignableFrom(ToolbarBehaviour2::class.java)) {
            component as Component
        } else {
            super.getComponent(componentClass)
        }
    }
}
