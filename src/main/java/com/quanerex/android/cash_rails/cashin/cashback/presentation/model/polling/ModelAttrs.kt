/*
 * Value holder for a nullable redirect string and a nullable message; it does not implement
 * Serializable.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling

internal data class ModelAttrs(val redirect: String?, val message: String?)
