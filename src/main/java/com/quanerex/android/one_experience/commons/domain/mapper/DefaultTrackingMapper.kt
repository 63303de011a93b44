/*
 * Builds Tracking entities either from a RemoteTracking object or from a raw map. For a raw map,
 * parseTracking first turns it into a RemoteTracking and then passes it to mapTracking. A path is
 * the only required value, and event and experiment data are carried over as given.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.data.entity.RemoteTracking
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.utils.MappingException

class DefaultTrackingMapper : ViewMapper, BaseMapper() {

    override fun getTypeKey() = "tracking"

    fun mapTracking(remoteTracking: RemoteTracking): Result2<Tracking> {
        return try {
            // A missing path becomes a MAPPING failure rather than an exception.
            val path = remoteTracking.path ?: throw missingFieldException("path")
            Result2.Success(
                Tracking(
                    path = path,
                    eventData = remoteTracking.eventData,
                    experiments = remoteTracking.experimentsData
                )
            )
        } catch (e: MappingException) {
            Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
        }
    }

    @Throws(MappingException::class)
    fun parseTracking(remoteComponent: Map<String, Any?>): Result2<Tracking> {
        val path = if (remoteComponent["path"] == null) {
            null
        } else {
            // A non-string path is thrown from here, outside any try, so callers receive an
            // exception. A missing path instead comes back as a Failure from mapTracking.
            try {
                remoteComponent["path"] as String?
            } catch (e: ClassCastException) {
                throw wrongTypeException("path")
            }
        }
        val eventData = nullableMap("event_data", remoteComponent)
        val experiments = nullableTypedMap("experiments_data", remoteComponent)
        return mapTracking(RemoteTracking(path, eventData, experiments))
    }
}
