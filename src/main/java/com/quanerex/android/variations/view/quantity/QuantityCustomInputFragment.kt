/*
 * Presents a dialog where the user types a quantity, validated against the stock limit inherited
 * from QuantityFragment. A TextWatcher mirrors every edit into customInputValue and updates the
 * warning text, the field tint and whether the confirm button is enabled. customInputValue is
 * saved and restored across recreation and written back into the field when the view is built. The
 * soft keyboard is forced open in onStart and onViewCreated and hidden in onStop. Confirming
 * parses the field and hands the number to returnResult.
 */
package com.quanerex.android.variations.view.quantity

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.variations.R

class QuantityCustomInputFragment : QuantityFragment() {

    /**
     * Latest raw text of the field, kept so that an instance being recreated can refill the input.
     */
    var customInputValue: String? = null

    override val contentLayoutRes: Int
        get() = R.layout.var_quantity_custom_input_fragment

    override val outerClickListener: View.OnClickListener
        get() = View.OnClickListener { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-empty saved value replaces the current one, matching onSaveInstanceState,
        // which skips empty text.
        if (savedInstanceState != null) {
            val stock = savedInstanceState.getString(CUSTOM_INPUT_VALUE)
            if (!TextUtils.isEmpty(stock)) {
                customInputValue = stock
            }
        }
    }

    fun hideKeyboard(view: View?) {
        // Hides the keyboard using the given view's window token; with a null view the token is
        // null as well.
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (!TextUtils.isEmpty(customInputValue)) {
            outState.putString(CUSTOM_INPUT_VALUE, customInputValue)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Forces the keyboard to open each time the dialog becomes visible again, not only on
        // first creation.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        super.onStart()
    }

    override fun onStop() {
        hideKeyboard(view)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTexts(view)

        val customEditText = view.findViewById<EditText>(R.id.var_quantity_extra_edit)
        val validationText = view.findViewById<TextView>(R.id.var_quantity_validation_text)
        val confirmButton = view.findViewById<Button>(R.id.var_quantity_extra_button)

        // Returning true consumes the editor action, so the IME action button only hides the
        // keyboard and does not confirm.
        customEditText.setOnEditorActionListener { textView, _, _ ->
            hideKeyboard(textView)
            true
        }
        confirmButton.setOnClickListener {
            // The button is enabled only after the watcher has accepted a non-zero value within
            // maxQuantity, so the parsed text has already passed that check.
            selectedQuantity = customEditText.text.toString().toInt()
            returnResult()
        }
        // The watcher is attached before setText, so refilling a restored value runs the same
        // validation and sets the button state for it.
        customEditText.addTextChangedListener(CustomInputWatcher(validationText, customEditText, confirmButton))
        customEditText.setText(customInputValue)

        customEditText.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    inner class CustomInputWatcher(
        val validationText: TextView,
        val customEditText: EditText,
        val confirmButton: Button
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}

        /**
         * Four cases: empty text or 0 resets the field and disables the button; a value above
         * maxQuantity shows the warning in red and disables it; anything else turns the tint blue
         * and enables it. For example, with maxQuantity 10, typing "12" is rejected and "5" is
         * accepted.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            customInputValue = s.toString()

            val length = s.toString().length
            if (length == 0) {
                resetValidation(this@QuantityCustomInputFragment, validationText, customEditText, confirmButton)
            } else {
                val parsedInt = s.toString().toInt()
                if (parsedInt == 0) {
                    resetValidation(this@QuantityCustomInputFragment, validationText, customEditText, confirmButton)
                } else {
                    val exceededLimit = parsedInt > maxQuantity

                    if (exceededLimit) {
                        validationText.visibility = View.VISIBLE
                        // mutate() gives this field its own drawable state, so the tint does not
                        // spread to other views sharing the same background.
                        customEditText.background.mutate().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icons_red_light), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        validationText.visibility = View.INVISIBLE
                        customEditText.background.mutate().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.blue), PorterDuff.Mode.SRC_ATOP)
                    }

                    confirmButton.isEnabled = !exceededLimit
                }
            }
        }
    }

    companion object {

        private const val CUSTOM_INPUT_VALUE = "CUSTOM_INPUT_VALUE"

        /**
         * Returns the field to its neutral look: warning hidden, blue tint and confirm disabled,
         * as no positive quantity has been entered yet.
         */
        fun resetValidation(fragment: QuantityCustomInputFragment, validationText: TextView, customEditText: EditText, confirmButton: Button) {
            validationText.visibility = View.INVISIBLE
            customEditText.background.mutate().setColorFilter(ContextCompat.getColor(fragment.requireActivity(), R.color.blue), PorterDuff.Mode.SRC_ATOP)

            confirmButton.isEnabled = false
        }
    }
}
