/*
 * Describes a button component by type, props and optional actions; its id is the props id, its
 * content is a ButtonContent built from the props, and filterComponents turns differences against
 * another button into change items.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem

data class ButtonUi(
    private val type: ComponentType,
    val props: Props,
    val actions: List<ActionUi>?
) : ShortcutComponentContainer {

    override fun getId(): String = props.id

    override fun getContent(): ComponentContent2 = ButtonContent(props.accessibilityText, props.title, props.hierarchy)

    /**
     * Returns an empty list when the other container is not a ButtonUi; otherwise adds one change
     * per differing prop, holding the other button's value, in the order text, title, hierarchy.
     * For example, if only the titles differ, the list holds a single TitleChanged.
     */
    override fun filterComponents(other: ShortcutComponentContainer) =
        arrayListOf<ClipboardAdapterItem>().also {
            if (other !is ButtonUi) return@also
            if (props.accessibilityText != other.props.accessibilityText) {
                it.add(PropsChange.AccessibilityTextChange(other.props.accessibilityText))
            }
            if (props.title != other.props.title) {
                it.add(PropsChange.TitleChanged(other.props.title))
            }
            if (props.hierarchy != other.props.hierarchy) {
                it.add(PropsChange.HierarchyChanged(other.props.hierarchy))
            }
        }

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val title: String?,
        val hierarchy: AndesButtonHierarchy
    ) : ShortcutState
}
