/*
 * Lists the scannable card fields, each with the string id that scan results are matched against.
 */
package com.quanerex.android.cardform.scanner

enum class CardField(val id: String) {
    NUMBER_HORIZONTAL("card_number_horizontal"),
    NUMBER_VERTICAL("card_number_vertical"),
    EXPIRATION_DATE("expiration_date"),
    CVV("security_code"),
    NAME("card_name")
}
