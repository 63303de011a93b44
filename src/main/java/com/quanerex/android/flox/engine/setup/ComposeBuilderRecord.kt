/*
 * Pairs a brick type string with its BrickContent builder class and data class in one Serializable
 * value.
 */
package com.quanerex.android.flox.engine.setup

import com.quanerex.android.flox.compose.builder.BrickContent
import java.io.Serializable

data class ComposeBuilderRecord(
    val brickType: String,
    val builderClass: Class<out BrickContent<*>>,
    val dataClass: Class<out Any>,
) : Serializable
