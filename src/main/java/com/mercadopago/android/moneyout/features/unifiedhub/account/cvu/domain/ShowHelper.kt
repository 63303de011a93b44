/*
 * Holds optional helper text; toString prints it as Show(helperText=...).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class ShowHelper(val helperText: String?) : CvuAccountResult {
    override fun toString(): String = "Show(helperText=$helperText)"
}
