/*
 * Builds a bottom-sheet form from a GenericForm model and hands the entered values to
 * onContinueClick. createView fills in the title, the description (hidden when empty) and the
 * button text. It then adds one AndesTextfield per field model to fieldsLayout, in list order, and
 * keeps each one under its field id. Tapping continue reads those text fields and sends a map from
 * field id to text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation

import android.content.Context
import android.text.InputType.TYPE_CLASS_TEXT
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.GenericBottomSheetFormBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

class GenericFormView(
    private val context: Context,
    private val formModel: GenericForm,
    private val onContinueClick: (Map<String, String>) -> Unit,
    private val prefilledValue: String? = null,
) {
    private val binding: Lazy<GenericBottomSheetFormBinding> =
        lazy { GenericBottomSheetFormBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Maps each field id to its text field. It stays null until createView runs, and also when the
     * model has no field list.
     */
    private var fieldViews: Map<String, AndesTextfield>? = null

    fun createView(): ConstraintLayout = with(binding.value) {
        screenTitle.text = formModel.title

        ViewUtils.setVisible(formDescription, !formModel.description.isNullOrEmpty())
        formDescription.text = formModel.description

        continueButton.text = formModel.continueButtonTitle

        // Generate fields from form model
        val fields = formModel.fields
        // A repeated id replaces the earlier entry in the map, but every text field is still added
        // to fieldsLayout.
        fieldViews = fields?.associate { fieldModel ->
            val textfield = AndesTextfield(
                context = context,
                label = fieldModel.label,
                placeholder = fieldModel.placeholder,
                state = AndesTextfieldState.IDLE,
                rightContent = AndesTextfieldRightContent.CLEAR,
                inputType = fieldModel.inputType ?: TYPE_CLASS_TEXT
            ).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setMarginsWithDefaults(
                    start = context.resources.getDimensionPixelSize(R.dimen.moneyout_0m),
                    end = context.resources.getDimensionPixelSize(R.dimen.moneyout_0m),
                    bottom = context.resources.getDimensionPixelSize(R.dimen.moneyout_2_5m)
                )
                // A null showCounter counts as shown, so only an explicit false hides the counter.
                if (formModel.showCounter != false) {
                    // Only the first MAX_LENGTH validation is used. A value of "20" gives a
                    // counter of 20, and a non-numeric value leaves no counter.
                    val maxLength = fieldModel.validations?.firstOrNull { it.type == ValidationType.MAX_LENGTH }?.value
                    maxLength?.toIntOrNull()?.let {
                        setCounter(it)
                    }
                }
                // A given prefilledValue goes into every field, ahead of each field's own
                // defaultValue. A field with neither starts empty.
                text = prefilledValue ?: fieldModel.defaultValue ?: ""
                helper = fieldModel.helperMessage ?: ""
            }
            fieldsLayout.addView(textfield)
            fieldModel.id to textfield
        }
        // The listener reads fieldViews at tap time, so it sends each field's current text. Null
        // text is sent as an empty string, and a form with no fields sends an empty map.
        continueButton.setOnClickListener {
            // Create a map of field values
            onContinueClick(fieldViews?.mapValues { it.value.text.orEmpty() }.orEmpty())
        }

        // The root is set to fill its parent and is the value createView returns.
        root.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

}
