/*
 * Turns a list of InputModel entries into a RecyclerView form. Each entry's viewType string maps
 * to a view type number, which onCreateViewHolder uses to build the matching widget and
 * onBindViewHolder uses to fill it. Text fields get the most setup: the whole list is scanned to
 * decide whether the field takes focus and raises the keyboard, and whether its keyboard action is
 * the final one. Other rows pass their InputModel and the matching constructor listener to the
 * widget's setData. Subtitle rows share a running counter, subtitleIndex, that each subtitle bind
 * reads and then advances.
 */
package com.quanerex.android.remedy.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.core.holders.BaseViewHolder
import com.quanerex.android.remedy.core.utils.StringUtils2
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.holders.ActionLinkViewHolder
import com.quanerex.android.remedy.holders.CloseActionListener
import com.quanerex.android.remedy.holders.DropdownViewHolder
import com.quanerex.android.remedy.holders.EmptyViewHolder
import com.quanerex.android.remedy.holders.HeaderItemViewHolder
import com.quanerex.android.remedy.holders.InputViewHolder
import com.quanerex.android.remedy.holders.SubtitleViewHolder
import com.quanerex.android.remedy.holders.WidgetItemViewHolder
import com.quanerex.android.remedy.utils.KeyboardUtils
import com.quanerex.android.remedy.validators.kyc.format.SeparatorTextWatcher
import com.quanerex.android.remedy.widgets.ActionButtonListener
import com.quanerex.android.remedy.widgets.ActionLinkView
import com.quanerex.android.remedy.widgets.ChallengeListener
import com.quanerex.android.remedy.widgets.CheckboxItemView
import com.quanerex.android.remedy.widgets.InputFormDropdown
import com.quanerex.android.remedy.widgets.InputFormFilter
import com.quanerex.android.remedy.widgets.InputFormListener
import com.quanerex.android.remedy.widgets.ItemSelectListener
import com.quanerex.android.remedy.widgets.MaskedInputView
import com.quanerex.android.remedy.widgets.RadioItemView
import com.quanerex.android.remedy.widgets.SearchListener
import java.util.Locale

/**
 * Positions from the RecyclerView index straight into the public, mutable inputs list. Each
 * listener reaches one row type only: textListener goes to text fields, dropdownListener to 3,
 * actionLinkListener to 4, checkboxListener to 5, closeActionListener to 6 and radioListener to 7.
 */
class InputAdapter(
    var inputs: ArrayList<InputModel>,
    private val textListener: SearchListener,
    private val dropdownListener: InputFormListener,
    private val actionLinkListener: ActionButtonListener,
    private val checkboxListener: ItemSelectListener,
    private val closeActionListener: CloseActionListener,
    private val radioListener: ChallengeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Advances once per subtitle bind, not once per position, so a subtitle that is bound again
     * takes the next number.
     */
    private var subtitleIndex: Int = 0
    override fun getItemCount() = inputs.size

    // View types: 1 text field, 3 dropdown, 4 action link, 5 checkbox, 6 subtitle, 7 radio button, 8 divider
    override fun getItemViewType(position: Int): Int = inputs[position].viewType?.let {
        // Matching ignores case under the default locale. Any unknown string falls back to 1, the
        // text field, and so does a null viewType through the ?: 1. For example, "Dropdown" gives
        // 3 and "date" gives 1.
        when (it.lowercase(Locale.getDefault())) {
            "dropdown" -> 3
            "action_link" -> 4
            "checkbox" -> 5
            "radio_button" -> 7
            "subtitle" -> 6
            "divider" -> 8
            else -> 1
        }
    } ?: 1

    /**
     * The view type is computed again from inputs, and each holder is cast to the class that
     * onCreateViewHolder builds for that same number, so the casts hold only while inputs matches
     * what the holders were created from.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: BaseViewHolder = holder as BaseViewHolder
        val value: Int = getItemViewType(position)
        when (value) {
            1 -> {
                val inputItemViewHolder: InputViewHolder = viewHolder as InputViewHolder
                val inputModel: InputModel = inputs[position]
                // Stays true while no more than one input of the form takes keyboard input
                var multipleInput = true
                // ++count is the last term of the && chain, so only entries with a non-empty
                // inputType that KeyboardUtils accepts are counted. The second accepted entry ends
                // the loop with multipleInput false.
                var count = 0
                for (inputModelFilter: InputModel in inputs) {
                    if (!StringUtils2.isEmpty(inputModelFilter.inputType) &&
                        KeyboardUtils.isValidInputType(inputModelFilter.inputType) && ++count > 1
                    ) {
                        multipleInput = false
                        break
                    }
                }
                // scrollView stays true only if no later row is a text field whose editable is
                // true or null. A field followed only by a dropdown and a checkbox keeps it true,
                // while any later text field with editable null sets it false.
                var scrollView = true
                for (i in position + 1 until inputs.size) {
                    val curInputModel: InputModel = inputs[i]
                    val viewType: Int = getItemViewType(i)
                    // On a text row a null editable counts as editable; non-text rows never count.
                    var editable = if (viewType == 1) {
                        if (curInputModel.editable != null) {
                            curInputModel.editable
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    if (viewType == 1 && editable == true) {
                        scrollView = false
                        break
                    }
                }
                (inputItemViewHolder.inputField as MaskedInputView).mInput = inputModel
                (inputItemViewHolder.inputField as MaskedInputView).textListener = textListener

                // Only an explicit false disables the field; a null editable leaves the state as
                // it is.
                if (inputModel.editable == false) {
                    (inputItemViewHolder.inputField as MaskedInputView).textField.setState(
                        AndesTextfieldState.DISABLED
                    )
                }
                (inputItemViewHolder.inputField as MaskedInputView).setLabel(inputModel.title)
                (inputItemViewHolder.inputField as MaskedInputView).setPlaceHolder(inputModel.placeholder)
                // The mask is applied only when it is non-null. The following setInputType picks
                // 8194 only when inputType is "numeric" in any letter case, with null compared as
                // an empty string, and 16529 for everything else.
                inputModel.mask?.let { (inputItemViewHolder.inputField as MaskedInputView).setMask(it) }
                (inputItemViewHolder.inputField as MaskedInputView).setInputType(
                    if ("numeric".equals(
                            inputModel.inputType ?: "",
                            true
                        )
                    ) 8194 else 16529
                )
                // Focus and the keyboard toggle happen only when at most one keyboard-taking input
                // exists. The code prefers the inner view with id andes_textfield_edittext and
                // falls back to editText itself when the lookup returns null. A ClassCastException
                // from the cast takes the same fallback.
                try {
                    if (multipleInput) {
                        ((inputItemViewHolder.inputField as MaskedInputView).editText.findViewById<View>(
                            R.id.andes_textfield_edittext
                        ) as EditText?)?.apply {
                            requestFocus()
                            KeyboardUtils.toggleKeyboard(this)
                        } ?: run {
                            (inputItemViewHolder.inputField as MaskedInputView).editText.requestFocus()
                            KeyboardUtils.toggleKeyboard((inputItemViewHolder.inputField as MaskedInputView).editText)
                        }
                    }
                } catch (e1: ClassCastException) {
                    (inputItemViewHolder.inputField as MaskedInputView).editText.requestFocus()
                    KeyboardUtils.toggleKeyboard((inputItemViewHolder.inputField as MaskedInputView).editText)
                }
                // mInput was set to inputModel above, so these accessory values are
                // inputModel.accessory's.
                if (inputModel.accessory != null) {
                    (inputItemViewHolder.inputField as MaskedInputView).setOptionView(
                        (inputItemViewHolder.inputField as MaskedInputView).mInput.accessory?.viewType,
                        (inputItemViewHolder.inputField as MaskedInputView).mInput.accessory?.title,
                        (inputItemViewHolder.inputField as MaskedInputView).mInput.accessory?.isChecked
                    )
                }
                // The stored value is written here only when there is no validation error. When
                // there is an error, the value is written after setError below.
                val inputValue = inputModel.value
                if (inputValue != null && inputModel.validationError == null) {
                    (inputItemViewHolder.inputField as MaskedInputView).setText(inputValue)
                }
                // A filter is installed only when formatValidators has entries; a null or empty
                // list leaves the field without one.
                if (!inputModel.formatValidators.isNullOrEmpty()) {
                    (inputItemViewHolder
                        .inputField as MaskedInputView).editText.setTextFilter(
                        InputFormFilter(
                            inputModel,
                            inputItemViewHolder.inputField as MaskedInputView
                        )
                    )
                }
                (inputItemViewHolder.inputField as MaskedInputView).setUpPrefix(inputModel.prefix)
                (inputItemViewHolder.inputField as MaskedInputView).setHelperText(inputModel.hint)
                val validationError = inputModel.validationError
                // When there is an error, setError runs before the value is written back. A null
                // value skips setText, so the field keeps whatever text it already holds.
                if (validationError != null) {
                    (inputItemViewHolder.inputField as MaskedInputView).setError(validationError)

                    inputModel.value?.let {
                        (inputItemViewHolder.inputField as MaskedInputView).setText(it)
                    }
                }
                (inputItemViewHolder.inputField as MaskedInputView).editText.setOnFocusChangeListener(
                    inputItemViewHolder.inputField as MaskedInputView
                )
                (inputItemViewHolder.inputField as MaskedInputView).editText.setTextWatcher(
                    (inputItemViewHolder.inputField as MaskedInputView).textWatcher
                )
                // This uses the same inner-view lookup as the focus block. A ClassCastException,
                // IllegalStateException or Resources.NotFoundException raised here is swallowed,
                // and imeOptions and the editor-action listener then stay unset.
                try {
                    ((inputItemViewHolder
                        .inputField as MaskedInputView).editText.findViewById<View>(
                        R.id.andes_textfield_edittext
                    ) as EditText?)?.let {
                        // The last editable field gets "done", the others "next"
                        it.imeOptions = if (scrollView) 6 else 5
                        // MaskedInputView handles editor actions, as it already handles focus
                        // changes set above.
                        it.setOnEditorActionListener(
                            inputItemViewHolder.inputField as MaskedInputView
                        )
                    }
                } catch (e2: ClassCastException) {
                } catch (e2: IllegalStateException) {
                } catch (e3: Resources.NotFoundException) {
                }

                // Each validator is destructured by position, with its first part ignored. Every
                // "currency" format, matched in any letter case, replaces the text watcher set
                // above with a SeparatorTextWatcher built from params?.pattern, which falls back
                // to an empty string.
                for ((_, format, params) in inputModel.formatValidators) {
                    if ("currency".equals(format, true)) {
                        (inputItemViewHolder.inputField as MaskedInputView).editText.setTextWatcher(
                            SeparatorTextWatcher(
                                (inputItemViewHolder.inputField as MaskedInputView).editText,
                                params?.pattern ?: "", inputItemViewHolder.inputField as MaskedInputView
                            )
                        )
                    }
                }
            }
            // Dropdown, action link, radio (7) and checkbox (5) rows only pass the row's model and
            // their own listener to the widget's setData.
            3 -> {
                val dropdownViewHolder: DropdownViewHolder = viewHolder as DropdownViewHolder
                dropdownViewHolder.dropdown.setData(inputs[position], dropdownListener)
            }
            4 -> {
                val actionLinkViewHolder: ActionLinkViewHolder = viewHolder as ActionLinkViewHolder
                actionLinkViewHolder.actionLinkView.setData(inputs[position], actionLinkListener)
            }
            7 -> {
                val headerItemViewHolder: HeaderItemViewHolder = viewHolder as HeaderItemViewHolder
                headerItemViewHolder.headerItem.setData(inputs[position], radioListener)
            }
            5 -> {
                val widgetItemViewHolder: WidgetItemViewHolder = viewHolder as WidgetItemViewHolder
                widgetItemViewHolder.widgetItem.setData(inputs[position], checkboxListener)
            }
            6 -> {
                val subtitleViewHolder: SubtitleViewHolder = viewHolder as SubtitleViewHolder
                // Post-increment means the first subtitle bound gets 0 and the next gets 1.
                val index = subtitleIndex++
                val inputModel: InputModel = inputs[position]
                // Local copy of the constructor listener, captured by the close-button click
                // lambda below.
                val closeActionListener = closeActionListener

                // The placeholder in the title is replaced by the running subtitle number
                var text = inputModel.title?.replace(
                    inputModel.dynamicConfig?.replace?.regex ?: subtitleViewHolder.emptyValue,
                    index.toString()
                )
                // Without dynamicConfig the pattern falls back to subtitleViewHolder.emptyValue,
                // and a null title leaves text null.
                subtitleViewHolder.titleView.text = text

                val descriptionView: TextView = subtitleViewHolder.descriptionView

                // Both branches set visibility, so a recycled subtitle row never keeps the
                // description state of its previous item.
                inputModel.description?.let { description ->
                    descriptionView.visibility = View.VISIBLE
                    descriptionView.text = inputModel.description
                } ?: run {
                    descriptionView.visibility = View.GONE
                }

                val dynamicConfig = inputModel.dynamicConfig
                val closeButton = subtitleViewHolder.closeButton

                // The close button shows only for rows with dynamicConfig, and a click passes this
                // row's model to closeActionListener.doAction.
                if (dynamicConfig != null) {
                    closeButton.visibility = View.VISIBLE
                    closeButton.setOnClickListener {
                        closeActionListener.doAction(inputModel)
                    }
                } else {
                    closeButton.visibility = View.GONE
                }
            }
            8 -> {
                val emptyViewHolder: EmptyViewHolder = viewHolder as EmptyViewHolder
                val inputModel: InputModel = inputs[position]
            }
            else -> throw AssertionError("The item type is incorrect!")
        }
    }

    /**
     * i is the number from getItemViewType. Types 1, 3, 4, 5 and 7 wrap widgets built in code from
     * the parent's context. Types 6 and 8 inflate layouts against the parent without attaching
     * them, leaving attachment to the RecyclerView. Any other number throws AssertionError, as
     * onBindViewHolder does.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val baseViewHolder: BaseViewHolder
        when (i) {
            1 -> baseViewHolder =
                InputViewHolder(MaskedInputView(viewGroup.context))
            3 -> baseViewHolder =
                DropdownViewHolder(InputFormDropdown(viewGroup.context))
            4 -> baseViewHolder =
                ActionLinkViewHolder(ActionLinkView(viewGroup.context))
            5 -> baseViewHolder =
                WidgetItemViewHolder(CheckboxItemView(viewGroup.context))
            7 -> baseViewHolder =
                HeaderItemViewHolder(RadioItemView(viewGroup.context))
            6 -> baseViewHolder = SubtitleViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.remedy_subtitle_item, viewGroup, false)
            )
            8 -> baseViewHolder = EmptyViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.remedy_item_divider, viewGroup, false)
            )


            else                                   -> throw AssertionError("The view type is incorrect!")
        }
        return baseViewHolder
    }
}
