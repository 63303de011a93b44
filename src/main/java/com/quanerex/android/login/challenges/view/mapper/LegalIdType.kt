/*
 * Legal identifier types with display names; the empty companion lets companion extensions be
 * declared elsewhere.
 */
package com.quanerex.android.login.challenges.view.mapper

internal enum class LegalIdType(val displayName: String) {
    DNI("DNI"),
    CPF("CPF"),
    CURP("CURP");

    companion object
}
