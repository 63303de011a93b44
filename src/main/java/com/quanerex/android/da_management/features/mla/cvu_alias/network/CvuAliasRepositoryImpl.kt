/*
 * Calls the alias service through makeSafeRequest and turns each reply into a NetworkResult2 for
 * the domain layer. Both operations share one shape: a Success2 is mapped to a DTO inside a try
 * block, and a mapping exception becomes a Failure. Each Failure, whether from the network or from
 * mapping, is stamped with a per-operation error code, so edit failures stay distinguishable from
 * lookup failures.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.mla.cvu.model.Alias
import com.quanerex.android.da_management.features.mla.cvu.model.CvuMapper
import com.quanerex.android.da_management.features.mla.cvu_alias.domain.repository.AliasRepository
import com.quanerex.android.da_management.features.mla.cvu_alias.model.AliasResponseDto
import com.quanerex.android.da_management.features.mla.cvu_alias.model.EditAliasBody
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.da_management.network.makeSafeRequest

internal class CvuAliasRepositoryImpl(
    private val service: CvuAliasService,
    private val cvuTranslator: CvuMapper
) : AliasRepository {
    /**
     * Returns the mapped alias response, or a Failure tagged MLA_CVU_ALIAS_EDIT_SERVICE_ERROR.
     */
    override suspend fun editAlias(
        cvu: String,
        body: EditAliasBody
    ): NetworkResult2<AliasResponseDto> {
        val response = makeSafeRequest { service.editAlias(cvu, body) }

        return when (response) {
            is NetworkResult2.Success2 -> {
                // Mapping is guarded so that an exception while converting the reply becomes a
                // Failure instead of escaping the coroutine.
                try {
                    val successData = response.value
                    val aliasResponseDto = successData.toAliasResponseDto()
                    NetworkResult2.Success2(aliasResponseDto)
                } catch (e: Exception) {
                    // code comes from the generic classification of the exception, while errorCode
                    // is then overwritten with the edit-specific value.
                    val error = TraceableError(
                        exception = e,
                        code = DaManagementErrorCodes.toGenericError(e).code
                    )
                    NetworkResult2.Failure(error.copy(errorCode = DaManagementErrorCodes.MLA_CVU_ALIAS_EDIT_SERVICE_ERROR))
                }
            }

            is NetworkResult2.Failure -> NetworkResult2.Failure(
                response.error.copy(
                    errorCode = DaManagementErrorCodes.MLA_CVU_ALIAS_EDIT_SERVICE_ERROR
                )
            )
        }
    }

    /**
     * token is sent as the flow_id query parameter of the lookup.
     */
    override suspend fun getViewData(
        cvu: String,
        alias: String,
        token: String
    ) = makeSafeRequest { service.getAliasDetails(alias, cvu, token) }.let { response ->
        when (response) {
            is NetworkResult2.Success2 -> {
                try {
                    val responseData = response.value
                    // The cast throws if the model is not an Alias, which lands in the catch
                    // below. A null model gives a Success2 holding null rather than a Failure.
                    val cvuApiModel = responseData.model as Alias?
                    val viewData = cvuApiModel?.let { model ->
                        cvuTranslator.toAliasDto(
                            model,
                            alias,
                            cvu,
                            responseData.redirectLink
                        )
                    }
                    NetworkResult2.Success2(viewData)
                } catch (e: Exception) {
                    val error = TraceableError(
                        exception = e,
                        code = DaManagementErrorCodes.toGenericError(e).code
                    )
                    NetworkResult2.Failure(error.copy(errorCode = DaManagementErrorCodes.MLA_CVU_ALIAS_SERVICE_ERROR))
                }
            }

            is NetworkResult2.Failure -> NetworkResult2.Failure(
                response.error.copy(
                    errorCode = DaManagementErrorCodes.MLA_CVU_ALIAS_SERVICE_ERROR
                )
            )
        }
    }
}
