package com.quanerex.android.login.identification.strategies

import com.google.gson.JsonObject
import kotlin.text.Regex

/**
 * Strategy for validating and handling phone numbers
 * Supports Argentina (MLA) and Brazil (MLB) specific formats
 */
internal class PhoneStrategy(private val siteId: String) : IdentificationStrategy {

    override fun getName(): String = "phone"

    companion object {
        // Argentina phone formats: +54 with an optional 9 and 10 digits, (XX) followed by 8 to 10 digits, or 10 to 13 digits
        private val PHONE_AR_REGEX = Regex("^(\\+54\\s?9?\\d{10}|\\(\\d{2}\\)\\d{8,10}|\\d{10,13})$")
        // Brazil phone formats: +55 (11) 99999-9999, (11) 99999-9999, 11999999999
        private val PHONE_BR_REGEX = Regex("^(?:\\+55[\\s.-]?)?(?:\\(?(11|12|13|14|15|16|17|18|19|21|22|24|27|28|31|32|33|34|35|37|38|41|42|43|44|45|46|47|48|49|51|53|54|55|61|62|63|64|65|66|67|68|69|71|73|74|75|77|79|81|82|83|84|85|86|87|88|89|91|92|93|94|95|96|97|98|99)\\)?[\\s.-]?)9(?:\\d{8}|(?:[\\s.-]?\\d{4}){2})$")
        // Generic phone pattern for other countries (allows + followed by country code and number)
        private val PHONE_GENERIC_REGEX = Regex("^[+]*[(]?\\d{1,4}[)]?[-\\s/\\d]*$")
    }

    /**
     * For mlb, "11999999999" passes as area code 11, then the leading 9 and eight digits. A number
     * without that 9 fails.
     */
    override fun isValid(userInput: String): Boolean {
        // Lowercasing makes the site match case-insensitive. Sites other than mla and mlb fall
        // back to the generic pattern, which needs at least one digit.
        return when (siteId.lowercase()) {
            "mla" -> PHONE_AR_REGEX.matches(userInput)
            "mlb" -> PHONE_BR_REGEX.matches(userInput)
            else -> PHONE_GENERIC_REGEX.matches(userInput)
        }
    }

    override fun buildPayload(userInput: String): JsonObject {
        return JsonObject().apply {
            addProperty("phone", userInput)
        }
    }
}
