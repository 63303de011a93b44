/*
 * Carries an optional WebkitComponentConfig, null by default, with no behavior of its own.
 */
package com.quanerex.android.mlwebkit.component.auth

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig

class WebkitComponentLoginSubscriber(
    val config: WebkitComponentConfig? = null,
) {
    companion object
}
