/*
 * Shows a bottom sheet where the user edits a payment reason, with its title, text field and
 * button configured from a PixBottomSheetVO in the fragment arguments. onViewCreated reads the
 * arguments, applies each optional style only when it is present, and starts an icon load on the
 * main dispatcher. After that it focuses the text field and attaches a ReasonTextWatcher that
 * receives this fragment. The focus listener and a delayed focus request together show the soft
 * keyboard when the sheet opens and hide it when the field loses focus.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.EditReasonBottomSheetBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

/**
 * Fragment for editing payment reasons in Pix QR bottom sheets
 * @property binding The view binding instance for this fragment's layout
 */
class EditReasonBottomSheetFragment : Fragment(R.layout.da_management_fragment_edit_reason_bottom_sheet) {

    // region Properties
    private var bottomSheetData: PixBottomSheetVO? = null
    /**
     * Reason passed in the arguments; it becomes the field's starting text.
     */
    private var editReasonText: String? = null
    /**
     * Public so the owner can assign the callback from outside.
     */
    var reasonPresenter: PixChargeByQRSuccessCallback? = null
    // endregion

    // region View Binding
    private val binding by lazy { EditReasonBottomSheetBinding.inflate(layoutInflater) }
    // endregion

    // region Dependency Injection
    private val lazyHelper by lazy { catalogHelper() }
    // endregion

    // region Fragment Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lazy binding is inflated with the fragment's own layoutInflater, not the supplied
        // inflater or container, so every call returns the same root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, both fields stay null and the whole styling block below is skipped.
        if (arguments != null) {
            bottomSheetData = arguments?.getParcelable("edit_reason_data_bottom_sheet")
            editReasonText = arguments?.getString("edit_reason_data")
        }


        // Every part of the VO is optional, and each null part leaves that view as the layout
        // defines it.
        bottomSheetData?.apply {

            title?.property?.apply {
                text?.let { text ->
                    ViewUtils.setTextOrHide(binding.editReasonTitle, text)
                    setTextSizeDimen(binding.editReasonTitle, size?.dimenRes)
                    color?.let { binding.editReasonTitle.setTextColor(Color.parseColor(it)) }
                }
                alignment?.let {
                    // Only the enum name is lowercased, so "center" can match but "Center" never
                    // does; an unmatched value passes null.
                    I2.b(
                        binding.editReasonTitle,
                        TextAlignment.values().find { item -> item.name.lowercase() == it }?.textAlign
                    )
                }
            }

            textField?.property?.apply {
                counter?.toInt()?.let {
                    binding.editReasonTextField.counter = it
                    binding.editReasonTextField.showCounter = true
                }
                // The clear icon is added only when starting text was supplied.
                editReasonText?.let {
                    binding.editReasonTextField.text = it
                    binding.editReasonTextField.rightContent = AndesTextfieldRightContent.CLEAR
                }
                binding.editReasonTextField.apply {
                    // Here `text` is the field's current text, so the cursor goes to its end, or
                    // to 0 when it is null.
                    setSelection(text?.length ?: 0)
                }
            }

            val button = binding.editReasonButton

            // The button's text, state, look and click listener are set only when the button model
            // has a property block.
            this.button?.apply {
                this.property?.let { styles ->
                    button.text = styles.text

                    // A null flag keeps the button's existing enabled state rather than forcing a
                    // value.
                    styles.isEnabled?.let {
                        button.isEnabled = it
                    }

                    styles.hierarchy?.let {
                        button.hierarchy = AndesButtonHierarchy.getValue(it)
                    }

                    styles.size?.let {
                        u.v(AndesButtonSize.Companion, it, button)
                    }

                    styles.icon?.let { icon ->
                        CoroutineScope(Dispatchers.Main).launch {
                            try {
                                val drawable = DrawableLoader.loadDrawable(icon)
                                drawable?.apply {
                                    // Without an alignment the icon goes on the LEFT.
                                    val align =
                                        styles.iconAlignment?.let { AndesButtonIconOrientation.getValue(it) }
                                            ?: AndesButtonIconOrientation.LEFT
                                    button.setIconDrawable(this, align)
                                }
                            } catch (e: IOException) {
                                // Only IOException is caught here, and a null drawable simply
                                // leaves the button without an icon.
                                DaSingletonUtils.logError("ODR_ERROR")
                            }
                        }
                    }

                    // Here `this` is the button model from the enclosing apply, so the listener
                    // gets that model plus the fragment.
                    button.setOnClickListener(
                        ActionClickListener(this, this@EditReasonBottomSheetFragment)
                    )
                }
            }
        }

        // Runs whether or not arguments were present, so the field always starts IDLE and focused.
        resetTextFieldState()

        binding.editReasonTextField.apply {
            setTextWatcher(ReasonTextWatcher(this@EditReasonBottomSheetFragment))
            // Losing focus hides the keyboard for the window that held the field.
            onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                if (!hasFocus) {
                    (focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
    }

    private fun resetTextFieldState() {
        binding.editReasonTextField.apply {
            state = AndesTextfieldState.IDLE
        }

        // Focus and the keyboard request wait 500 ms on the main looper; if the fragment has no
        // context by then, the field is still focused but no keyboard is asked for.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.editReasonTextField.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.editReasonTextField, InputMethodManager.SHOW_IMPLICIT)
        }, 500)
    }

    // endregion

    // region Companion Object
    companion object {

    }
    // endregion
}
