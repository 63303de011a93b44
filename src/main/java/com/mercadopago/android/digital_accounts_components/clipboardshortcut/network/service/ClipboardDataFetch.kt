package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ApiResponse
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ClipboardGenericData
import retrofit2.Response

/**
 * Pide los datos genéricos del portapapeles enviando cada valor como parámetro.
 */
suspend fun ClipboardService.fetchClipboardData(
    journeyId: String,
    clipboard: String,
    flowId: String,
    responseType: String
): Response<ApiResponse<ClipboardGenericData>> = clipboardApi.getClipboardData(journeyId, clipboard, flowId, responseType)
