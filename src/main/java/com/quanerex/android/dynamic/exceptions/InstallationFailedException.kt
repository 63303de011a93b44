/*
 * Install failure; a null message becomes empty for the base class.
 */
package com.quanerex.android.dynamic.exceptions

class InstallationFailedException(override val message: String?) : PlayCoreException(message.orEmpty())
