/*
 * Throwable that carries only an optional message and never a cause.
 */
package com.quanerex.android.one_experience.commons.exceptions

class OXDefaultException(
    override val message: String? = null
): Throwable(message = message)
