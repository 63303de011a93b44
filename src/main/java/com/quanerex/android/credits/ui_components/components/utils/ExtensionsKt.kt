/*
 * Small helpers: a nullable event as a no-argument callback, placeholder tokens, and a class-name
 * tag.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * A null event yields a callback that does nothing.
 */
fun FloxEvent<*>?.asFunction(flox: Flox): () -> Unit = {
    if (this != null) flox.performEvent(this)
}

/**
 * 3 becomes the literal text ${3}.
 */
val Int.asPlaceholderString: String
    get() = "\${$this}"

internal val Any.TAG: String
    get() = this::class.java.simpleName
