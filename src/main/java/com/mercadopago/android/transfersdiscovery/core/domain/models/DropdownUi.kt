/*
 * Models a dropdown for the item adapter, with replaceable props, optional items and validations,
 * and an events LiveData that reports prop changes. isItemEnabled checks static validations
 * against the title at the default position. When one fails, it moves props into an error state
 * and posts the diff that filterItems computes. The list-editing adapter methods do nothing.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentType
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnItemStateChanged

data class DropdownUi(
    val componentType: ComponentType?,
    var props: Props,
    val items: List<Items>?,
    val validations: List<ValidationUi>?) : AdapterMapper, ItemAdapter {

    /**
     * Observers receive each props change here; getLifecycle returns this same instance.
     */
    val events = MutableLiveData<ConsumableEvent<OnItemStateChanged>>()
    /**
     * Read once at construction, so helperText and state keep the initial values after props is
     * reassigned.
     */
    val helperText = props.helperText
    val state = props.state

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val label: String?,
        val placeholder: String?,
        val helperText: String?,
        val state: AndesDropdownState,
        val fieldToModify: String?,
        val defaultPosition: Int?)

    data class Items(
        val title: String?,
        val avatarUrl: String?,
        val avatarType: AvatarType?,
        val placeholder: String?,
        val helperText: String?,
        val validationsId: List<String>?) {

        override fun toString(): String =
            "Item(title=$title, avatarUrl=$avatarUrl, avatarType=$avatarType, placeholder=$placeholder, " +
                "helperText=$helperText, validationsId=$validationsId)"
    }

    enum class AvatarType(override val value: String) : ValueProvider {
        CIRCLE("image_circle"),
        SQUARE("image_square");
    }

    override fun getDimensions(): Pair<Int, Int>? = null

    /**
     * Only the five display props are passed on, as they stand at call time; items and validations
     * are left out.
     */
    override fun getData(): Any {
        return DropdownContent(
            accessibilityText = props.accessibilityText,
            helperText = props.helperText,
            label = props.label,
            placeholder = props.placeholder,
            state = props.state)
    }

    override fun setSelected(id: String?, selected:Boolean) {
        // dropdown do not have body
    }

    override fun replaceItems(index: Int, items: MutableList<Any>?) {
        // dropdown do not have body
    }

    override fun submitList(items: List<Any>?) {
        // dropdown do not have body
    }

    override fun addRow(index: Int, title: String?, subtitle: String?, items: List<Subrow>?, position: Int?) {
        // Do nothing
    }

    /**
     * Returns true once a failing static validation that has text has been applied. Returns false
     * when every static validation matches or none carries text; other validation types are
     * skipped.
     */
    override fun isItemEnabled(index: Int): Boolean {
        // The first failing static validation with a message puts the dropdown in error state
        validations?.filter { it.type == ValidationUi.Type.STATIC }?.forEach { validation ->
            val expression = Regex(validation.args?.regex ?: "")
            // With no default position, no items or a null title, the empty string is tested; a
            // regex of "[a-z]" then fails.
            val selectedTitle = props.defaultPosition?.let { items?.get(it)?.title } ?: ""
            if (!expression.containsMatchIn(selectedTitle)) {
                val text = validation.args?.text

                if (text != null) {
                    // The copy shares the same props reference; the new props are staged on it
                    // before being committed.
                    val params = copy()

                    // When this error text and state are already shown, no event is sent, so
                    // repeated checks don't re-notify.
                    if (!(params.props.helperText == text && params.props.state == AndesDropdownState.ERROR)) {
                        params.props = params.props.copy(helperText = text, state = AndesDropdownState.ERROR)
                        // The diff must run before props is overwritten, or both sides would match
                        // and the list would be empty. An empty helper text in a normal state
                        // yields HelperTextChanged, then StateChanged.
                        val diff = filterItems(params)
                        props = params.props
                        events.value = ConsumableEvent(OnItemStateChanged(index, diff))
                    } else {
                        props = params.props
                    }

                    return true
                }
            }
        }

        return false
    }

    /**
     * Emits one event per differing field, carrying the other's value, in this order:
     * accessibility text, label, placeholder, helper text, state. Any non-DropdownUi input yields
     * an empty list.
     */
    override fun filterItems(other: Any): ArrayList<Any> {
        val toNotify = arrayListOf<Any>()

        when (other) {
            is DropdownUi -> {
                if (props.accessibilityText != other.props.accessibilityText) toNotify.add(DropdownEvent.AccessibilityTextChange(other.props.accessibilityText))
                if (props.label != other.props.label) toNotify.add(DropdownEvent.LabelChanged(other.props.label))
                if (props.placeholder != other.props.placeholder) toNotify.add(DropdownEvent.PlaceholderChanged(other.props.placeholder))
                if (props.helperText != other.props.helperText) toNotify.add(DropdownEvent.HelperTextChanged(other.props.helperText))
                if (props.state != other.props.state) toNotify.add(DropdownEvent.StateChanged(other.props.state))
            }
        }

        return toNotify
    }

    override fun id(): String = props.id

    override fun getLifecycle(): MutableLiveData<ConsumableEvent<OnItemStateChanged>> {
        return events
    }

    override fun toString(): String =
        "DropdownUi(type=$componentType, props=$props, items=$items, validations=$validations)"
}
