/*
 * Adapts a Props record into a HomeItemModel whose id is the props id and whose content is a
 * TransferInputContent built from those props.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

data class TransferInputUi(
    private val type: ComponentType,
    val props: Props,
    val componentId: String?
): HomeItemModel {

    override val id: String get() = props.id
    /**
     * Rebuilt on each read; equal props give equal content.
     */
    override val content: Content
        get() = TransferInputContent(props.accessibilityText, props.title, props.placeholder, props.action)

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val title: String?,
        val placeholder: String?,
        val action: ActionUi?,
    )
}
