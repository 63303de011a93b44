/*
 * Carries a deeplink string as a CvuAccountAction for the receiver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class Redirect(val deeplink: String) : CvuAccountAction
