/*
 * Models an autocomplete text field whose props the caller can replace, diff and validate. It also
 * tells observers what changed through one LiveData of ConsumableEvent, exposed by getLifecycle.
 * selectItem picks an item by title, emits SetFieldToModifyData for the field named in
 * fieldToModify, and posts a ViewActionRunnable to the main thread. applyUpdate merges an incoming
 * AutocompleteUi, diffs it with filterItems, may emit OnItemStateChanged, and then adopts the new
 * props. isItemEnabled runs static regex validations and pushes an error state into props. The
 * helperText and state fields are read once from the constructor props and do not follow later
 * props replacement.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentType
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange.AccessibilityTextChange
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange.HelperTextChanged
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange.LabelChanged
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange.PlaceholderChanged
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange.StateChanged
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange.TextChanged
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnItemStateChanged
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetFieldToModifyData

class AutocompleteUi(
    val componentType: ComponentType?,
    props: Props,
    val items: List<Item>?,
    val validations: List<ValidationUi>?
) : AdapterMapper, ItemAdapter {
    /**
     * Every event this field produces, SetFieldToModifyData and OnItemStateChanged alike, goes
     * through this one LiveData, wrapped in ConsumableEvent.
     */
    private val liveData = MutableLiveData<ConsumableEvent<Any>>()
    /**
     * Replaced as a whole by applyUpdate and isItemEnabled; Props is immutable, so changes are
     * made with copyWith.
     */
    var props = props
    var selectedItem: Item? = null
    /**
     * These two values are set only at construction, so applyUpdate keeps comparing incoming props
     * with the original state and helper text.
     */
    val helperText = props.helperText
    val state = props.state

    override fun id(): String = props.id

    override fun submitList(items: MutableList<out Any>?) {
    }

    override fun getDimensions(): Pair<String, String> {
        // Gives the field id and the selection as "id:title". For an item with id "7" and title
        // "Foo" this is "7:Foo"; with no selection both parts render as "null".
        return props.id to "${selectedItem?.id}:${selectedItem?.title}"
    }

    override fun getLifecycle() = liveData

    /**
     * Builds a fresh TextFieldUi snapshot from the current props on every call.
     */
    override fun getData() =
        TextFieldUi(
            props.accessibilityText,
            props.text,
            props.label,
            props.placeholder,
            props.helperText,
            props.state
        )

    override fun addRow(
        throbberPosition: Int,
        subtitle: String?,
        title: String?,
        rowList: MutableList<out Any>?,
        removePosition: Int?
    ) {
    }

    override fun setSelected(id: String?, selected: Boolean) {
    }

    override fun replaceItems(index: Int, items: MutableList<out Any>?) {
    }

    fun selectItem(selected: String?) {
        // Takes the first item whose title equals the argument; a null argument matches the first
        // item with a null title, if any.
        val newSelectedItem = items?.find { item -> item.title == selected }
        // Selecting an item equal to the current one does nothing: no event is sent and nothing is
        // posted.
        if (this.selectedItem != newSelectedItem) {
            this.selectedItem = newSelectedItem
            // The event is sent only when this field names another field to modify. Its values
            // come from the new item and are all null when the selection is cleared.
            props.fieldToModify?.let {
                liveData.setValue(
                    ConsumableEvent(
                        SetFieldToModifyData(
                            it,
                            newSelectedItem?.placeholder,
                            newSelectedItem?.helperText,
                            newSelectedItem?.validationsId,
                            newSelectedItem?.maxLength
                        )
                    )
                )
            }
            // Posting to the main looper runs the runnable on the main thread after the current
            // call has returned.
            Handler(Looper.getMainLooper()).post(ViewActionRunnable(this, 8))
        }
    }

    fun applyUpdate(updatePosition: Int, newState: AutocompleteUi, requestFocus: Boolean) {
        // The incoming props keep this field's own state and helper text
        if (newState.props.state != this.state) {
            newState.props = newState.props.copyWith(state = this.state ?: AndesTextfieldState.IDLE)
        }
        if (newState.props.placeholder != this.helperText) {
            newState.props = newState.props.copyWith(helperText = this.helperText)
        }
        // The diff is taken against the current props, before they are replaced below.
        val changeList = filterItems(newState)

        // With requestFocus a single change is enough; without it at least two are needed. For
        // example, if only text changed and requestFocus is false, no event is sent, but the new
        // props are still adopted.
        if ((requestFocus && changeList.isNotEmpty()) || changeList.count() > 1) {
            liveData.setValue(ConsumableEvent(OnItemStateChanged(updatePosition, changeList)))
        }
        // The new props are adopted whether or not an event was emitted.
        this.props = newState.props
    }

    /**
     * Compares six props fields in a fixed order and records one change object per differing
     * field. id, fieldToModify and defaultAvatar are not compared, and any argument that is not an
     * AutocompleteUi gives an empty list.
     */
    override fun filterItems(other: Any): ArrayList<Any> {
        val changes = ArrayList<Any>()
        if (other is AutocompleteUi) {
            if (props.accessibilityText != other.props.accessibilityText) {
                changes.add(AccessibilityTextChange(other.props.accessibilityText))
            }
            if (props.label != other.props.label) {
                changes.add(LabelChanged(other.props.label))
            }
            if (props.text != other.props.text) {
                changes.add(TextChanged(other.props.text))
            }
            if (props.placeholder != other.props.placeholder) {
                changes.add(PlaceholderChanged(other.props.placeholder))
            }
            if (props.helperText != other.props.helperText) {
                changes.add(HelperTextChanged(other.props.helperText))
            }
            if (props.state != other.props.state) {
                changes.add(StateChanged(other.props.state))
            }
        }
        return changes
    }

    /**
     * Returns true as soon as a static validation fails and has a message, and false when none
     * fail that way or when validations is null. The item argument is used only as the position in
     * the emitted event.
     */
    override fun isItemEnabled(item: Int): Boolean {
        // The first failing static validation with a message puts the field in error
        this.validations?.filter { it.type == ValidationUi.Type.STATIC }?.forEach {
            val regexText = it.args?.regex ?: ""
            // containsMatchIn needs the pattern to match only some substring unless the regex is
            // anchored; null text is tested as an empty string.
            val isValid = regexText.toRegex().containsMatchIn(props.text ?: "")
            if (!isValid && it.args?.text != null) {
                val newUi = this.copy()
                val newText = it.args?.text
                // The event is emitted only when the helper text or the state actually differ, so
                // validating the same failing input again sends no duplicate event.
                if (newUi.props.helperText != newText || newUi.props.state != AndesTextfieldState.ERROR) {
                    newUi.props = newUi.props.copyWith(helperText = newText, state = AndesTextfieldState.ERROR)
                    val changeList = filterItems(newUi)
                    this.props = newUi.props
                    liveData.setValue(ConsumableEvent(OnItemStateChanged(item, changeList)))
                } else {
                    this.props = newUi.props
                }
                // Later validations are not evaluated once one has failed.
                return true
            }
        }
        return false
    }

    /**
     * The new instance shares the items and validations lists, but gets its own LiveData and
     * starts with no selected item.
     */
    fun copy(
        props: Props = this.props
    ) = AutocompleteUi(
        componentType,
        props,
        items,
        validations
    )

    override fun toString(): String {
        return "AutocompleteUi(" +
            "type=$componentType, " +
            "props=$props, " +
            "items=$items, " +
            "validations=$validations" +
            ")"
    }

    /**
     * Equality covers componentType, props, items and validations; selectedItem and the LiveData
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteUi) return false

        if (componentType != other.componentType) return false
        if (props != other.props) return false
        if (items != other.items) return false
        if (validations != other.validations) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same four fields as equals with the multiplier 31, counting null as 0, so
        // equal objects hash alike.
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + (props.hashCode())
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        return result
    }

    class Props(
        val id: String,
        val accessibilityText: String?,
        val text: String?,
        val label: String?,
        val placeholder: String?,
        val helperText: String?,
        val fieldToModify: String?,
        val state: AndesTextfieldState,
        val defaultAvatar: String?
    ) {
        /**
         * Only text, helperText and state can change; every other field is carried over unchanged.
         */
        fun copyWith(
            text: String? = this.text,
            helperText: String? = this.helperText,
            state: AndesTextfieldState = this.state
        ) = Props(id, accessibilityText, text, label, placeholder, helperText, fieldToModify, state, defaultAvatar)

        override fun toString(): String {
            return "Props(" +
                "id=$id, " +
                "accessibilityText=$accessibilityText, " +
                "text=$text, " +
                "label=$label, " +
                "placeholder=$placeholder, " +
                "helperText=$helperText, " +
                "fieldToModify=$fieldToModify, " +
                "state=$state, " +
                "defaultAvatar=$defaultAvatar" +
                ")"
        }

        /**
         * Two Props are equal only when all nine fields match, the state included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Props) return false

            if (id != other.id) return false
            if (accessibilityText != other.accessibilityText) return false
            if (text != other.text) return false
            if (label != other.label) return false
            if (placeholder != other.placeholder) return false
            if (helperText != other.helperText) return false
            if (fieldToModify != other.fieldToModify) return false
            if (state != other.state) return false
            if (defaultAvatar != other.defaultAvatar) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (accessibilityText?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (label?.hashCode() ?: 0)
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            result = 31 * result + (helperText?.hashCode() ?: 0)
            result = 31 * result + (fieldToModify?.hashCode() ?: 0)
            result = 31 * result + (state.hashCode())
            result = 31 * result + (defaultAvatar?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * selectItem relies on this class's equals, which compares all ten fields, when it checks
     * whether the selection changed.
     */
    class Item(
        val id: String,
        val title: String?,
        val avatarSrc: String?,
        val avatarType: AvatarType?,
        val placeholder: String?,
        val helperText: String?,
        val validationsId: List<String>?,
        val filterText: String?,
        val maxLength: Int? = null,
        val showSubsidiaryNumber: Boolean? = null
    ) {
        override fun toString(): String {
            return "Item(" +
                "id=$id, " +
                "title=$title, " +
                "avatarSrc=$avatarSrc, " +
                "avatarType=$avatarType, " +
                "placeholder=$placeholder, " +
                "helperText=$helperText, " +
                "validationsId=$validationsId, " +
                "filterText=$filterText, " +
                "maxLength=$maxLength, " +
                "showSubsidiaryNumber=$showSubsidiaryNumber" +
                ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (avatarSrc != other.avatarSrc) return false
            if (avatarType != other.avatarType) return false
            if (placeholder != other.placeholder) return false
            if (helperText != other.helperText) return false
            if (validationsId != other.validationsId) return false
            if (filterText != other.filterText) return false
            if (maxLength != other.maxLength) return false
            if (showSubsidiaryNumber != other.showSubsidiaryNumber) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (avatarSrc?.hashCode() ?: 0)
            result = 31 * result + (avatarType?.hashCode() ?: 0)
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            result = 31 * result + (helperText?.hashCode() ?: 0)
            result = 31 * result + (validationsId?.hashCode() ?: 0)
            result = 31 * result + (filterText?.hashCode() ?: 0)
            result = 31 * result + (maxLength?.hashCode() ?: 0)
            result = 31 * result + (showSubsidiaryNumber?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * The string value is exposed through ValueProvider.
     */
    enum class AvatarType(override val value: String) : ValueProvider {
        ODR("ODR"),
        URL("URL")
    }
}
