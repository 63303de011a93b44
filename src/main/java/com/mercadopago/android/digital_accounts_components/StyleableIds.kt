package com.mercadopago.android.digital_accounts_components

/**
 * The styleable ids of these components ([StyleableResources]) under the name the fields use.
 */
typealias StyleableIds = StyleableResources
