/*
 * Immutable value pairing a POSIX time in milliseconds with an optional time since the last NTP
 * sync; equals, hashCode and toString all use both fields.
 */
package com.lyft.kronos

class KronosTime(@JvmField val posixTimeMs: Long, @JvmField val timeSinceLastNtpSyncMs: Long?) {
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is KronosTime) return false

        return posixTimeMs == other.posixTimeMs && timeSinceLastNtpSyncMs == other.timeSinceLastNtpSyncMs
    }

    override fun hashCode() : Int {
        var result = posixTimeMs.hashCode()
        // A null sync time hashes as 0, matching equals, where two nulls count as equal.
        result = 31 * result + (timeSinceLastNtpSyncMs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KronosTime(posixTimeMs=${posixTimeMs}, timeSinceLastNtpSyncMs=${timeSinceLastNtpSyncMs})"
    }
}
