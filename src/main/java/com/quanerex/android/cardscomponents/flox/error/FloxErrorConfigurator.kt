@file:JvmName("FloxErrorConfigurator")

package com.quanerex.android.cardscomponents.flox.error

import com.quanerex.android.flox.engine.Flox

/**
 * Function builder error config
 */
fun Flox.Builder.configure(teamId: String) {
    this.errorTeam = ErrorTeam(teamId).team
    // Fixed custom error code. The catalog below maps only the five listed HTTP statuses, e.g. 404
    // to "44".
    customError = "99"
    // HTTP response code to error code
    errorCatalog = mapOf(
        400 to "40",
        404 to "44",
        403 to "43",
        500 to "50",
        503 to "53",
    )
}
