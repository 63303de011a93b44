/*
 * Pairs each site code with a regex for that site's legal identifier format; CURP matching ignores
 * case.
 */
package com.quanerex.android.login.legalidentification.domain

enum class LegalIdentifiersBySite(val siteId: String, val regex: Regex) {
    /**
     * Accepts 7 or 8 digits mixed with any dots, commas or spaces.
     */
    DNI("mla", Regex("^(?=(?:[^0-9]*[0-9]){7,8}[^0-9]*$)[0-9., ]+$")),
    CPF("mlb", Regex("^(\\b\\d{3}[.]\\d{3}[.]\\d{3}[-]\\d{2}\\b)|(\\b\\d{9}[-]\\d{2}\\b)|(\\b\\d{11}\\b)$")),
    /**
     * Ends with an optional hyphen and a digit, k or K.
     */
    RUN("mlc", Regex("^(?:[1-9]\\d{0,1}(?:\\.\\d{3}){2}|[1-9]\\d{6,7})-?[\\dkK]$")),
    CURP("mlm", Regex(
        pattern = "^[A-Z][AEIOUX][A-Z]{2}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])" +
                "(H|M|X)(AS|BC|BS|CC|CL|CM|CS|CH|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)" +
                "[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]\\d$",
        option = RegexOption.IGNORE_CASE
    ))
}
