/*
 * Pairs an optional field id with a map of failing string entries.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class Disabled(val fieldId: String?, val failing : Map<String, String>) : CvuAccountOutcome
