/*
 * Sits between callers and the service and converts the service results into the types callers
 * use. The edit form result is cast directly, while the save and alias-change results go through
 * the mapper.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.network

import com.quanerex.android.da_management.features.securecontacts.home.anticorruption.SecureContactMapper
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.AliasViewDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.ModifyAliasDto

/**
 * Both collaborators default to new instances, so callers can pass their own.
 */
class SecureContactModifyAliasRepository(
    private val service: SecureContactsModifyAliasService = SecureContactsModifyAliasService(),
    private val translator: SecureContactMapper = SecureContactMapper()
) {
    /**
     * The cast throws if model is null or holds any other type.
     */
    suspend fun getModifyAliasView(flowId: String): AliasViewDto = service.getModifyAliasView(flowId).model as AliasViewDto

    suspend fun modifyAlias(
        contactId: String,
        modifyAliasDto: ModifyAliasDto
    ) = translator.toMessageDto(service.modifyAlias(contactId, modifyAliasDto))

    /**
     * Packs the contact value and type into the request body, while flowId and userName pass
     * through unchanged.
     */
    suspend fun saveSecureContact(flowId: String, userName: String?, contactValue: String,
                                  contactType: String) =
        translator.toUpdateSecureContactDto(service
            .saveSecureContact(flowId, userName, UpdateSecureContactBody(contactValue, contactType)))
}
