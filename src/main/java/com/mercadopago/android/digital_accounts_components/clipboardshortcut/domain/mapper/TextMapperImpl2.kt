/*
 * Declares TextMapperImpl2 as a TextMapper implementation without a body.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

class TextMapperImpl2 : TextMapper
