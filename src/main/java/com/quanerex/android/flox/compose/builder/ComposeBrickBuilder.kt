package com.quanerex.android.flox.compose.builder

import java.io.Serializable

/**
 * Marks the data of a brick that is rendered with Compose: the brick factory hands bricks whose
 * data is a ComposeBrickBuilder to the compose factory, and the others to the view builders.
 */
interface ComposeBrickBuilder : Serializable
