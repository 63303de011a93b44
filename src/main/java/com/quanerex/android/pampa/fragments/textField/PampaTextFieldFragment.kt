/*
 * Configures an Andes text field from parcelled PampaTextFieldAtributes and checks its text
 * against local validation rules. restoreState derives input filters, a mask or a maximum length
 * from the attributes, then pushes them through view model LiveData whose observers update the
 * field. It also sets the displayed properties, stores the attributes in textField, and
 * revalidates on focus changes. setupViews reads textField, so restoreState must have assigned it
 * before that call or the lateinit access throws. validate runs under a shared lock, skips rules
 * when conditions fail or the field is disabled or read only, and otherwise delegates to
 * validateRules, which stops at the first broken rule.
 */
package com.quanerex.android.pampa.fragments.textField

import android.os.Parcelable
import android.text.InputFilter
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.pampa.core.fragments.PampaBaseFragment
import com.quanerex.android.pampa.databinding.PampaFragmentTextFieldBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.textfield.LabelContent
import com.quanerex.android.pampa.dtos.textfield.PampaTextFieldAtributes
import com.quanerex.android.pampa.dtos.textfield.Validations
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.ContentPropertyResolver
import com.quanerex.android.pampa.utils.LowerCaseInputFilter
import com.quanerex.android.pampa.utils.RegexInputFilter
import com.quanerex.android.pampa.utils.TextFieldUtils.TextFieldCondition
import com.quanerex.android.pampa.utils.TextFieldUtils.TextFieldState
import com.quanerex.android.pampa.utils.TextFieldUtils.TextFieldTextFormat
import com.quanerex.android.pampa.utils.TextFieldUtils.TextFieldTextLimit
import com.quanerex.android.pampa.utils.TextFieldUtils.TextFieldValidations
import kotlin.concurrent.withLock

/**
 * This class represents the Pampa Text Field Fragment included in a Pampa Rendereable view.
 *
 * It has methods and functions to configure and manipulate the PampaFragmentTextFieldBinding.textField Text Field
 * Andes View Component.
 *
 * */
open class PampaTextFieldFragment : PampaBaseFragment<PampaFragmentTextFieldBinding, PampaTextFieldViewModel>(
    PampaFragmentTextFieldBinding::inflate
) {
    /**
     * Assigned only in restoreState; validate and setupViews read it.
     */
    lateinit var textField: PampaTextFieldAtributes

    final override fun setupViews() {
        // Passing true means a successful check also posts a success validation.
        validate(textField, true)
    }

    final override fun createViewModel() =
        ViewModelProvider(this, PampaTextFieldViewModelFactory())[PampaTextFieldViewModel::class.java]

    final override fun setupListeners() {
        // Sends the field's current text once, at the moment setupListeners runs.
        sendComponentEvent(binding.textField.text.toString())
    }

    final override fun renderComponent(component: Component) {
        // With no errorResult both the helper and the resolved state receive null input.
        binding.textField.helper = component.errorResult?.errorMessage
        binding.textField.state = ContentPropertyResolver.resolveState(component.errorResult?.state)
    }

    final override fun restoreState(parcelable: Parcelable) {
        // Parcelables of any other type are ignored, leaving the field unconfigured.
        if (parcelable is PampaTextFieldAtributes) {
            with(binding.textField) {
                val componentProps: PampaTextFieldAtributes = parcelable

                // Each lookup uses contains on the type, so a type that merely includes the
                // searched value also matches, and find keeps the first such entry.
                val maskFormat = componentProps.textFormat?.find {
                    it.type.contains(TextFieldTextFormat.MASK.value)
                }

                val regexAllowedRule = componentProps.textLimit?.find {
                    it.type.contains(TextFieldTextLimit.REGEXALLOWED.value)
                }

                val regexNotAllowedRule = componentProps.textLimit?.find {
                    it.type.contains(TextFieldTextLimit.REGEXNOTALLOWED.value)
                }

                // The when below compares types with equality, so a type found here by contains
                // without being equal to either value adds no case filter.
                val uppercaseOrLowercase = componentProps.textFormat?.find {
                    it.type.contains(TextFieldTextFormat.UPPERCASE.value) ||
                            it.type.contains(TextFieldTextFormat.LOWERCASE.value)
                }

                val maxLength = componentProps.textLimit?.find {
                    it.type.contains(TextFieldTextLimit.MAX_LENGTH.value)
                }
                val filters = ArrayList<InputFilter>()

                // A mask takes precedence over a maximum length. The run block ends in an
                // assignment, so it yields Unit and the elvis branch is skipped. For example, a
                // mask "###-###" adds LengthFilter(7) and ignores any max length rule.
                maskFormat?.run {
                    val maskValue = pattern.toString()
                    filters.add(InputFilter.LengthFilter(maskValue.length))
                    viewModel.maskUpdated.value = maskValue
                } ?: maxLength?.run {
                    // A null limit value adds no filter and leaves maxLengthUpdated untouched.
                    val maxLengthValue = value
                    maxLengthValue?.let {
                        filters.add(InputFilter.LengthFilter(it.toInt()))
                        viewModel.maxLengthUpdated.value = it
                    }
                }

                uppercaseOrLowercase?.apply {
                    when (type) {
                        TextFieldTextFormat.UPPERCASE.value -> filters.add(InputFilter.AllCaps())
                        TextFieldTextFormat.LOWERCASE.value -> filters.add(LowerCaseInputFilter())
                    }
                }

                // The boolean passed to RegexInputFilter is true for the allowed rule and false
                // for the not-allowed rule. Filters accumulate in the order length, case, allowed,
                // not allowed.
                regexAllowedRule?.let {
                    val regex = RegexInputFilter(it.value.toString(), true)
                    filters.add(regex)
                }

                regexNotAllowedRule?.let {
                    val regex = RegexInputFilter(it.value.toString(), false)
                    filters.add(regex)
                }

                viewModel.filtersUpdated.value = filters

                // Only the first filter in the list becomes textFilter. When a mask or max length
                // exists, that first filter is the length filter.
                viewModel.filtersUpdated.observe(viewLifecycleOwner) { inputFilters ->
                    binding.textField.textFilter = inputFilters.firstOrNull()
                }
                // The value was set before observing, so LiveData delivers it as soon as the view
                // lifecycle is active.
                viewModel.maskUpdated.observe(viewLifecycleOwner) { mask ->
                    binding.textField.setTextFieldMask(mask)
                }
                viewModel.maxLengthUpdated.observe(viewLifecycleOwner) { maxLengthValue ->
                    binding.textField.counter = maxLengthValue.toInt()
                }

                state = ContentPropertyResolver.resolveState(componentProps.state)
                helper = componentProps.textHelper
                text = componentProps.defaultValue
                label = componentProps.label
                placeholder = componentProps.placeHolder
                // Stores the attributes so that setupViews can validate them.
                this@PampaTextFieldFragment.textField = componentProps

                // Fires on both focus gain and focus loss, validating the restored attributes each
                // time.
                setOnFocusChangeListener { _, _ ->
                    validate(parcelable, true)
                }

                // A null content fails the is check, so the prefix stays unset, and so does an
                // empty label.
                componentProps.leftContent?.contentProperties.let { content ->
                    if (content is LabelContent) {
                        if (!content.label.isNullOrEmpty()) {
                            prefix = content.label
                        }
                    }
                }

                // Same rule as the prefix, applied to the right content and the suffix.
                componentProps.rightContent?.contentProperties.let { content ->
                    if (content is LabelContent) {
                        if (!content.label.isNullOrEmpty()) {
                            suffix = content.label
                        }
                    }
                }
            }
        }
    }

    /**
     * Verifies, for each local validation inside the atributes, that the text of the text field meets it.
     * On the first failed validation, tracks the error and shows its error message.
     * @param atributes : PampaTextFieldAttributes, get the component attributes
     * @return Boolean, return true if successful validation, return false if failed validation
     */
    fun validateRules(atributes: PampaTextFieldAtributes): Boolean {
        // When validations or locals are null, the loop is skipped and the method returns true.
        atributes.validations?.locals?.forEach { validation ->
            val isValid = when (validation.type) {
                // Fails only when the rule value is the string "true" and the text is empty.
                TextFieldValidations.REQUIRED.value ->
                    !(validation.value == "true" && binding.textField.text == "")

                // matches needs the whole text to fit. With the pattern "[0-9]+", "12a" fails.
                TextFieldValidations.REGEX_ALLOWED.value ->
                    Regex(validation.value.toString()).matches(binding.textField.text.toString())

                // Valid only when no single character of the text matches the regex
                TextFieldValidations.REGEX_NOT_ALLOWED.value ->
                    binding.textField.text.toString().filter { char ->
                        Regex(validation.value.toString()).matches(char.toString())
                    }.isEmpty()

                // An empty values list makes this rule always fail.
                TextFieldValidations.EQUALS.value ->
                    validation.values.any { value -> value == binding.textField.text }

                // An empty values list makes this rule always pass.
                TextFieldValidations.NOT_EQUALS.value ->
                    !validation.values.any { value -> value == binding.textField.text }

                // The limit string is parsed on every check. With the limit "5", a six-character
                // text fails.
                TextFieldValidations.MAX_LENGTH.value ->
                    binding.textField.text.toString().length <= validation.value.toString().toInt()

                TextFieldValidations.MIN_LENGTH.value ->
                    binding.textField.text.toString().length >= validation.value.toString().toInt()

                else -> true
            }

            // Tracks the error, shows its message in ERROR state and returns at once, so later
            // rules are not checked.
            if (!isValid) {
                mainViewModel.trackValidationError(
                    componentValue.id.toString(),
                    validation.type.toString(),
                    binding.textField.text.toString()
                )

                binding.textField.helper = validation.errorMessage.toString()
                binding.textField.state = AndesTextfieldState.ERROR
                return false
            }
        }
        // A full pass leaves the helper and state as they were.
        return true
    }

    /**
     * Checks if the attributes meet the conditions; if they do, validates the rules.
     * If the conditions are not met, or the text field is disabled or read only,
     * the validateRules method is not executed and the validation is successful.
     * @param atributes : PampaTextFieldAttributes, get the component attributes
     * @param isTextFieldFromUser Boolean, true to notify a successful validation
     */
    fun validate(atributes: PampaTextFieldAtributes, isTextFieldFromUser: Boolean) {
        with(binding) {
            // The lock serializes checks with every other holder of ValidationLock.lock, and
            // withLock releases it even if a rule throws.
            val success = ValidationLock.lock.withLock {
                // States are compared through toString against the TextFieldState values.
                if (!checkConditions(atributes.validations?.conditions)
                    || atributes.state.toString() == TextFieldState.DISABLED.value
                    || atributes.state.toString() == TextFieldState.READONLY.value
                ) {
                    true
                } else {
                    validateRules(atributes)
                }
            }

            // Nothing is posted on failure or when isTextFieldFromUser is false.
            if (isTextFieldFromUser && success) {
                ValidationHandler().postSuccessValidation(component.id)
            }
        }
    }

    /**
     * Verifies the validation conditions.
     * @param list:List<Validations>? get a list of the validations conditions
     * @return true if there are no conditions, false if there is no empty condition,
     * otherwise whether the emptiness of the text matches the value of the empty condition
     */
    fun checkConditions(list: List<Validations>?): Boolean {
        // With no conditions, the rules always run.
        return if (list.isNullOrEmpty()) {
            true
        } else {
            // A non-empty list with no empty-type condition returns false, so validate skips the
            // rules. Otherwise, for the condition value "true", empty text returns true and "a"
            // returns false.
            val conditions = list.firstOrNull {
                it.type.contains(TextFieldCondition.EMPTY.value)
            } ?: return false
            (binding.textField.text == "") == conditions.value.toBoolean()
        }
    }

    companion object
}
