/*
 * Modal content of title, description, image and buttons; as a plain class rather than a data
 * class, equality compares references.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal class ModalDomain(
    val title: String,
    val description: String,
    val image: String,
    val buttons: ButtonsDomain,
)
