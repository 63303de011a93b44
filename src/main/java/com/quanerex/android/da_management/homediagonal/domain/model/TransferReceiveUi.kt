/*
 * Adapts a Props record into a HomeItemModel whose id is the props id and whose content is a
 * TransferReceiveContent; Props mirrors the content fields and their null defaults.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

data class TransferReceiveUi(
    private val type: ComponentType,
    val props: Props,
    val componentId: String?
): HomeItemModel {

    override val id: String get() = props.id
    /**
     * Props are passed by position in the constructor's parameter order, so reordering either side
     * would silently swap fields of the same type.
     */
    override val content: Content
        get() = TransferReceiveContent(
            props.accessibilityText,
            props.title,
            props.mainKey,
            props.description,
            props.badge,
            props.actions,
            props.action)

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val title: String?,
        val mainKey: String? = null,
        val description: String? = null,
        val badge: String? = null,
        val actions: List<ActionUi>? = null,
        val action: ActionUi? = null
    )
}
