/*
 * Wraps a text field and a dropdown form in one frame, driven by an InputModel and an optional
 * Prefix. setUpPrefix chooses between a dropdown prefix, whose stored item E2 updates from a list
 * position into the shared prefix object, and a fixed prefix kept in fixedType; the type property
 * reads whichever source isDropdown marks. Helper text is kept in helperText and routed to
 * subLabel in dropdown mode or to the text field otherwise, so setError can replace it and
 * clearError can put it back. mInput must be assigned before setOptionView, setText or setError
 * run, since they read it.
 */
package com.quanerex.android.remedy.widgets

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.core.utils.StringUtils2
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Mask
import com.quanerex.android.remedy.dtos.Prefix
import com.quanerex.android.remedy.interfaces.ChallengeMarker

open class KycTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), com.quanerex.android.andesui.dropdown.utils.a, ChallengeMarker {

    val editText: AndesTextfield
    private val dropdownForm: AndesDropDownForm
    val subLabel: TextView

    /**
     * Holds the first label of a fixed prefix; type reads it only while isDropdown is false.
     */
    private var fixedType: String? = null

    /**
     * Set true by a dropdown prefix and false by a fixed one; decides where helper text goes and
     * which source type reads.
     */
    private var isDropdown = false
    lateinit var mInput: InputModel

    private var accessoryChecked: Boolean = false
    var accesoryListener: TextFieldOptionListener? = null
    private var prefix: Prefix? = null

    /**
     * Last non-null helper text given to setHelperText, kept so clearError can restore it after an
     * error message replaced it.
     */
    private var helperText: String = ""

    init {
        val layoutId = Layout2.remedy_component_kyc_text_field
        // Inflates the layout as children of this frame, so the findViewById lookups below find
        // its views.
        inflate(context, layoutId, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        editText = findViewById(RemedyResourceIds.remedy_component_kyc_text_field_edit_text)
        editText.setShowCounter(false)
        dropdownForm = findViewById(RemedyResourceIds.dropdownContainer)
        dropdownForm.delegate = this
        subLabel = findViewById(RemedyResourceIds.subLabel)

        // change label ellipsize behavior
        val label: TextView = editText.findViewById(RemedyResourceIds.andes_textfield_label)
        label.apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
        }
    }

    /**
     * Dropdown-mode helper: shows the text in subLabel below both fields and blanks the text
     * field's own helper so the text is not shown twice.
     */
    private fun setTwoFieldsHelperText(text: String) {
        subLabel.apply {
            visibility = View.VISIBLE
            setText(text)
        }
        editText.setHelper("")
    }

    /**
     * Reads the value of the dropdown item at position and stores in prefix.itemSelected the
     * prefix item whose label equals it, ignoring case. With duplicate labels the last match wins
     * because the loop does not stop; with no prefix or no match the stored item is left as it
     * was.
     */
    override fun E2(andesDropDown: com.quanerex.android.andesui.list.utils.g, position: Int) {
        val itemLabel = (dropdownForm.getItems()[position] as com.quanerex.android.andesui.dropdown.d).a
        val listPrefixItem = prefix?.prefixItemList ?: emptyList()
        listPrefixItem.forEach { itemDropdown ->
            if (itemLabel.equals(itemDropdown.label, ignoreCase = true)) {
                prefix?.itemSelected = itemDropdown
            }
        }
    }

    fun setPlaceHolder(phrase: String?) = editText.setPlaceholder(phrase)

    /**
     * Acts only while the field is in ERROR state: it returns to IDLE and re-applies the stored
     * helper text through setHelperText, so dropdown mode shows it in subLabel again.
     */
    fun clearError() {
        if (AndesTextfieldState.ERROR == editText.state) {
            editText.apply {
                state = AndesTextfieldState.IDLE
                setHelperText(helperText)
            }
        }
    }

    /**
     * A null text is ignored and keeps the previous helper. Otherwise the text is stored for
     * clearError and shown in subLabel in dropdown mode, or as the text field's helper with
     * subLabel hidden and emptied.
     */
    fun setHelperText(text: String?) {
        if (text == null) {
            return
        }
        helperText = text
        if (isDropdown) {
            setTwoFieldsHelperText(text)
        } else {
            subLabel.apply {
                visibility = View.GONE
                setText("")
            }
            editText.setHelper(text)
        }
    }

    /**
     * Takes the icon from mInput.accessory, using an empty string when there is no accessory or
     * icon, and hands it to applyOption together with helperText, which becomes empty when null.
     */
    fun setOptionView(type: String?, helperText: String?, isChecked: Boolean?) {
        val icon = mInput.accessory?.let {
            if (!it.isChecked && it.viewType.equals("checkbox", true)) {
                if (accessoryChecked != it.isChecked) {
                    return
                }
            }
            it.icon
        }
        applyOption(type, helperText.orEmpty(), isChecked, icon.orEmpty())
    }

    /**
     * Applies one accessory by type: "link" sets an action labelled with helperText, "icon" passes
     * icon and the icon view to c5.f and attaches a click listener, "checkbox" shows a checkbox
     * labelled with helperText, and "progress" calls setIndeterminate. A null or any other type
     * changes nothing.
     */
    fun applyOption(type: String?, helperText: String, isChecked: Boolean?, icon: String) {
        type?.let {
            editText.apply {
                when (it) {
                    "link" -> {
                        setAction(
                            helperText,
                            CartCallbacks(this@KycTextField, 1)
                        )
                    }
                    "icon" -> {
                        val iconCard: ImageView =
                            this@KycTextField.findViewById(RemedyResourceIds.remedy_component_kyc_text_field_icon)
                        c5.f(this@KycTextField.context, icon, iconCard)
                        iconCard.setOnClickListener(CartCallbacks(this@KycTextField, 2))
                    }
                    "checkbox" -> {
                        setCheckbox(
                            helperText,
                            CartCallbacks(this@KycTextField, 0),
                            if (isChecked == true) {
                                AndesCheckboxStatus.SELECTED
                            } else {
                                AndesCheckboxStatus.UNSELECTED
                            }
                        )
                    }
                    "progress" -> {
                        setIndeterminate()
                    }
                    else -> {}
                }
            }
        }
    }

    @JvmName("setInputType")
    fun setInputType(type: Int) {
        editText.setInputType(type)
    }

    fun setLabel(label: String?) {
        editText.setLabel(label)
    }

    /**
     * A mask without a pattern installs an empty pattern.
     */
    fun setMask(mask: Mask) {
        editText.setTextFieldMask(mask.pattern ?: "", null, null)
    }

    @JvmName("setText")
    fun setText(text: String) {
        var value = text
        if (mInput.mask != null) {
            value = "${value}"
        }
        editText.setText(value)
    }

    /**
     * A null model does nothing, and viewType is compared ignoring case. For "dropdown" the form
     * is shown with the model's title and one item per prefix item; index 0 is passed when value
     * is null, otherwise index -1 is passed and value becomes the placeholder. For "fixed" with at
     * least one item, the first item's label becomes both the text field prefix and what type
     * returns; a null label leaves both unchanged.
     */
    fun setUpPrefix(prefixModel: Prefix?) {
        if (prefixModel != null) {
            if ("dropdown".equals(prefixModel.viewType, ignoreCase = true)) {
                dropdownForm.apply {
                    visibility = View.VISIBLE
                    label = prefixModel.title
                }
                val itemsSpinner = ArrayList<com.quanerex.android.andesui.dropdown.d>()
                prefixModel.prefixItemList.forEach {
                    itemsSpinner.add(com.quanerex.android.andesui.dropdown.d().apply {
                        a = it.component1() ?: ""
                    })
                }
                isDropdown = true
                // Stored so E2 can write the matched item into it and type can read it back.
                prefix = prefixModel
                dropdownForm.setItems(itemsSpinner, if (prefixModel.value == null) 0 else -1)
                if (prefixModel.value != null) {
                    dropdownForm.setPlaceholder(prefixModel.value)
                }
            }
            if ("fixed".equals(prefixModel.viewType, ignoreCase = true) && prefixModel.prefixItemList.isNotEmpty()) {
                isDropdown = false
                prefixModel.prefixItemList[0].label?.let { firstItem ->
                    fixedType = firstItem
                    editText.setPrefix(firstItem)
                }
            }
        }
    }

    /**
     * Zero or negative lengths set no filter.
     */
    fun setMaxCharacters(maxLength: Int) {
        if (maxLength > 0) {
            val filter = InputFilter.LengthFilter(maxLength)
            editText.setTextFilter(filter)
        }
    }

    /**
     * In dropdown mode this is the type of the item E2 last stored in prefix, or null if none was
     * stored; otherwise it is the fixed prefix label.
     */
    val type: String?
        @Deprecated("You must use\n      mInput.prefix.getItemSelected().type")
        get() = if (isDropdown) {
            prefix?.itemSelected?.type
        } else {
            fixedType
        }

    /**
     * Strips characters with code 32 or below from both ends: the start index moves right past
     * blanks, then the end index moves left. For "  ab \n", start stops at 2, end falls from 5 to
     * 3, and the result is subSequence(2, 4) = "ab". Null, empty or all-blank input gives "".
     */
    private fun removeBlankSpaces(toTrim: CharSequence?): String =
        if (toTrim == null) {
            ""
        } else {
            var startIndex = 0
            var endIndex = toTrim.length - 1
            var startFound = false

            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match = toTrim[index].code <= 32 // blank space
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    endIndex--
                }
            }
            toTrim.subSequence(startIndex, endIndex + 1).toString()
        }

    /**
     * Returns the field's current text with leading and trailing spaces and control characters
     * removed.
     */
    fun getText(): String = removeBlankSpaces(editText.text)

    /**
     * When StringUtils2.isNullOrEmpty is true for msg, mInput.errorMessage is shown instead. The
     * field enters ERROR with the message as its helper and subLabel is hidden, while the stored
     * helperText stays for clearError.
     */
    fun setError(msg: String?) {
        val message = if (StringUtils2.isNullOrEmpty(msg)) {
            mInput.errorMessage
        } else {
            msg
        }
        editText.apply {
            state = AndesTextfieldState.ERROR
            setHelper(message)
        }
        subLabel.visibility = View.GONE
    }
}
