/*
 * Carries the outcome of a single-sign-on request: either a session, a secret key and device
 * signing data, or an error. It is Serializable so SingleSignOnBundleFactory can put it into a
 * Bundle.
 */
package com.quanerex.android.authentication

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import java.io.Serializable

internal data class SingleSignOnIntentResultEvent(
    val session: Session? = null,
    val secretKey: ByteArray? = null,
    val deviceSigningData: DeviceSigningData? = null,
    val error: AuthenticationError? = null
) : Serializable, Comparable<SingleSignOnIntentResultEvent> {

    constructor(error: AuthenticationError?) : this(null, null, null, error)

    constructor(
        session: Session?,
        secretKey: ByteArray?,
        deviceSigningData: DeviceSigningData?
    ) : this(session, secretKey, deviceSigningData, null)

    // Events carrying a session rank above events without one.
    override operator fun compareTo(other: SingleSignOnIntentResultEvent): Int {
        // Only session presence counts: two events that both have or both lack a session compare
        // as 0, whatever their key or error.
        return when {
            other.session == null && session != null -> 1
            other.session != null && session == null -> -1
            else -> 0
        }
    }
}
