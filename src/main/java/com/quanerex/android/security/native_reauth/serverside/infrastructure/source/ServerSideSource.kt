package com.quanerex.android.security.native_reauth.serverside.infrastructure.source

/**
 * Times and ids the server-side reauth keeps for the process: the trackers and the report view
 * model read them as their tracking start and reauth-mods id, falling back to the current time or
 * a new key while they are unset (null).
 */
object ServerSideSource {
    /** Start time (ms) the attestation trackers share. */
    var cachedLong: Long? = null

    /** Reauth-mods id the start and end events share. */
    var cachedString: String? = null

    /** When (ms) the attestation call started. */
    var attestationStartTime: Long? = null

    /** When (ms) the server-side context was first requested. */
    var contextTimeStart: Long? = null
}
