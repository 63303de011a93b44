/*
 * Turns a raw phone string into a ValidatedPhone for the current site's country. The site selects
 * a dialing prefix. The number is then length-checked, split into a national part and a full part,
 * and adjusted for Argentina and Brazil. Every stage is nullable, so a failed step makes the
 * method return null.
 */
package com.quanerex.android.accountrelationships.contactsV2.validator

import android.app.Application
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.commons.provider.ProviderConstants
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager

class PhoneNumberValidator {

    private val provider = ProviderConstants()

    fun parsePhoneNumber(application: android.app.Application, rawNumber: String): ValidatedPhone? {
        val countryConfigManager = CountryConfigManager.getCountryConfig(application)
        val siteId = countryConfigManager.siteId
        // Prefijo telefónico internacional del sitio actual
        val countryCode = when (siteId) {
            SiteId.MLA -> "54"
            SiteId.MBO -> "591"
            SiteId.MLB -> "55"
            SiteId.MLC -> "56"
            SiteId.MCO -> "57"
            SiteId.MCR -> "506"
            SiteId.MEC -> "593"
            SiteId.MGT -> "502"
            SiteId.MHN -> "504"
            SiteId.MLM -> "52"
            SiteId.MNI -> "505"
            SiteId.MPA -> "507"
            SiteId.MPY -> "595"
            SiteId.MPE -> "51"
            SiteId.MSV -> "503"
            SiteId.MLU -> "598"
            SiteId.MLV -> "58"
            else -> ""
        }
        val hasNoInitialNumber = Regex("").containsMatchIn(rawNumber)
        val phoneNumber = if (hasNoInitialNumber) null else "".plus(rawNumber).plus("")
        // Only numbers of 9 to 17 characters pass; any other length gives null.
        val isFromNumber =
            if (phoneNumber == null || 9 <= phoneNumber.length && phoneNumber.length < 18) phoneNumber else null
        val fromCountryNumber =
            if (isFromNumber != null) isFromNumber.startsWith(countryCode) else null
        val countryNumber = if (fromCountryNumber != null) {
            if (fromCountryNumber) isFromNumber else null
        } else {
            null
        }
        // Drops the prefix when present, so "541123456789" with "54" gives "1123456789"; otherwise
        // the whole number is kept.
        val isAreaNumber =
            countryNumber?.substring(countryCode.length) ?: isFromNumber
        // Keeps the input when it already starts with the prefix; otherwise the prefix is
        // prepended.
        val fullNumber = isFromNumber?.let {
            val changeInformation = isFromNumber.startsWith(countryCode)
            if (changeInformation) isFromNumber else null
        } ?: isFromNumber?.let {
            countryCode + isFromNumber
        }


        // Caso especial de Argentina: eliminar el '9' si está en la posición 2
        val (areaNumberFinal, fullNumberFinal) = if (countryCode == "54" && isAreaNumber != null && fullNumber != null && fullNumber.length == 13 && fullNumber[2].toString() == "9") {
            // "5491123456789" (13 characters, '9' at index 2) becomes "541123456789", and its
            // national part "91123456789" becomes "1123456789".
            isAreaNumber.removePrefix("9") to fullNumber.removeRange(2, 3).toString()
        } else {
            isAreaNumber to fullNumber
        }

        // Caso especial de Brasil:
        val (areaNumberBrazil, fullNumberBrazil) = if (countryCode == "55" && areaNumberFinal != null && fullNumberFinal != null) {
            val areaLength = areaNumberFinal.length
            // A 10-digit national number gets a '9' after its two-digit area code: "551123456789"
            // gives "11923456789" and "5511923456789".
            if (areaLength == 10) {
                // Insertar '9' en posiciones 2 y 4
                insertNineAt(2, areaNumberFinal) to insertNineAt(4, fullNumberFinal)
            } else {
                areaNumberFinal to fullNumberFinal
            }
        } else {
            areaNumberFinal to fullNumberFinal
        }

        return if (areaNumberBrazil != null && fullNumberBrazil != null) {
            ValidatedPhone(countryCode, areaNumberBrazil, fullNumberBrazil)
        } else {
            null
        }
    }

    /**
     * index must not exceed the string's length, or substring throws; the Brazil branch only calls
     * this with strings of at least 10 characters.
     */
    private fun insertNineAt(index: Int, number: String): String {
        val prefix = number.substring(0, index)
        val suffix = number.substring(index)
        return prefix + "9" + suffix
    }

    companion object
}
