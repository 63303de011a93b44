/*
 * Bottom sheet dialog with a text field that gets a country dial-code prefix for numeric input,
 * plus two action buttons. Taps on the buttons and on the root are forwarded to the
 * BottomSheetListener, and BottomSheetTextWatcher calls updatePrefix as the text changes. show()
 * resets the field, focuses it and opens the soft keyboard through the listener, which must also
 * be an Activity.
 */
package com.mercadopago.android.multiplayer.commons.widgets.bottomsheet

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.BottomSheetShowListener
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.StyleIds
import com.mercadopago.android.multiplayer.commons.databinding.BottomSheetBinding
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.commons.utils.hide
import com.mercadopago.android.multiplayer.commons.utils.show
import com.mercadopago.android.mpcontacts.core.utils.CountryDialCodes
import java.math.BigDecimal

internal open class InputBottomSheet(contextWidget: Context, private val listener: BottomSheetListener) :
    BottomSheetDialog(contextWidget, StyleIds.multiplayer_commons_BottomSheetStyle) {

    /**
     * The binding is not synchronized across threads. It is first accessed in init, on the thread
     * that constructs the dialog.
     */
    val binding: BottomSheetBinding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)

        // Tapping the root view cancels through the listener, and the container behind the root is
        // made transparent.
        with(binding.root) {
            setOnClickListener { listener.onCancel() }
            val layoutView = parent as View
            layoutView.setBackgroundColor(
                ContextCompat.getColor(context, ColorResources.andes_transparent)
            )
        }

        setOnShowListener(BottomSheetShowListener(1))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PinningHelper.disableTextfieldAutofill(binding.inputText)
        }
    }

    fun enableButtons() {
        // Only clickability is restored here. isEnabled, which the text watcher manages, is left
        // alone.
        binding.firstButton.isClickable = true
        binding.secondButton.isClickable = true
    }

    fun bindActionButton(button: AndesButton, action: Action?) {
        // A null action hides the button. Otherwise the button is shown with the action's label
        // and mapped hierarchy, and its click forwards that action.
        action?.let {
            show(button)

            button.text = it.label
            button.setHierarchy(ButtonHierarchyMapper.toButtonHierarchy(it.type))
            button.setOnClickListener { view -> listener.onAction(it, view) }
        } ?: hide(button)
    }

    fun updatePrefix(text: String?) {
        // phoneNumber always equals text, so the branches depend only on whether text is null and
        // whether it parses as a BigDecimal. "5512" gets the helper and a "(dialCode)" prefix,
        // while "" or "ab" throws and clears both.
        val phoneNumber = text?.let { if (it.isEmpty()) it else "" + it + "" }
        if (phoneNumber != null) {
            try {
                BigDecimal(phoneNumber)
            } catch (e: NumberFormatException) {
                binding.inputText.setPrefix("")
                binding.inputText.setHelper("")
                return
            }

            binding.inputText.setHelper(context.getString(StringResources.multiplayer_commons_add_user_helper_message))

            val dialCode = CountryDialCodes.getDialCode(SiteUtils.getSiteId())
            binding.inputText.setPrefix("($dialCode)")
            return
        }
        binding.inputText.setPrefix("")
        binding.inputText.setHelper("")
    }

    override fun show() {
        binding.inputText.setState(AndesTextfieldState.IDLE)
        super.show()
        binding.inputText.clearFocus()
        binding.inputText.requestFocus()
        binding.inputText.F0()
        // The listener must be an Activity or this cast throws. When nothing has focus, a fresh
        // View is passed to showSoftInput.
        val activity = listener as Activity
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity.currentFocus ?: View(activity), 1)
        enableButtons()
    }
}
