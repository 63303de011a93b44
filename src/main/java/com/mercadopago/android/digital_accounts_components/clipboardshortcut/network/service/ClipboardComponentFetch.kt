package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ApiResponse
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ComponentModelData
import retrofit2.Response

/**
 * Pide el componente del portapapeles enviando cada valor como parámetro.
 */
suspend fun ClipboardService.fetchClipboardComponent(
    journeyId: String,
    clipboard: String,
    flowId: String,
    type: String
): Response<ApiResponse<ComponentModelData>> = clipboardApi.getClipboardComponent(journeyId, clipboard, flowId, type)
