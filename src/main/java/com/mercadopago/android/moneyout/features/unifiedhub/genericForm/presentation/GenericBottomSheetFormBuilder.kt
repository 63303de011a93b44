/*
 * Builds a bottom-sheet form from a GenericForm: a title, an optional description, the button
 * label, and one Andes text field per model field, added in order to fieldsContainer. The text
 * fields are kept in a map by key, so the continue click can send onContinueClick a map of each
 * key to its current text. When prefilledValue is given, it becomes the starting text of every
 * field, not just one. This code never changes the continue button's enabled state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.mlkit_vision_common.d7
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.utils.showIf
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutGenericBottomSheetFormBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

internal class GenericBottomSheetFormBuilder(
        private val context: Context,
        private val formModel: GenericForm,
        private val onContinueClick: (Map<String, String>) -> Unit,
        private val prefilledValue: String? = null
) {
    /**
     * The binding is inflated on first access, which happens inside buildView, so no views exist
     * before that call.
     */
    private val binding: MoneyoutGenericBottomSheetFormBinding by lazy {
        MoneyoutGenericBottomSheetFormBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * This is null until buildView runs, and it stays null when formModel.fields is null. The
     * click handler's orEmpty treats both cases as having no fields.
     */
    private var textFieldsByKey: Map<String, AndesTextfield>? = null

    fun buildView(): ConstraintLayout {
        // Initialize views from the model
        binding.title.apply {
            text = formModel.title
        }

        binding.description.apply {
            // The description is hidden when it is null or empty.
            showIf(!formModel.description.isNullOrEmpty())
            text = formModel.description
        }

        binding.continueButton.apply {
            text = formModel.continueButtonTitle
        }

        // Create and add text fields from the model
        textFieldsByKey = formModel.fields?.associate { field ->
            val textField = AndesTextfield(
                context = context,
                label = field.label,
                placeholder = field.placeholder,
                state = AndesTextfieldState.IDLE,
                rightContent = AndesTextfieldRightContent.CLEAR,
                inputType = field.inputType ?: InputType.TYPE_CLASS_TEXT
            ).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.moneyout_0m)
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.moneyout_2_5m)
                d7.q(this, horizontalMargin, null, horizontalMargin, bottomMargin, 2)

                // Set counter based on validations
                if (formModel.showCounter != false) {
                    // The counter is skipped only when showCounter is explicitly false, so null
                    // counts as showing it. It takes the first MAX_LENGTH rule whose value parses
                    // as an Int. For example, "30" gives a counter of 30, while "abc" or no such
                    // rule leaves the counter unset.
                    val maxLength = field.validations
                        ?.firstOrNull { it.type == ValidationType.MAX_LENGTH }
                        ?.value
                        ?.toIntOrNull()
                    if (maxLength != null) {
                        counter = maxLength
                    }
                }

                // Set initial value if provided through prefilledValue, otherwise use field value
                text = prefilledValue ?: field.value.orEmpty()

                // Set helper text
                helper = field.helper.orEmpty()
            }
            binding.fieldsContainer.addView(textField)
            // associate keeps the last entry for a duplicated key. An earlier field with the same
            // key still appears on screen, but its text is never reported.
            field.key to textField
        }

        // Set up continue button click listener
        binding.continueButton.setOnClickListener {
            // The text is read when the click happens, and null text is sent as "".
            onContinueClick(textFieldsByKey.orEmpty().mapValues { (_, textField) -> textField.text.orEmpty() })
        }

        // The root is sized to match its parent in both directions before it is returned.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return binding.root
    }

}
