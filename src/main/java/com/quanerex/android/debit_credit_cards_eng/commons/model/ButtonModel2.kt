/*
 * Holds a button's title, type, size, margins, id, url and action; the two icon names can be read
 * anywhere but set only inside the class.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

class ButtonModel2(
    val title: String,
    val buttonType: String,
    val buttonSize: String?,
    leftIcon: String? = null,
    rightIcon: String? = null,
    val margins: Margins? = null,
    val id: String,
    val url: String? = null,
    val action: String? = null
) {
    var leftIcon: String? = leftIcon
        private set
    var rightIcon: String? = rightIcon
        private set
}
