/*
 * Holds an optional message as a CvuAccountOutcome, and null is allowed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class RegexError(val message: String?) : CvuAccountOutcome
