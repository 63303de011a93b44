package com.mercadopago.android.transfersdiscovery.core.presentation.status

/**
 * This status tells which is the visibility state of a specific field based on its ID.
 *
 * @property fieldId Field ID to track the visibility state.
 * @property isVisible Based on this argument, we decide if we'll show or hide the field.
 * @property text This is an optional parameter to dynamically assign texts. For example,
 * some special fields like payment summary can dynamically show text.
 */
internal data class SetFieldVisibility(
    val fieldId: String,
    val isVisible: Boolean,
    val text: String? = null
) : StatusMarker
