/*
 * Records that the massive worker started, as a Track whose path is always
 * PathTrack.MASSIVE_WORKER_STARTED.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking.massive

import com.quanerex.android.security_two_fa.totpinapp.tracking.PathTrack

class MassiveWorkerStartedTrack(
    override val id: String,
    override val groupId: String
) : Track(
    pathTrack = PathTrack.MASSIVE_WORKER_STARTED,
    id = id,
    groupId = groupId
) {
    override fun toString(): String {
        return "MassiveWorkerStartedTrack(id=$id, groupId=$groupId)"
    }

    /**
     * The path is fixed for this class, so equality only needs to compare id and groupId.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MassiveWorkerStartedTrack) return false
      if (id != other.id) return false
      if (groupId != other.groupId) return false
      return true
    }

    /**
     * Computes 31 * id hash + groupId hash, so tracks that are equal also get the same hash.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + groupId.hashCode()
      return result
    }
}
