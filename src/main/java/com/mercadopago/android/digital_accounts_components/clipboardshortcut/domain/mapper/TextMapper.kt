package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

/**
 * The shortcut components' text mapper, held by type only: the component mapper keeps it, and no
 * caller reads a member of it.
 */
interface TextMapper
