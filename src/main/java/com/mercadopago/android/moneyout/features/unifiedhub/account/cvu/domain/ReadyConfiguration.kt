/*
 * Holds a possibly null CvuAccountConfiguration as an action; toString prints it under the Ready
 * label.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class ReadyConfiguration(val cvuAccountConfiguration: CvuAccountConfiguration?) : CvuAccountAction {
    override fun toString(): String = "Ready(cvuAccountConfiguration=$cvuAccountConfiguration)"
}
