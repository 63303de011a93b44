/*
 * Carries one error message string as a CvuAccountEvent value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class CustomError(val errorMessage: String) : CvuAccountEvent
