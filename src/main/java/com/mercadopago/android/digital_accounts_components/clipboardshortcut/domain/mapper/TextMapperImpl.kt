/*
 * Implements ClipboardContentMapper, exposing a ClipboardStateMapper as a JVM field, with an empty
 * companion object.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

class TextMapperImpl(@JvmField val textMapper: ClipboardStateMapper) : ClipboardContentMapper {

    companion object
}
