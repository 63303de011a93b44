/*
 * Hosts a single AndesTextfield as a full-width child and routes all inherited input-field
 * behaviour to it through getTextField() casts. Binding starts at applyData or bindData, which
 * narrow the data to TextFieldData. bindTextFieldData then wires the left component and helper
 * links before handing off to the inherited applyData. Right components become a suffix, a
 * clickable action or a checkbox. The checkbox selection lives in checkboxStatus, which clicks
 * toggle, getState saves, and the restore methods rebuild in a posted UI-thread task.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.LinksDataAction
import com.quanerex.android.addresses.core.framework.flox.bricks.data.BrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AutoCompleteDataContract
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ButtonData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CheckboxData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.IconBrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextFieldData
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesInputSavedState
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesTextFieldSavedState
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.links.AndesTextfieldLinks
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class FloxTextFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractFloxInputField(context, attrs, defStyleAttr) {
    init {
        // Created here so each instance owns one AndesTextfield, and every later getTextField()
        // cast to AndesTextfield depends on setTextField receiving this object.
        val textField = AndesTextfield(context)
        setTextField(textField)
        addView(textField, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }
    /**
     * Holds the checkbox selection shown on the right side. It stays null until setupCheckbox runs
     * for a CheckboxData right brick with text, and it is written into and read back from the
     * saved state.
     */
    private var checkboxStatus: AndesCheckboxStatus? = null
    /**
     * Both bind entry points cast without checking, so data that is not TextFieldData throws
     * ClassCastException.
     */
    override fun applyData(flox: Flox, data: AutoCompleteDataContract, originalData: AutoCompleteDataContract) =
        bindTextFieldData(flox, data as TextFieldData, originalData as TextFieldData)
    override fun bindData(flox: Flox, data: BrickData, originalData: BrickData) =
        bindTextFieldData(flox, data as TextFieldData, originalData as TextFieldData)
    /**
     * Sets up only the parts specific to this field, the left component and the helper links, then
     * passes the same data to the inherited applyData for the rest of the binding.
     */
    fun bindTextFieldData(flox: Flox, data: TextFieldData, originalData: TextFieldData) {
        data.leftComponent?.let {
            val brick = flox.getBrick(it)
            // The prefix or icon is never set directly here. It is applied from this observer,
            // which reruns setLeftComponent on each emission while flox.activity's lifecycle is
            // active.
            brick.getLiveData<Any?>()?.observe(flox.activity) { setLeftComponent(brick!!) }
        }

        // Each link keeps its start and end index into the helper text. Clicks go to a
        // LinksDataAction built from the whole helper-links data and flox.
        data.helperLinks?.let {
            (getTextField() as AndesTextfield).setHelperLinks(AndesTextfieldLinks(it.links.map { link ->
                com.quanerex.android.andesui.textfield.links.a(link.startIndex, link.endIndex)
            }, LinksDataAction(it, flox, 1)))
        }
        super.applyData(flox, data, originalData)
    }
    override fun clearRightComponent() = (getTextField() as AndesTextfield).setRightContent(null)
    override fun getInputType() = (getTextField() as AndesTextfield).getInputType()
    /**
     * Gives null when there is no right brick or it is not a checkbox. Otherwise it is true only
     * for SELECTED, so a null checkboxStatus reads as false. For example, a CheckboxData right
     * brick with status UNSELECTED gives false.
     */
    override fun getRightBrickValue(): Any? =
        getRightBrick()?.data.takeIf { it is CheckboxData }?.let {
            checkboxStatus == AndesCheckboxStatus.SELECTED }
    /**
     * Pairs the current text and the inherited inputState with checkboxStatus, which both restore
     * methods read back.
     */
    override fun getState(): AddressesTextFieldSavedState =
    AddressesTextFieldSavedState(AddressesInputSavedState(getText(), inputState), checkboxStatus)
    override fun getText(): String? = (getTextField() as AndesTextfield).getText()
    override fun getTextFieldState(): AndesTextfieldState = (getTextField() as AndesTextfield).getState()
    override fun getTextFilter(): InputFilter? = (getTextField() as AndesTextfield).getTextFilter()
    override fun restoreInputState(state: AddressesInputSavedState) {
        // The cast assumes the state was produced by this class's getState. Any other
        // AddressesInputSavedState throws ClassCastException.
        val fieldSavedState = state as AddressesTextFieldSavedState
        // post queues the checkbox rebuild on the UI thread, so it runs after
        // super.restoreInputState below has returned. If the right brick is not a CheckboxData by
        // then, setupCheckbox does nothing.
        post {
                restoreCheckbox(fieldSavedState)}
        super.restoreInputState(fieldSavedState)
    }
    override fun restoreState(parcelable: Parcelable) {
        val fieldSavedState = parcelable as AddressesTextFieldSavedState
        post {
            restoreCheckbox(fieldSavedState)}
        // Follows the same restore path as restoreInputState, passing the parcelable on as the
        // input state.
        super.restoreInputState(fieldSavedState)
    }
    /**
     * Setting a maximum also turns on the counter display, so a limit cannot be set here with the
     * counter hidden.
     */
    override fun setCounter(maxSize: Int) {
        (getTextField() as AndesTextfield).setCounter(maxSize)
        (getTextField() as AndesTextfield).setShowCounter(true)
    }
    override fun setHelper(helperText: String?) =
        (getTextField() as AndesTextfield).setHelper(helperText)
    override fun setIconAction(iconText: String, callback: View.OnClickListener?) =
        (getTextField() as AndesTextfield).setRightIcon(iconText, callback)

    override fun setInputType(type: Int) = (getTextField() as AndesTextfield).setInputType(type)
    override fun setLabel(labelText: String) = (getTextField() as AndesTextfield).setLabel(labelText)
    /**
     * Applies only text prefixes and local icons. Any other brick type, a non-local icon, or null
     * text or name leaves the field unchanged.
     */
    private fun setLeftComponent(brick: FloxBrick<*>) {
        when(val data = brick.data){
            is TextData -> {
                data.text?.let { (getTextField() as AndesTextfield).setPrefix(it) }
            }
            is IconBrickData -> {
                if(data.type == IconBrickData.Type.LOCAL){
                    data.name?.let {
                        (getTextField() as AndesTextfield).setLeftIcon(it)
                    }
                }
            }
        }
    }
    override fun setMaxLines(maxLines: Int) = (getTextField() as AndesTextfield).setMaxLines(maxLines)
    override fun setPlaceholder(placeholderText: String) = (getTextField() as AndesTextfield).setPlaceholder(placeholderText)
    override fun setRightComponent(brick: FloxBrick<*>) {
        // The parent call comes first, and for a CheckboxData, setupCheckbox reads the right brick
        // back through getRightBrick().
        super.setRightComponent(brick)
        // A checked value of null counts as UNSELECTED, and brick types not listed here add
        // nothing to the field beyond the parent call.
        when(val data = brick.data){
            is TextData -> {
                // Text without an onClicked action becomes a passive suffix, and text with one
                // becomes a clickable action.
                if(data.onClicked  == null){
                    data.text?.let {
                        (getTextField() as AndesTextfield).setSuffix(it)
                    }
                }else{
                    data.text?.let {
                        (getTextField() as AndesTextfield).setAction(it, ClickActionListener(data, this, 1))
                    }
                }
            }

            is ButtonData ->
                data.text?.let {
                    (getTextField() as AndesTextfield).setAction(it, ClickActionListener(data, this, 2))
                }

            is CheckboxData -> setupCheckbox(if (data.checked == true) AndesCheckboxStatus.SELECTED else AndesCheckboxStatus.UNSELECTED)
        }
    }
    override fun setSelection(position: Int) = (getTextField() as AndesTextfield).setSelection(position)
    override fun setText(text: String?) = (getTextField() as AndesTextfield).setText(text)
    override fun setTextFieldState(value: AndesTextfieldState) =(getTextField() as AndesTextfield).setState(value)
    override fun setTextFilter(charSequenceFilter: InputFilter?) =(getTextField() as AndesTextfield).setTextFilter(charSequenceFilter)
    override fun setTextWatcher(textWatcher: TextWatcher?) = (getTextField() as AndesTextfield).setTextWatcher(textWatcher)
    override fun showLoadingComponent() = (getTextField() as AndesTextfield).setIndeterminate()
    private  fun setupCheckbox(status: AndesCheckboxStatus){
        // Returns unchanged when the right brick is missing or not a CheckboxData. When the
        // checkbox text is null, the status is not stored either, so checkboxStatus keeps its
        // previous value.
        val checkboxData = getRightBrick()?.data as? CheckboxData ?: return
        checkboxData.text?.let {
            checkboxStatus = status
            // Toggles the stored status when the checkbox is clicked
            (getTextField() as AndesTextfield).setCheckbox(it, {
                    checkboxStatus = if (checkboxStatus == AndesCheckboxStatus.SELECTED) AndesCheckboxStatus.UNSELECTED else AndesCheckboxStatus.SELECTED }, status)
        }
    }
    /**
     * Only a non-null saved status rebuilds the checkbox. A null one leaves the current checkbox
     * and checkboxStatus as they are.
     */
    private fun restoreCheckbox(savedState: AddressesTextFieldSavedState) =
        savedState.getRightComponentCheckboxStatus()?.let { status -> setupCheckbox(status) }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
