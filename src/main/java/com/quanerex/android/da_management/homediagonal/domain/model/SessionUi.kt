/*
 * Adapts a Props record into a HomeItemModel whose id is the props id and whose content is a
 * SessionContent built from those props.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

data class SessionUi(
    private val type: ComponentType,
    val props: Props,
    val componentId: String?
): HomeItemModel {

    override val id: String get() = props.id
    /**
     * A new SessionContent is built on every access.
     */
    override val content: Content
        get() = SessionContent(props.accessibilityText, props.title, props.subtitle, props.iconFeedback, props.action)

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val title: String?,
        val subtitle: String?,
        val iconFeedback: String? = null,
        val action: ActionUi?
    )
}
