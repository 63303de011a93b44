package com.quanerex.android.cardscomponents.flox.error

/**
 * class that contains the team error
 * @param team error team needed to modify the catalog of response codes
 */

class ErrorTeam(
    val team: String
) {
    /**
     * The empty companion lets extensions be declared on ErrorTeam.Companion.
     */
    companion object
}
