/*
 * Implements ClipboardEntityMapper, exposing the given ClipboardResultMapper as a getterless JVM
 * field.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

class TrackDataMapper(@JvmField val trackMapper: ClipboardResultMapper) : ClipboardEntityMapper {
}
