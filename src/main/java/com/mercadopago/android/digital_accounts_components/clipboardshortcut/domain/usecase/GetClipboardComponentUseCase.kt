/*
 * Fetches a clipboard component and turns the outcome into a ClipboardResult. The use case reaches
 * past the repository interface to the concrete ClipboardRepositoryImpl's service and calls the
 * component endpoint directly with response_type "component". It then casts its mapper to
 * ComponentMapperImpl to map the model. A call that throws becomes a GENERIC_ERROR with code 404.
 * A response that is not successful, lacks a body or model, or has a status other than
 * Status.SUCCESS becomes a SERVER_ERROR with the HTTP code. A mapping exception becomes a
 * GENERIC_ERROR with the HTTP code.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.usecase

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ApiResponse
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.Status
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.ClipboardActionMapper
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper.ComponentMapperImpl
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.repository.ClipboardShortcutRepository
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ClipboardResult
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ErrorType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.repository.ClipboardRepositoryImpl

class GetClipboardComponentUseCase(
    private val repository: ClipboardShortcutRepository,
    private val componentModelMapper: ClipboardActionMapper<ComponentModel>
) {
    suspend operator fun invoke(
        clipboard: String,
        flowId: String,
        journeyId: String
    ): ClipboardResult {
        // The repository cast and the request both sit inside runCatching, so a repository that is
        // not a ClipboardRepositoryImpl, or a network exception, ends up in onFailure instead of
        // propagating.
        val response = runCatching {
            (repository as ClipboardRepositoryImpl).service.clipboardApi.getClipboardComponent(
                journeyId = journeyId,
                clipboard = clipboard,
                flowId = flowId,
                type = "component"
            )
        }

        return response.fold(
            onSuccess = { componentResponse ->
                runCatching {
                    (componentModelMapper as ComponentMapperImpl).run {
                        val response = componentResponse.body()

                        if (componentResponse.isSuccessful && (response != null) && (response.model != null) &&
                            (response.status == Status.SUCCESS.value)
                        ) {
                            val componentModel = response.model?.let { mapComponent(it) }

                            ClipboardResult.Success(
                                ApiResponse(
                                    texts = response.texts,
                                    model = componentModel,
                                    config = response.config,
                                    status = response.status,
                                    redirectLink = response.redirectLink
                                )
                            )
                        } else {
                            // A null errorBody leaves the exception message null, while the
                            // response code is still passed through.
                            ClipboardResult.Error(
                                ErrorType.SERVER_ERROR,
                                throwable = IllegalStateException(componentResponse.errorBody()?.toString()),
                                responseCode = componentResponse.code()
                            )
                        }
                    }
                }.getOrElse { error ->
                    ClipboardResult.Error(
                        ErrorType.GENERIC_ERROR,
                        throwable = error,
                        responseCode = componentResponse.code()
                    )
                }
            },
            onFailure = { error ->
                ClipboardResult.Error(
                    ErrorType.GENERIC_ERROR,
                    throwable = error,
                    responseCode = 404
                )
            }
        )
    }
}
