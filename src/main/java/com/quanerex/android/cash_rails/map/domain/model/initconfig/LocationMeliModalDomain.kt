/*
 * Holds a landing modal and a setting modal, each of which may be null on its own.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal data class LocationMeliModalDomain(
    internal val landingModal: ModalDomain?,
    internal val settingModal: ModalDomain?,
)
