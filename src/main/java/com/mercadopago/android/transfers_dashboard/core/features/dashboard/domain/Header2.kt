/*
 * Holds nullable search and favorite texts, each with a matching accessibility text.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class Header2(
    val searchText: String?,
    val favoriteText: String?,
    val searchTextAccessibility: String?,
    val favoriteTextAccessibility: String?
)
