package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ApiResponse
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ClipboardGenericData
import retrofit2.Response

/**
 * Pide los datos genéricos del portapapeles enviando los valores en el cuerpo de la petición.
 */
suspend fun ClipboardService.postClipboardData(
    journeyId: String,
    clipboard: String,
    flowId: String,
    responseType: String
): Response<ApiResponse<ClipboardGenericData>> = clipboardApi.postData(journeyId,ClipboardDataRequestBody(clipboard, flowId, responseType)
)
