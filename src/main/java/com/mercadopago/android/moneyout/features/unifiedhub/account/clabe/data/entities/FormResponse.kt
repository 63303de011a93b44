/*
 * Holds the parsed server description of a CLABE-style account form: titles, the input fields and
 * their validations, the required-CLABE rules, coach marks, OCR bottom sheets, the save-user
 * checkbox, the card collector and a contingency banner. Gson fills the constructor properties
 * through their @SerializedName keys, and the nested classes hold each sub-block of the JSON.
 * `loadTexts` then returns a copy in which the top-level titles and every present field's texts
 * are passed through `getTranslatedText` with a text map. The two error messages in the body stay
 * empty on an instance until it comes out of `loadTexts`.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

@Keep
data class FormResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("second_title") val secondTitle: String?,
    @SerializedName("validate_account_title") val validateAccountTitle: String?,
    @SerializedName("concept_reference_title") val conceptReferenceTitle: String?,
    @SerializedName("continue_button_title") val continueButtonTitle: String?,
    @SerializedName("username_field") val usernameField: Field?,
    @SerializedName("clabe_field") val clabeField: Field?,
    @SerializedName("bank_field") val bankNameField: Field?,
    @SerializedName("concept_field") val conceptField: Field?,
    @SerializedName("reference_field") val referenceField: Field?,
    @SerializedName("clabe_required") val requiredClabe: RequiredClabe?,
    @SerializedName("message") val message: Message?,
    @SerializedName("coach_mark") val coachMark: List<CoachMark>?,
    @SerializedName("show_ocr") val showOcr: ShowOcr?,
    @SerializedName("checkbox_save_user") val checkboxSaveUser: CheckboxSaveUser?,
    @SerializedName("card_collector") val cardCollector: CardCollector?,
    @SerializedName("owner_label") val ownerLabel: String?,
    @SerializedName("bank_label") val bankLabel: String?,
    @SerializedName("clabe_label") val clabeLabel: String?,
    @SerializedName("card_label") val cardLabel: String?,
    @SerializedName("phone_number_label") val phoneNumberLabel: String?,
    @SerializedName("dimo_label") val dimoLabel: String?,
    @SerializedName("email_label") val emailLabel: String?,
    @SerializedName("contingency_message") val contingencyMessage: MessageBanner?
) {
    // These are body properties, not constructor parameters, so they are left out of equals,
    // hashCode and copy, and every `copy()` starts them again at "". The private setter leaves
    // `loadTexts` as the only code here that fills them.
    var invalidAccountMessage: String = ""
        private set
    var invalidLengthMessage: String = ""
        private set

    // A button in the image-confirmation sheet, with its hierarchy string and the tracking event
    // for a tap.
    @Keep
    data class ButtonAction(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("hierarchy")
        val hierarchy: String? = null,
        @SerializedName("track")
        val track: Track? = null
    )
    // This class has no @SerializedName keys, so Gson matches the JSON keys to the property names
    // under the naming policy of the Gson instance in use.
    @Keep
    data class Action(
        val iconType: ImageType? = null,
        val iconValue: String? = null,
        val track: Track? = null
    )

    // The OCR entry point: the icon action on the right, the bottom sheet that offers OCR and the
    // sheet that confirms a scanned image.
    @Keep
    data class ShowOcr(
        @SerializedName("right_icon")
        val rightIconAction: Action?,
        @SerializedName("bottom_sheet_ocr")
        val bottomSheetOcr: BottomSheetModel?,
        @SerializedName("image_confirmation_bottom_sheet")
        val imageConfirmationBottomSheet: ImageConfirmationBottomSheet?
    )

    // `showedTrack` and `closedTrack` hold the tracking events for opening and closing this sheet,
    // beside the button tracks in `actions`.
    @Keep
    data class ImageConfirmationBottomSheet(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("card_field")
        val cardField: Field? = null,
        @SerializedName("actions")
        val actions: List<ButtonAction>? = null,
        @SerializedName("close_action")
        val closeAction: Action? = null,
        @SerializedName("showed_track")
        val showedTrack: Track? = null,
        @SerializedName("closed_track")
        val closedTrack: Track? = null
    )

    // `status` is the only non-nullable property in this class.
    @Keep
    data class CheckboxSaveUser(
        @SerializedName("title") val title: String?,
        @SerializedName("status") val status: String
    )

    // `position` is nullable, so the JSON may omit the order of a coach mark.
    @Keep
    data class CoachMark(
        @SerializedName("position") val position: Int?,
        @SerializedName("text") val text: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("description") val description: String?
    )

    // `clabeTypes` is the only `var` in this class, so the list can be replaced after parsing
    // while the labels and helpers stay fixed.
    @Keep
    data class RequiredClabe(
        @SerializedName("required_label") val requiredLabel: String?,
        @SerializedName("concept_label") val conceptLabel: String?,
        @SerializedName("required_helper") val requiredHelper: String?,
        @SerializedName("concept_helper") val conceptHelper: String?,
        @SerializedName("clabe_type") var clabeTypes: List<ClabeType>?
    ) {

        // Each entry pairs a `number` with whether that kind needs a reference or a concept and
        // the concept's length bounds. The bounds are non-null JVM ints, so a missing key leaves
        // them at 0.
        @Keep
        data class ClabeType(
            @SerializedName("number") val number: String?,
            @SerializedName("reference_required") val referenceRequired: Boolean?,
            @SerializedName("concept_required") val conceptRequired: Boolean?,
            @SerializedName("concept_min_length") val conceptMinLength: Int,
            @SerializedName("concept_max_length") val conceptMaxLength: Int
        )
    }

    // The JSON key "body" is mapped to `description`.
    @Keep
    data class Message(
        @SerializedName("hierarchy") val hierarchy: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("body") val description: String?
    )

    // Options, tooltip and validation card reuse the nested types of `AccountFormResponse.Field`,
    // so both form responses share these shapes.
    @Keep
    data class Field(
        @SerializedName("validations") val validations: List<Validation>?,
        @SerializedName("label") val label: String?,
        @SerializedName("helper") val helper: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("accepted_options") val acceptedOptions: List<AccountFormResponse.Field.AcceptedOption>?,
        @SerializedName("accepted_options_left") val acceptedOptionsLeft: List<AccountFormResponse.Field.AcceptedOption>?,
        @SerializedName("tooltip") val tooltip: AccountFormResponse.Field.Tooltip?,
        @SerializedName("validation_card") val validationCard: AccountFormResponse.Field.ValidationCard?
    ) {
        /**
         * Translates each validation through its own `loadTexts`, then label, placeholder and
         * helper. A null `validations` list stays null. The accepted options, the tooltip and the
         * validation card are copied unchanged.
         */
        suspend fun loadTexts(texts: Map<String, String>?): Field = copy(
            validations = validations?.map { validation -> validation.loadTexts(texts) },
            label = label.getTranslatedText(texts),
            placeholder = placeholder.getTranslatedText(texts),
            helper = helper.getTranslatedText(texts)
        )
    }

    // The `*Dimo` properties hold the subtitle, the username label, the description and the
    // username error helper for that variant of the collector.
    @Keep
    data class CardCollector(
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle_dimo") val subtitleDimo: String?,
        @SerializedName("label_username_field_dimo") val labelUserNameFieldDimo: String?,
        @SerializedName("description_dimo") val descriptionDimo: String?,
        @SerializedName("icon") val icon: TransferCheckoutReviewAndConfirmResponse.Icon?,
        @SerializedName("helper_username_error_dimo") val helperUserNameErrorDimo: String?
    )

    // Used for `contingencyMessage`. `retryDescription` and `retries` default to null when the
    // JSON leaves them out.
    @Keep
    data class MessageBanner(
        @SerializedName("status") val status: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("retry_description") val retryDescription: String? = null,
        @SerializedName("retries") val retries: Int? = null,
        @SerializedName("primary_action") val primaryAction: Action?,
        @SerializedName("secondary_action") val secondaryAction: Action?
    )

    // Translates only `title`, `continueButtonTitle` and the five fields; each field is
    // null-checked, so an absent field stays null. The other titles, the labels, the messages and
    // the nested blocks are copied as received.
    suspend fun loadTexts(texts: Map<String, String>?): FormResponse = copy(
        title = title.getTranslatedText(texts),
        continueButtonTitle = continueButtonTitle.getTranslatedText(texts),
        usernameField = usernameField?.loadTexts(texts),
        clabeField = clabeField?.loadTexts(texts),
        bankNameField = bankNameField?.loadTexts(texts),
        referenceField = referenceField?.loadTexts(texts),
        conceptField = conceptField?.loadTexts(texts)
    ).apply {
        /**
         * Runs in `apply` on the new copy, because `copy()` has just reset both messages to "".
         * Both come from fixed text keys, not from the response.
         */
        invalidAccountMessage = ("transfer_mlm_account_form_clabe_checksum_error").getTranslatedText(texts)
        invalidLengthMessage = ("transfer_mlm_account_form_account_generic_error").getTranslatedText(texts)
    }
}
