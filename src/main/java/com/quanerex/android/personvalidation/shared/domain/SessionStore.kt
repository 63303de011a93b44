/*
 * Keeps mutable session state in one process-wide singleton, shared by every caller that reads or
 * writes it.
 */
package com.quanerex.android.personvalidation.shared.domain

import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumber
import java.util.UUID

object SessionStore {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionId: String
    var cameraResponse: PVCameraResponse.Model? = null
    var documentNumber: String? = null
    var documentationNumber: PVDocumentationNumber? = null
    /**
     * Starts as an empty map.
     */
    var cachedValues: Map<String, Any?> = mapOf<String, String>()

    init {
        UUID.randomUUID().toString()
    }
}
