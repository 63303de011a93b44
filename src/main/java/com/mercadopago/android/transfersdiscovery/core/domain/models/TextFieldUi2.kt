/*
 * Models one text field in a list adapter: it holds the field's display props, checks the entered
 * text against rules picked by the selected ids, and reports each visible change as an event.
 * Callers feed selections and overrides through addRow, replaceItems and submitList, then call
 * isItemEnabled. Error display and override updates both build new props on a copy(), diff it
 * against the current props with filterItems, adopt the new props, and post the diff with the row
 * position on liveData.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentType
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnItemStateChanged

data class TextFieldUi2(
    private val type: ComponentType?,
    var props: Props,
    private val validations: List<ValidationUi>?,
    private val actions: List<ActionUi>?
) : AdapterMapper, ItemAdapter {

    /**
     * Exposes the props a view renders as a TextFieldSnapshot; id, keyboardType, fieldState and
     * the counter settings are left out.
     */
    override fun getData(): Any = TextFieldSnapshot(
        props.accessibilityText,
        props.label,
        props.text,
        props.placeholder,
        props.helperText,
        props.state
    )
    /**
     * Shows the field when selected and hides it otherwise. A non-null newValue replaces the text
     * only when hiding: selected=false with "abc" sets text to "abc" and fieldState to "hide",
     * while selected=true keeps the current text.
     */
    override fun setSelected(newValue: String?, selected: Boolean) {
        val fieldState = if (selected) "show" else "hide"
        val updatedText = if (selected || newValue == null) props.text else newValue
        props = copy(props = props.copy(text = updatedText, fieldState = fieldState)).props
    }

    /**
     * Per-instance state declared outside the constructor, so it takes no part in equals or
     * hashCode, and copy() starts it as null; applyChanges must therefore read it from this, not
     * from its data argument.
     */
    private var selectedValues: List<String>? = null
    private var placeholderOverride: String? = null
    private var helperTextOverride: String? = null
    private var maxLength: Int? = null

    /**
     * Stores the overrides and forces an update, so every call posts an event even when nothing
     * differs.
     */
    override fun addRow(position: Int, placeholder: String?, helperText: String?, selectedValues: List<String>?, maxLength: Int?) {
        this.selectedValues = selectedValues
        this.placeholderOverride = placeholder
        this.helperTextOverride = helperText
        this.maxLength = maxLength
        applyChanges(position, copy(), force = true)
    }

    /**
     * Pairs the field id with its text, using an empty string when the text is null.
     */
    override fun getDimensions(): Pair<String, String> = props.id to (props.text ?: "")

    /**
     * Appends the first given value to the selected ids, keeping duplicates, so the CHANGEABLE and
     * SERVICE rules for it apply; then forces a refresh.
     */
    override fun replaceItems(position: Int, videoItems: List<String>?) {
        videoItems?.firstOrNull()?.let { selectedValues = (selectedValues?.toMutableList() ?: mutableListOf()).apply { add(it) } }
        applyChanges(position, copy(), force = true)
    }

    /**
     * Removes one occurrence of the first given value; unlike replaceItems, it posts no event.
     */
    override fun submitList(videoItems: List<String>?) {
        videoItems?.firstOrNull()?.let { selectedValues = (selectedValues?.toMutableList() ?: mutableListOf()).apply { remove(it) } }
    }

    /**
     * Receives one event per applied change; assigning value must happen on the main thread.
     */
    override val liveData = MutableLiveData<ConsumableEvent<OnItemStateChanged>>()

    /**
     * Captured once from the constructor props. applyChanges falls back to these when no override
     * is set, and it always resets state to defaultState, which clears any shown error.
     */
    val defaultPlaceholder = props.placeholder
    val defaultHelperText = props.helperText
    val defaultState = props.state

    /**
     * Lists only the fields whose value in other differs from the current props, in a fixed order;
     * a non-TextFieldUi2 argument yields an empty list. A changed maxLength is reported together
     * with the counter flag; id and keyboardType are never compared.
     */
    override fun filterItems(other: Any): ArrayList<TextFieldDiff> = arrayListOf<TextFieldDiff>().also { list ->
        (other as? TextFieldUi2)?.let { newItem ->
            if (props.accessibilityText != newItem.props.accessibilityText) {
                list.add(TextFieldDiff.AccessibilityTextChanged(newItem.props.accessibilityText))
            }
            if (props.label != newItem.props.label) {
                list.add(TextFieldDiff.LabelChanged(newItem.props.label))
            }
            if (props.text != newItem.props.text) {
                list.add(TextFieldDiff.TextChanged(newItem.props.text))
            }
            if (props.placeholder != newItem.props.placeholder) {
                list.add(TextFieldDiff.PlaceholderChanged(newItem.props.placeholder))
            }
            if (props.helperText != newItem.props.helperText) {
                list.add(TextFieldDiff.HelperTextChanged(newItem.props.helperText))
            }
            if (props.state != newItem.props.state) {
                list.add(TextFieldDiff.StateChanged(newItem.props.state))
            }
            if (props.maxLength != newItem.props.maxLength) {
                list.add(TextFieldDiff.CounterChanged(newItem.props.showCounter, newItem.props.maxLength))
            }
            if (props.fieldState != newItem.props.fieldState) {
                list.add(TextFieldDiff.FieldStateChanged(newItem.props.fieldState))
            }
        }
    }

    /**
     * Returns true once a rule fails, after showing that rule's error, and false when the field is
     * hidden or every rule passes. Static rules run first, then CHANGEABLE rules, then SERVICE
     * rules, each for the selected ids in selection order; the first failure ends the check.
     */
    override fun isItemEnabled(position: Int): Boolean {
        val isHidden = props.fieldState == "hide"

        if (isHidden) {
            return false
        }


        // Validaciones estáticas
        validations?.filter { it.type == ValidationUi.Type.STATIC }
            ?.forEach { validation ->
                val regex = Regex(validation.args?.regex ?: "")
                // contains needs only a match somewhere in the text, not a full match, and a rule
                // without an error text never fails.
                if (!props.text.orEmpty().contains(regex) &&
                    validation.args?.text != null) {
                    showError(position, copy(), validation.args?.text)
                    return true
                }
            }

        // Validaciones dinámicas
        selectedValues?.forEach { selectedId ->
            validations?.find {
                // Only the first CHANGEABLE rule whose id matches each selected id is checked.
                it.type == ValidationUi.Type.CHANGEABLE && it.id == selectedId
            }?.let { validation ->
                val regex = Regex(validation.args?.regex ?: "")
                if (!props.text.orEmpty().contains(regex) &&
                    validation.args?.text != null) {
                    showError(position, copy(), validation.args?.text)
                    return true
                }
            }
        }

        // Validaciones de servicio
        selectedValues?.forEach { selectedId ->
            validations?.filter {
                // A SERVICE rule fails on its id alone, with no regex check; the first such rule
                // that has a text is shown.
                it.type == ValidationUi.Type.SERVICE && it.id == selectedId
            }?.firstOrNull { it.args?.text != null }?.let { validation ->
                showError(position, copy(), validation.args?.text)
                return true
            }
        }

        return false
    }




    override fun id(): String = props.id

    /**
     * Builds the target props on data, diffs data against the current props, and adopts them.
     * Without force, nothing changes when state, helper text and placeholder already match their
     * targets. For example, maxLength 20 gives showCounter true and maxLength 20, while null or 0
     * gives showCounter false and maxLength null.
     */
    private fun applyChanges(
        position: Int,
        data: TextFieldUi2,
        force: Boolean
    ) {
        val newHelperText = helperTextOverride ?: defaultHelperText
        val newPlaceholder = placeholderOverride ?: defaultPlaceholder
        val newState = defaultState

        val needsUpdate = force || data.props.state != newState ||
                data.props.helperText != newHelperText ||
                data.props.placeholder != newPlaceholder

        if (!needsUpdate) {
            props = data.props
            return
        }
        //update
        if (data.props.state != newState) {
            data.props = data.props.copy(state = newState ?: AndesTextfieldState.IDLE)
        }
        if (data.props.placeholder != newPlaceholder) {
            data.props = data.props.copy(placeholder = newPlaceholder)
        }
        if (data.props.helperText != newHelperText) {
            data.props = data.props.copy(helperText = newHelperText)
        }
        if (data.props.maxLength != maxLength) {
            data.props = if (maxLength != null && maxLength!! > 0) {
                data.props.copy(showCounter = true, maxLength = maxLength)
            } else {
                data.props.copy(showCounter = false, maxLength = null)
            }
        }

        // The diff is taken before props is replaced, so the event lists each field that differs
        // from what the view last received; with force, an empty diff is still posted.
        val diff = filterItems(data)
        if (force || diff.isNotEmpty()) {
            props = data.props
            liveData.value = ConsumableEvent(
                OnItemStateChanged(
                    position,
                    diff
                )
            )
        }
    }

    /**
     * Sets the message and ERROR state on the copy and posts the diff. If that exact error is
     * already shown, it posts nothing, so checking the same failing text again causes no
     * re-render.
     */
    private fun showError(position: Int, data: TextFieldUi2, message: String?) {
        val sameError = data.props.helperText == message && data.props.state == AndesTextfieldState.ERROR
        if (sameError) {
            props = data.props
            return
        }

        data.props = data.props.copy(helperText = message, state = AndesTextfieldState.ERROR)
        val diff = filterItems(data)
        props = data.props
        liveData.value = ConsumableEvent(
            OnItemStateChanged(
                position,
                diff
            )
        )
    }

    override fun toString(): String =
        "TextFieldUi(type=$type, props=$props, validations=$validations, actions=$actions)"

    /**
     * setSelected writes "show" or "hide" into fieldState, and isItemEnabled treats "hide" as
     * hidden.
     */
    data class Props(
        val id: String,
        val accessibilityText: String?,
        val label: String?,
        val text: String?,
        val placeholder: String?,
        val helperText: String?,
        val state: AndesTextfieldState,
        val keyboardType: Int,
        val fieldState: String?,
        val showCounter: Boolean?,
        val maxLength: Int?
    )
}
