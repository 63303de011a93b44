/*
 * Lists three contact display modes, NONE among them, with an empty companion for extension
 * functions.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

enum class ContactsType {
    GROUPED,
    CLASSIC,
    NONE;

    companion object
}
