/*
 * Shows a bottom sheet dialog with a title, a subtitle, an optional text input and up to two
 * action buttons, filled from BottomSheetData by bindData. A tap on a button passes that button's
 * Action to listener.onContinue. While the user types, a watcher checks the input length against
 * the min and max digit counts to enable the first button, and updatePrefix shows a phone-code
 * prefix for numeric text. show resets the input state, focuses the input and opens the keyboard
 * through the listener, which must be an Activity. showError puts the input into its error state.
 */
package com.mercadopago.android.multiplayer.commons.widgets.bottomsheet

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.l1
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.digital_accounts_components.utils.applyText
import com.mercadopago.android.isp.point.commons.utils.extensions.gone
import com.mercadopago.android.isp.point.commons.utils.extensions.visible
import com.mercadopago.android.multiplayer.commons.R
import com.mercadopago.android.multiplayer.commons.databinding.BottomSheetWidgetBinding
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetData
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.utils.ActionHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.KeyboardUtils
import com.mercadopago.android.multiplayer.contacts.utils.PhoneCodeUtils
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

open class BottomSheetWidget(contextWidget: Context, val listener: UserDataListener)
    : BottomSheetDialog(contextWidget, R.style.multiplayer_commons_BottomSheetStyle) {

    /**
     * Inflated on first access, which happens in init. NONE means no synchronization, so it relies
     * on being used from a single thread.
     */
    private val binding: BottomSheetWidgetBinding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetWidgetBinding.inflate(layoutInflater)
    }
    /**
     * The last text the watcher handled. Equal text is skipped, and show resets this to null so
     * the first change after reopening is processed.
     */
    private var pendingInput: String? = null

    init {
        val root = binding.root
        setContentView(binding.root)
        
        // A tap on the root area outside the inner views hides the dialog.
        root.setOnClickListener { hide() }
        (root.parent as View).setBackgroundColor(
            ContextCompat.getColor(root.context, com.quanerex.android.andesui.R.color.andes_transparent)
        )
        // Runs on every show. It clears the background of the material sheet container, if found,
        // so only the inflated layout's own background is drawn.
        setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
        }

        // Keeps the input out of autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.bsInputText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    fun bindData(data: BottomSheetData) {
        binding.apply {
            bsTitle.apply {
                // Null, empty and whitespace-only titles all hide the view. The subtitle below
                // follows the same rule.
                data.title.takeIf { !it.isNullOrBlank() }?.let {
                    applyText(this, it)
                } ?: gone()
            }

            bsSubtitle.apply {
                data.subtitle.takeIf { !it.isNullOrBlank() }?.let {
                    applyText(this, it)
                } ?: gone()
            }

            data.inputData?.apply {
                bsInputText.visible()
                // A hint pre-fills the input and sets the prefix and first-button state from its
                // length. For example, with min 8 and max 13, a 10-character hint enables the
                // button and a 7-character one disables it.
                editableHint?.let {
                    if (bsInputText.text != null && bsInputText.text != it) {
                        bsInputText.setText(it)
                        updatePrefix(it)
                    }

                    // If either bound is missing, the enabled state of the first button is left as
                    // it was.
                    if (minDigitsCount != null && maxDigitsCount != null) {
                        bsButton1.isEnabled = it.length >= minDigitsCount && it.length <= maxDigitsCount
                    }
                    bsInputText.counter = it.length
                }
                bsInputText.apply {
                    label = title
                    helper = help
                    // With no max the counter is 0, and it is hidden unless showDigitsCounter is
                    // true.
                    counter = maxDigitsCount ?: 0
                    showCounter = showDigitsCounter ?: false
                }
            } ?: bsInputText.gone()

            setupButton(bsButton1, data.button1)
            setupButton(bsButton2, data.button2)

            enableButtons()

            bsInputText.apply {
                setTextWatcher(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                        // Nothing to do before the text changes.
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Skips processing when the first button is hidden, meaning there is no
                        // first action, or when the text equals the last handled text.
                        if (bsButton1.visibility != View.GONE && pendingInput != text?.toString()){
                            val minDigitsCount = data.inputData?.minDigitsCount
                            val maxDigitsCount = data.inputData?.maxDigitsCount
                            val textString = text?.toString()

                            // Recorded before the bounds check, so repeated text is skipped even
                            // when no bounds are set.
                            pendingInput = textString

                            if (minDigitsCount != null && maxDigitsCount != null && textString != null) {
                                val text = textString

                                updatePrefix(text)

                                // For example, with min 10 and max 13, "12345" disables the button
                                // and sets the counter to 5.
                                bsButton1.isEnabled = text.length >= minDigitsCount && text.length <= maxDigitsCount
                                counter = text.length
                            }
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Nothing to do after the text changes.
                    }
                })
            }
        }
    }

    /**
     * Restores clickability only, leaving isEnabled as the length check last set it.
     */
    fun enableButtons() {
        binding.bsButton1.apply {
            isClickable = true
        }
        binding.bsButton2.apply {
            isClickable = true
        }
    }

    /**
     * A null action hides the button. Otherwise the click passes that same action to the listener,
     * and the hierarchy comes from the action type.
     */
    private fun setupButton(button: AndesButton, action: Action?) {
        if (action != null) {
            button.apply {
                visible()
                text = action.label
                hierarchy = ActionHierarchyMapper.getHierarchy(action.type)

                setOnClickListener { listener.onContinue(action) }
            }
        } else {
            button.gone()
        }
    }

    /**
     * Shows the phone code prefix when the input, without separators, is a number.
     */
    private fun updatePrefix(newText: String?) {
        var text = newText
        var isNumber = false
        if (text != null) {
            if (text.isNotEmpty()) {
                // The text is first passed through l1.m with a pattern of spaces, parentheses,
                // plus, dot and dash. Empty text skips this step and then fails the parse below.
                text = l1.m("[\\s()\\+\\.\\-]", text, "")
            }
            if (text != null) {
                try {
                    // Built only as a parse test and then discarded. For example, "1122334455"
                    // passes, while "" or "abc" throw and clear the prefix and helper.
                    BigDecimal(text)
                    isNumber = true
                } catch (e: NumberFormatException) {
                    // Not a number, so no prefix is shown.
                }
            }
        }
        if (isNumber) {
            binding.bsInputText.helper =
                context.getString(R.string.multiplayer_commons_add_user_helper_message)
            // The site's phone code is wrapped in parentheses to form the prefix.
            val phoneAreaCode =
                "(${PhoneCodeUtils.getPhoneCode(AuthenticationFacade.getSiteId())})"
            binding.bsInputText.prefix = phoneAreaCode
        } else {
            binding.bsInputText.prefix = ""
            binding.bsInputText.helper = ""
        }
    }

    fun showError() {
        enableButtons()
        // The error message is set as the helper text and also announced for accessibility.
        binding.bsInputText.setState(AndesTextfieldState.ERROR)
        binding.bsInputText.helper = context.getString(R.string.multiplayer_commons_add_error_message)
        binding.bsInputText.announceForAccessibility(context.resources.getString(R.string.multiplayer_commons_add_error_message))
    }

    override fun show() {
        // Set to IDLE before showing, so an error from an earlier showError does not carry over.
        binding.bsInputText.setState(AndesTextfieldState.IDLE)
        super.show()
        binding.bsInputText.apply {
            clearFocus()
            requestFocus()
            N0()

            // Throws ClassCastException if the listener is not an Activity.
            KeyboardUtils.showKeyboard(listener as Activity)

            enableButtons()
        }

        pendingInput = null
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
