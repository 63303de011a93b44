/*
 * Wraps a nullable map from string keys to string values as a SearchEvent2.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

data class StaticTextSuccess(
    val mapStatics: Map<String, String>?
) : SearchEvent2
