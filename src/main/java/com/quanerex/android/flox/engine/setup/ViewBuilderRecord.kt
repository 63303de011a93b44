/*
 * Pairs a brick type string with its builder and data classes.
 */
package com.quanerex.android.flox.engine.setup

import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.io.Serializable

/**
 * builderClass may be null, but dataClass must always be given.
 */
data class ViewBuilderRecord(
    val brickType: String,
    val builderClass: Class<out BrickViewBuilder>?,
    val dataClass: Class<*>,
) : Serializable
