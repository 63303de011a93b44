package com.quanerex.android.andes.components.flowdivider

/**
 * # Enum Class: FlowDividerSlot
 *
 * An enum class representing the slots in a flow divider component.
 *
 * @property Header The header slot of the flow divider.
 * @property Actions The actions slot of the flow divider.
 * @property Content The content slot of the flow divider.
 */
internal enum class FlowDividerSlot {
    Header,
    Actions,
    Content
}
