/*
 * Holds one form field's definition together with the state the app keeps while the user fills it,
 * and decides whether the field's input is acceptable. validateInputModel is the entry point: it
 * stores the user's text in value, then runs local validation through a validator picked by
 * validationCase, remote validation through KycRemoteValidator, or an external check of the stored
 * isValid flag, chosen by validationType. Each run writes its outcome into isValid and, on
 * failure, modelErrorMessage, so those fields reflect the last call. convertInputList builds these
 * models from plain Input objects with that state reset, and the init block records the starting
 * value and checked flag.
 */
package com.quanerex.android.remedy.dtos

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.helpers.InputModelHelper
import com.quanerex.android.remedy.validators.kyc.local.KycLocalValidator
import com.quanerex.android.remedy.validators.kyc.local.KycLocalValidatorFactory
import com.quanerex.android.remedy.validators.kyc.remote.KycRemoteValidator
import kotlinx.parcelize.Parcelize

/**
 * Six constructor properties do not override an Input property: isValid, hasToBeUpdated,
 * pendingAction, eventIdsPendingToUpdate, modelErrorMessage and isAccessoryChecked. They hold
 * validation and update state that exist only on this class. Every other property overrides Input
 * and is also passed up to the Input constructor.
 */
@Model
@Parcelize
data class InputModel(
    override var title: String?,
    override var description: String?,
    override var hint: String?,
    override var placeholder: String?,
    @SerializedName("input_type")
    override var inputType: String?,
    override var mask: Mask?,
    override var type: String,
    override var header: Header?,
    override var additionalOption: AdditionalOption?,
    @SerializedName("prefix_view")
    override var prefix: Prefix?,
    @SerializedName("accessory_view")
    override var accessory: Accesory?,
    @SerializedName("validation_type")
    override var validationType: String?,
    override var editable: Boolean?,
    override var required: Boolean?,
    @SerializedName("validation_case")
    override var validationCase: String?,
    override var errorMessage: String?,
    override var value: String?,
    @SerializedName("view_type")
    override var viewType: String?,
    override var items: List<Item>?,
    override var validations: MutableList<RemoteValidation>?,
    @SerializedName("format_validations")
    override var formatValidations: MutableList<FormatValidation>?,
    @SerializedName("actions")
    override var actions: List<Action>?,
    @SerializedName("validation_error")
    override var validationError: String?,
    var isValid: Boolean?,
    var hasToBeUpdated: Boolean?,
    var pendingAction: String,
    var eventIdsPendingToUpdate: ArrayList<String>,
    var modelErrorMessage: String?,
    override var isVisible: Boolean?,
    override var isChecked: Boolean?,
    @SerializedName("on_item_select")
    override var onItemSelectItem: List<OnItemSelect>?,
    var isAccessoryChecked: Boolean?,
    @SerializedName("is_searchable")
    override var isSearchable: Boolean?,
    @SerializedName("on_click")
    override var onClick: String?,
    @SerializedName("dynamic_config")
    override var dynamicConfig: DynamicConfig?,
    @SerializedName("is_dynamic_input")
    override var isDynamicInput: Boolean?,
    override var icon: String?
) : Input(
    title,
    description,
    hint,
    placeholder,
    inputType,
    mask,
    type,
    header,
    additionalOption,
    prefix,
    accessory,
    validationType,
    editable,
    required,
    validationCase,
    errorMessage,
    value,
    viewType,
    items,
    validations,
    formatValidations,
    actions,
    validationError,
    isVisible,
    isChecked,
    onItemSelectItem,
    isSearchable,
    onClick,
    dynamicConfig,
    isDynamicInput,
    icon
),
    Parcelable {

    // Snapshot of isChecked taken at construction by the init block; the shown code never writes
    // it afterwards.
    var defaultIsChecked: Boolean? = null
    // Holds the value at construction, with null stored as "". A field built with value = null
    // therefore has defaultValue "". This initializer runs before the init block below, which
    // overwrites it.
    var defaultValue = ""

    // Body initializers run in source order. This block therefore sees the constructor values
    // after the two snapshot fields got their initial values, and before visibility is set.
    init {
        defaultIsChecked = isChecked
        defaultValue = this.value ?: ""
    }

    // Computed getter that asks KycLocalValidatorFactory for a new validator on each read, so a
    // change to validationCase takes effect on the next validation. A null case falls back to the
    // "default" key.
    private val inputValidator: KycLocalValidator
        get() {
            val validationCase = this.validationCase
            return if (validationCase == null) {
                KycLocalValidatorFactory.create("default")
            } else {
                KycLocalValidatorFactory.create(validationCase)
            }
        }

    // Stores the result of passLocalValidation on the current value in isValid. When that result
    // is false, it fills modelErrorMessage from InputModelHelper; a passing run leaves any earlier
    // message in place.
    private fun makeLocalValidation(context: Context) {
        isValid = passLocalValidation()
        if (isValid != true) {
            modelErrorMessage = InputModelHelper.getErrorMessage(this, context)
        }
    }

    // Sorts validators in place, then runs the remote check of value against validations. When the
    // check fails, the message comes from a second KycRemoteValidator.validate call with the same
    // arguments.
    private fun makeRemoteValidation() {
        // Remote validators are evaluated by ascending priority
        validators.sortWith(Comparator { remoteValidation1, remoteValidation2 ->
            remoteValidation1.priority.compareTo(remoteValidation2.priority)
        })
        isValid = passRemoteValidation()
        if (isValid != true) {
            modelErrorMessage = KycRemoteValidator.validate(value, validations).errorMessage
        }
    }

    // Defaults to checking the stored value but accepts other text, with null treated as "".
    // Returns true when any of these hold: the validator accepts the text, the accessory is
    // checked, editable is not true, or required is not true. Example: required = true, editable =
    // true, isAccessoryChecked = false and a validator rejecting "" gives false; the same field
    // with editable = null gives true.
    fun passLocalValidation(text: String? = value): Boolean {
        return if ((inputValidator.validate(text.orEmpty()) || isAccessoryChecked == true || editable != true) || required != true) {
            true
        } else {
            false
        }
    }

    // Passes when KycRemoteValidator reports a null or empty error message for value against
    // validations.
    private fun passRemoteValidation(): Boolean {
        return KycRemoteValidator.validate(value, validations).errorMessage.isNullOrEmpty()
    }

    // Matches validationType case-insensitively, so "LOCAL" counts as local. A null validationType
    // makes all three checks return false.
    fun hasExternalValidation() = "external".equals(validationType, ignoreCase = true)
    fun hasLocalValidation() = "local".equals(validationType, ignoreCase = true)
    fun hasRemoteValidation() = "remote".equals(validationType, ignoreCase = true)


    // Combines every constructor property with a multiplier of 31, counting null as 0;
    // defaultIsChecked, defaultValue and visibility are left out. Because the properties are var,
    // a model mutated while used as a hash set element or map key ends up under a different hash.
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (mask?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (additionalOption?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (accessory?.hashCode() ?: 0)
        result = 31 * result + (validationType?.hashCode() ?: 0)
        result = 31 * result + (editable?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (validationCase?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        result = 31 * result + (formatValidations?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (validationError?.hashCode() ?: 0)
        result = 31 * result + (isValid?.hashCode() ?: 0)
        result = 31 * result + (hasToBeUpdated?.hashCode() ?: 0)
        result = 31 * result + pendingAction.hashCode()
        result = 31 * result + eventIdsPendingToUpdate.hashCode()
        result = 31 * result + (modelErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (isVisible?.hashCode() ?: 0)
        result = 31 * result + (isChecked?.hashCode() ?: 0)
        result = 31 * result + (onItemSelectItem?.hashCode() ?: 0)
        result = 31 * result + (isAccessoryChecked?.hashCode() ?: 0)
        result = 31 * result + (isSearchable?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (dynamicConfig?.hashCode() ?: 0)
        result = 31 * result + (isDynamicInput?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    // Returns whether userInput is acceptable, writing isValid, modelErrorMessage and value along
    // the way.
    fun validateInputModel(userInput: String?, context: Context): Boolean {
        // A required, editable field with null, empty or whitespace-only input fails at once with
        // errorMessage. In this case value is not updated.
        if (required == true && editable == true && userInput.isNullOrBlank()) {
            modelErrorMessage = errorMessage.orEmpty()
            isValid = false
            return false
        }

        // Checkbox and action-link fields, and hidden fields (visibility false), pass without
        // storing the input or touching isValid.
        if ("checkbox".equals(viewType, ignoreCase = true) || "action_link".equals(viewType, ignoreCase = true) || !visibility) return true

        // Dropdowns store userInput as it is, including null; other view types store "" in place
        // of null.
        this.value = if ("dropdown".equals(viewType, ignoreCase = true) || userInput != null) {
            userInput
        } else {
            ""
        }

        // Runs when validationType is local or whenever validationCase is set, so a remote or
        // external field with a validationCase also gets the local check first. The return
        // decision evaluates passLocalValidation again, which builds a new validator.
        if (hasLocalValidation() || validationCase != null) {
            makeLocalValidation(context)
            if (!passLocalValidation()) {
                return false
            }
        }

        if (hasRemoteValidation()) {
            // Optional remote fields pass here without calling the remote validator, and they skip
            // the external branch below.
            if (required != true) {
                isValid = true
                return true
            }
            makeRemoteValidation()
            if (!passRemoteValidation()) return false
        }
        // Required external fields pass only when isValid is already true, set either earlier in
        // this call by the local check or by other code; a null isValid gives false. Example:
        // validationType = "external", required = true, no validationCase and isValid = null
        // returns false. Any other validation type that reaches this point passes.
        return when {
            hasExternalValidation() -> {
                if (required == true) isValid == true else true
            }

            else -> true
        }
    }
    // Starts from isVisible, treating null as visible. The setter also writes the new value to
    // isVisible, but assigning isVisible directly does not change visibility. Because it is
    // declared after the init block, it is initialized last.
    var visibility: Boolean = isVisible ?: true
        set(value) {
            isVisible = value
            field = value
        }

    // Lists every constructor property; the default snapshots and visibility are not included.
    override fun toString(): String {
        return "InputModel(title=$title, description=$description, hint=$hint, placeholder=$placeholder, inputType=$inputType, mask=$mask, type=$type, header=$header, additionalOption=$additionalOption, prefix=$prefix, accessory=$accessory, validationType=$validationType, editable=$editable, required=$required, validationCase=$validationCase, errorMessage=$errorMessage, value=$value, viewType=$viewType, items=$items, validations=$validations, formatValidations=$formatValidations, actions=$actions, validationError=$validationError, isValid=$isValid, hasToBeUpdated=$hasToBeUpdated, pendingAction=$pendingAction, eventIdsPendingToUpdate=$eventIdsPendingToUpdate, modelErrorMessage=$modelErrorMessage, isVisible=$isVisible, isChecked=$isChecked, onItemSelectItem=$onItemSelectItem, isAccessoryChecked=$isAccessoryChecked, isSearchable=$isSearchable, onClick=$onClick, dynamicConfig=$dynamicConfig, isDynamicInput=$isDynamicInput, icon=$icon)"
    }

    companion object {
        /**
         * Copies each Input into a new InputModel, keeping list order; an empty input list gives
         * an empty result. Input's itemList, validators, formatValidators, actionList and
         * onItemSelectItems map to items, validations, formatValidations, actions and
         * onItemSelectItem. State starts reset: isValid is null, there is no pending action or
         * event, and hasToBeUpdated and isAccessoryChecked are false. modelErrorMessage is seeded
         * from errorMessage.
         */
        @JvmStatic
        fun convertInputList(inputList: List<Input>): MutableList<InputModel> {
            val inputModelList = ArrayList<InputModel>()

            for (input in inputList) {
                val inputModel =
                    InputModel(
                        title = input.title,
                        description = input.description,
                        hint = input.hint,
                        placeholder = input.placeholder,
                        inputType = input.inputType,
                        mask = input.mask,
                        type = input.type,
                        header = input.header,
                        additionalOption = input.additionalOption,
                        prefix = input.prefix,
                        accessory = input.accessory,
                        validationType = input.validationType,
                        editable = input.editable,
                        required = input.required,
                        validationCase = input.validationCase,
                        errorMessage = input.errorMessage,
                        value = input.value,
                        viewType = input.viewType,
                        items = input.itemList,
                        validations = input.validators,
                        formatValidations = input.formatValidators,
                        actions = input.actionList,
                        validationError = input.validationError,
                        isValid = null,
                        pendingAction = "",
                        eventIdsPendingToUpdate = ArrayList(),
                        modelErrorMessage = input.errorMessage,
                        isVisible = input.isVisible,
                        isChecked = input.isChecked,
                        onItemSelectItem = input.onItemSelectItems,
                        hasToBeUpdated = false,
                        isAccessoryChecked = false,
                        isSearchable = input.isSearchable,
                        onClick = input.onClick,
                        dynamicConfig = input.dynamicConfig,
                        isDynamicInput = input.isDynamicInput,
                        icon = input.icon
                    )
                inputModelList.add(inputModel)
            }

            return inputModelList
        }
    }

    // Compares the same properties as hashCode, so equal models hash alike; the default snapshots
    // and visibility do not affect equality. Returns false for any object that is not an
    // InputModel, including a plain Input.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputModel) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (hint != other.hint) return false
        if (placeholder != other.placeholder) return false
        if (inputType != other.inputType) return false
        if (mask != other.mask) return false
        if (type != other.type) return false
        if (header != other.header) return false
        if (additionalOption != other.additionalOption) return false
        if (prefix != other.prefix) return false
        if (accessory != other.accessory) return false
        if (validationType != other.validationType) return false
        if (editable != other.editable) return false
        if (required != other.required) return false
        if (validationCase != other.validationCase) return false
        if (errorMessage != other.errorMessage) return false
        if (value != other.value) return false
        if (viewType != other.viewType) return false
        if (items != other.items) return false
        if (validations != other.validations) return false
        if (formatValidations != other.formatValidations) return false
        if (actions != other.actions) return false
        if (validationError != other.validationError) return false
        if (isValid != other.isValid) return false
        if (hasToBeUpdated != other.hasToBeUpdated) return false
        if (pendingAction != other.pendingAction) return false
        if (eventIdsPendingToUpdate != other.eventIdsPendingToUpdate) return false
        if (modelErrorMessage != other.modelErrorMessage) return false
        if (isVisible != other.isVisible) return false
        if (isChecked != other.isChecked) return false
        if (onItemSelectItem != other.onItemSelectItem) return false
        if (isAccessoryChecked != other.isAccessoryChecked) return false
        if (isSearchable != other.isSearchable) return false
        if (onClick != other.onClick) return false
        if (dynamicConfig != other.dynamicConfig) return false
        if (isDynamicInput != other.isDynamicInput) return false
        if (icon != other.icon) return false

        return true
    }
}
