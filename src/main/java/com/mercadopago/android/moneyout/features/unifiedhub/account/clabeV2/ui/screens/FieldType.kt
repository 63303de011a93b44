/*
 * Names four kinds of field: user name, bank, concept and reference.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

enum class FieldType { USERNAME, BANK, CONCEPT, REFERENCE }
