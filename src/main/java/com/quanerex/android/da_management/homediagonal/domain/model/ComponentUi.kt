/*
 * Wraps a home item that shows nothing: it takes its id from its props and always gives empty
 * content.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

class ComponentUi (
    private val type: ComponentType,
    private val props: Props,
    val componentId: String?,
) : HomeItemModel {

    /**
     * Reads the id through the getter, since Props keeps the id private.
     */
    override val id: String get() = props.getId()

    /**
     * Each read builds a fresh EmptyContent instance.
     */
    override val content: ContentBase get() = ContentBase.EmptyContent()

    data class Props(
        private val id: String,
        private val accessibilityText: String?,
    ) {
        fun getId(): String {
            return id
        }
    }
}
