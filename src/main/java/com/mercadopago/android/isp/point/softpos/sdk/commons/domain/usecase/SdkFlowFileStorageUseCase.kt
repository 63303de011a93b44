/*
 * Holds a Context, a SessionOperationUseCase and a Gson, with no other members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import android.content.Context
import com.google.gson.Gson

class SdkFlowFileStorageUseCase(
    private val context: Context,
    private val getSdkFlowFileUseCase: SessionOperationUseCase,
    private val gson: Gson
)
