/*
 * Implements ClipboardComponentMapper, exposing the given ClipboardEntityMapper as a getterless
 * JVM field.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

class ActionsMapperImpl(@JvmField val actionsMapper: ClipboardEntityMapper) : ClipboardComponentMapper {
}
