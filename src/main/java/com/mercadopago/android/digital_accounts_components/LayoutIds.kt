package com.mercadopago.android.digital_accounts_components

/**
 * The layout ids of these components ([LayoutResources]) under the name the fields use.
 */
typealias LayoutIds = LayoutResources
