/*
 * Forwards the first list entry whose id matches the base component's id; a null list, null
 * components or no match does nothing.
 */
package com.quanerex.android.pampa.components.base

import com.quanerex.android.pampa.dtos.ComponentList

internal class ComponentListObserver(private val baseComponent: PampaBaseComponent) : Function1<ComponentList?, Unit> {

    override fun invoke(component: ComponentList?) {
        component?.components?.firstOrNull { it.id == baseComponent.component.id }
            ?.let { baseComponent.onComponentUpdated(it) }
    }
}
