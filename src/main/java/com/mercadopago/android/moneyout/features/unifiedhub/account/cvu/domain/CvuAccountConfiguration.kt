/*
 * Holds the CVU account form setup: field definitions with optional scanner and validation
 * settings, plus a Texts bundle resolved from translation labels. Callers build it with fields,
 * then call loadTexts with a label map. That suspend call replaces the mutable texts using keys
 * from the first field and three fixed keys, then returns the same instance. Until it runs, texts
 * holds only empty strings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

import androidx.annotation.Keep
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

data class CvuAccountConfiguration(
    val fields: List<Field>,
    var texts: Texts = Texts()
) {
    /**
     * Every value defaults to an empty string, so a configuration built without texts has a
     * complete but blank bundle.
     */
    data class Texts(
        val label: String = "",
        val errorMessage: String = "",
        val helper: String = "",
        val placeholder: String = "",
        val errorGeneric: String = "",
        val notFound: String = "",
        val continueButton: String = ""
    )

    suspend fun loadTexts(labels: Map<String, String?>): CvuAccountConfiguration {
        /**
         * Only the first field is read. With an empty fields list, it is null, so
         * getTranslatedText receives null for the label, errorMessage, helper and placeholder
         * keys.
         */
        fields.firstOrNull().let {
            val label = getTranslatedText(it?.label, labels)
            val errorMessage = getTranslatedText(it?.errorMessage, labels)
            val helper = getTranslatedText(it?.helper, labels)
            val placeholder = getTranslatedText(it?.placeholder, labels)
            val errorGeneric = getTranslatedText("transfer_search_account_error_generic", labels)
            val notFound = getTranslatedText("transfer_search_account_not_found", labels)
            // This reassigns texts on this instance rather than making a copy, so any other holder
            // of this object sees the new texts.
            texts = Texts(
                label = label,
                errorMessage = errorMessage,
                helper = helper,
                placeholder = placeholder,
                errorGeneric = errorGeneric,
                notFound = notFound,
                continueButton = getTranslatedText("transfer_search_account_continue_button", labels)
            )
        }
        /**
         * Returns the receiver itself, which lets the call be chained.
         */
        return this
    }

    data class Field(
        val id: String,
        val label: String?,
        val errorMessage: String?,
        val helper: String?,
        val formScanner: FormScanner?,
        val placeholder: String?,
        val validation: List<Validation>?
    ) {
        /**
         * Keep stops code shrinking from removing or renaming FormScanner and its members.
         */
        @Keep
        data class FormScanner(
            val icon: Icon?,
            val deeplink: String?,
            val regex: String?,
            val title: String?,
            val blacklist: List<String>?,
            val coachMarkSteps: List<CoachMarkStep>?,
            val maskConfig: MaskConfig?
        ) {
            data class Icon(
                val value: String?,
                val type: String?
            )

            data class CoachMarkStep(
                val title: String?,
                val subtitle: String?
            )

            data class MaskConfig(
                val heightRatio: Double?
            )
        }

        /**
         * All three properties are nullable, so any part of a rule may be absent.
         */
        data class Validation(
            val type: ValidationType?,
            val value: String?,
            val errorMessage: String?
        ) {
            enum class ValidationType {
                MIN_LENGTH,
                MAX_LENGTH,
                REALTIME_REGEX
            }
        }
    }
}
