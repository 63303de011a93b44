/*
 * The states the secure-contacts home screen can be in: idle, empty, loading or loaded sections,
 * an error with its path, and single events such as a track request, a deleted contact or a
 * deeplink to open.
 */
package com.quanerex.android.da_management.features.securecontacts.home.viewmodel.status

import com.quanerex.android.da_management.features.securecontacts.home.dto.MessageDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactsSections

sealed class SecureContactsHomeStatus {
    object Idle : SecureContactsHomeStatus()
    object Empty : SecureContactsHomeStatus()
    object Loading : SecureContactsHomeStatus()
    data class Success(
        val secureContactsSections: SecureContactsSections,
    ) : SecureContactsHomeStatus()

    /**
     * Error and TrackServiceRequest both carry a path string, and OpenDeeplink allows a null
     * deeplink.
     */
    data class Error(
        val exception: Exception,
        val path: String
    ) : SecureContactsHomeStatus()

    data class TrackServiceRequest(
        val path: String
    ) : SecureContactsHomeStatus()

    data class DeletedContact(
        val deleteContactDto: MessageDto
    ) : SecureContactsHomeStatus()

    data class OpenDeeplink(
        val deeplink: String?
    ) : SecureContactsHomeStatus()
}
