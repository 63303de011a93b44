/*
 * Marker wrapping a String and acting as its CharSequence by delegation.
 */
package com.mercadopago.android.prepaid.common.dto

data class StringValue(val value: String) : Marker, CharSequence by value
