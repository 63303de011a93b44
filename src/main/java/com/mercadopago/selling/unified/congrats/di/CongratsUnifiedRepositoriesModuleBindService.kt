/*
 * Bind lambda whose invoke passes CongratsRemoteService's class to X3.c and returns the result,
 * typed as CongratsRemoteService.
 */
package com.mercadopago.selling.unified.congrats.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteService

/**
 * Bind Lambda: binds CongratsRemoteService
 */
object CongratsUnifiedRepositoriesModuleBindService : () -> Any {
    override fun invoke(): CongratsRemoteService = X3.c(CongratsRemoteService::class.java)
}
