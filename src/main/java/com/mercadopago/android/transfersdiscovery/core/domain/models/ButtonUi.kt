/*
 * Button model served to a list adapter. It gives the adapter the props id as its identity and a
 * ButtonContent snapshot as its data. When a newer ButtonUi arrives, it compares the two and emits
 * a ButtonEvent for each changed field. Its list-editing members do nothing.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentType

data class ButtonUi(
    val type: ComponentType?,
    val props: Props,
    val actions: List<ActionUi>?
) : AdapterMapper, ItemAdapter {

    override fun id(): String = props.id

    /**
     * Builds a new ButtonContent from props on each call; type and actions are left out.
     */
    override fun getData(): Any = ButtonContent(
        accessibilityText = props.accessibilityText,
        title = props.title,
        hierarchy = props.hierarchy
    )

    /**
     * Items are never enabled, and each getLifecycle call returns a new, empty MutableLiveData.
     */
    override fun isItemEnabled(position: Int): Boolean = false
    override fun getLifecycle(): MutableLiveData<Any> = MutableLiveData()
    override fun submitList(items: MutableList<Any>?) = Unit
    override fun addRow(rowId: Int, viewId: String?, type: String?, items: MutableList<Any>?, position: Int?) = Unit
    override fun replaceItems(position: Int, items: MutableList<Any>?) = Unit
    override fun setSelected(id: String?, selected: Boolean) = Unit

    /**
     * Reads userFlow from the first action only; null actions, an empty list or a null userFlow
     * give null.
     */
    override fun getDimensions(): Pair<String, String?>? = actions?.firstOrNull()?.userFlow?.let {
        Pair("user_flow", it)
    }

    /**
     * Events come in fixed order: accessibility text, title, hierarchy. A non-ButtonUi argument or
     * equal fields give an empty list, and an id change emits nothing.
     */
    override fun filterItems(other: Any): ArrayList<Any> {
        val list = ArrayList<Any>()
        if (other is ButtonUi) {
            val oldProps = props
            val newProps = other.props
            if (oldProps.accessibilityText != newProps.accessibilityText) {
                list.add(ButtonEvent.AccessibilityTextChange(newProps.accessibilityText))
            }
            if (oldProps.title != newProps.title) {
                list.add(ButtonEvent.TitleChanged(newProps.title))
            }
            if (oldProps.hierarchy != newProps.hierarchy) {
                list.add(ButtonEvent.HierarchyChanged(newProps.hierarchy))
            }
        }
        return list
    }

    companion object

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val title: String?,
        val hierarchy: AndesButtonHierarchy
    )
}
