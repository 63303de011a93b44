/*
 * Declares TitleMapperImpl as an internal TitleMapper with no body.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

internal class TitleMapperImpl : TitleMapper
