/*
 * Defines a closed set of status values: two singleton objects without data, and six data classes
 * holding a view DTO, a loading flag with optional message, an update response, a nullable
 * deeplink, a path, or an exception with its path.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.viewmodel.status

import com.quanerex.android.da_management.features.securecontacts.home.dto.MessageDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.AliasViewDto

sealed class SecureContactsModifyAliasStatus {

    object Idle : SecureContactsModifyAliasStatus()
    object Dismissed : SecureContactsModifyAliasStatus()

    data class AliasView(val viewDto: AliasViewDto) : SecureContactsModifyAliasStatus()
    /**
     * The message defaults to null, so ButtonState(isLoading = true) carries no text.
     */
    data class ButtonState(val isLoading: Boolean, val message: String? = null) : SecureContactsModifyAliasStatus()
    data class UpdateAliasResponse(val messageDto: MessageDto) : SecureContactsModifyAliasStatus()

    data class OpenDeeplink(val deeplink: String?) : SecureContactsModifyAliasStatus()
    data class TrackServiceRequest(val path: String) : SecureContactsModifyAliasStatus()
    data class Error(val exception: Exception, val path: String) : SecureContactsModifyAliasStatus()
}
