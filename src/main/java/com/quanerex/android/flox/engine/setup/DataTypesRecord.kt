/*
 * Maps a brick type string to its data class in one Serializable value.
 */
package com.quanerex.android.flox.engine.setup

import java.io.Serializable

data class DataTypesRecord(
    val brickType: String,
    val dataClass: Class<out Any>,
) : Serializable
