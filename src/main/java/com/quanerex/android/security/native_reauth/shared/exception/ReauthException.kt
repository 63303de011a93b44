/*
 * Open base class extending Throwable directly, so catch (e: Exception) misses it.
 */
package com.quanerex.android.security.native_reauth.shared.exception

internal open class ReauthException(override val message: String?) : Throwable()
