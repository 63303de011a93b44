/*
 * Builds a full-screen form from a GenericForm: a title, an optional description, the button
 * label, and one Andes text field per model field, added in order to fieldsContainer and kept in a
 * map by key. A text watcher on every field reruns updateContinueButton after each change. The
 * continue button is therefore enabled only while every field holds text. A click sends
 * onContinueClick a map of each key to its current text. The check also runs once at the end of
 * buildView, so a form that starts empty opens with the button disabled.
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
import com.quanerex.android.singleplayer.billpayments.common.extensions.handleEmptyInput
import com.mercadopago.android.digital_accounts_components.utils.SimpleTextWatcher
import com.mercadopago.android.digital_accounts_components.utils.showIf
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutGenericFormBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

internal class GenericFormBuilder(
        private val context: Context,
        private val formModel: GenericForm,
        private val onContinueClick: (Map<String, String>) -> Unit
) {
    /**
     * The binding is inflated lazily on its first use inside buildView.
     */
    private val binding: MoneyoutGenericFormBinding by lazy {
        MoneyoutGenericFormBinding.inflate(LayoutInflater.from(context))
    }
    private var textFieldsByKey: Map<String, AndesTextfield>? = null

    fun buildView(): ConstraintLayout {
        // Initialize views from the model
        binding.title.apply {
            text = formModel.title
        }

        binding.description.apply {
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
                val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.moneyout_20dp)
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.moneyout_4m)
                d7.q(this, horizontalMargin, null, horizontalMargin, bottomMargin, 2)

                // Set counter based on validations
                val maxLength = field.validations
                    ?.firstOrNull { it.type == ValidationType.REQUIRED_LENGTH }
                    ?.value
                    ?.toIntOrNull()
                // The counter comes from the first REQUIRED_LENGTH rule whose value parses as an
                // Int. For example, "11" gives 11, while an unparsable value or no such rule
                // leaves the counter unset. This builder has no showCounter check.
                if (maxLength != null) {
                    counter = maxLength
                }
            }
            binding.fieldsContainer.addView(textField)
            // Duplicate keys keep only the last text field in the map, but every field is still
            // added to the layout.
            field.key to textField
        }

        // Set up continue button click listener
        binding.continueButton.setOnClickListener {
            // A click sends the text of each field at that moment, with null sent as "".
            onContinueClick(textFieldsByKey.orEmpty().mapValues { (_, textField) -> textField.text.orEmpty() })
        }

        // Set up text change listeners
        textFieldsByKey?.forEach { (_, textField) ->
            textField.setTextWatcher(SimpleTextWatcher {
                // A change in any one field re-checks all the fields.
                updateContinueButton()
            })
        }

        // Initial update
        updateContinueButton()

        // The root is sized to match its parent in both directions.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return binding.root
    }

    /**
     * The button is enabled when there are no fields, or when every field has non-null, non-empty
     * text. Because all stops at the first failure, only the first empty field gets
     * handleEmptyInput. For example, with three fields and the second one empty, the first passes,
     * the second fails and is handled, the third is never checked, and the button is disabled.
     */
    private fun updateContinueButton() {
        val isFormValid = textFieldsByKey.orEmpty().let { fields ->
            fields.isEmpty() || fields.all { (_, field) ->
                field.text.isNotNullNorEmpty().apply {
                    // This runs only for the field that failed, and it also runs during the
                    // initial check in buildView.
                    if (!this) field.handleEmptyInput()
                }
            }
        }
        binding.continueButton.isEnabled = isFormValid
    }
}
