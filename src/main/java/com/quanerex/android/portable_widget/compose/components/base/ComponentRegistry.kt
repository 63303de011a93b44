package com.quanerex.android.portable_widget.compose.components.base

import com.quanerex.android.portable_widget.compose.components.divider.DividerComponent2
import com.quanerex.android.portable_widget.compose.components.fixed.FixedComponent
import com.quanerex.android.portable_widget.compose.components.header.HeaderComponent2
import com.quanerex.android.portable_widget.compose.components.pending.PendingComponent2
import com.quanerex.android.portable_widget.compose.components.simple.SimpleComponent
import com.quanerex.android.portable_widget.compose.components.switch_.SwitchComponent
import com.quanerex.android.portable_widget.compose.presentation.components.switch_.SwitchRowComponent

/**
 * Registry class which holds the available components by type
 */
object ComponentRegistry {
    /**
     * Map key of a BaseComponent with its [type] attribute and values with the components
     */
    val components = mutableMapOf<String, BaseComponent>()

    /**
     * Retrieves a specific [BaseComponent] from the map type [components]
     */
    fun getComponent(type: String): BaseComponent? {
        // Null when no component is registered under type.
        return components[type]
    }

    /**
     * Registers a component with the type [BaseComponent.type] on the [components] map
     */
    fun register(component: BaseComponent) {
        // A repeated type overwrites the earlier entry, so the last registration wins.
        components[component.type] = component
    }

    /**
     * Built-ins are registered on first access to the object. Because components is public and
     * mutable, entries can be added or replaced later.
     */
    init {
        register(HeaderComponent2())
        register(DividerComponent2())
        register(PendingComponent2())
        register(FixedComponent())
        register(SwitchComponent())
        register(SimpleComponent())
        register(SwitchRowComponent())
    }
}
