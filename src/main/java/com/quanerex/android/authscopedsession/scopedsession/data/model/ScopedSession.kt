/*
 * Holds a session token together with its creation and expiry timestamps, and is serializable.
 */
package com.quanerex.android.authscopedsession.scopedsession.data.model

import java.io.Serializable
import java.sql.Timestamp

internal data class ScopedSession(val token: String, val createDate: Timestamp, val expiredDate: Timestamp) : Serializable
