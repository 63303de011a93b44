/*
 * An internal holder that exposes its RepositoryCache and declares no operations of its own.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.mercadopago.android.multiplayer.commons.repository.RepositoryCache

internal class SendMoneyUseCase(val repository: RepositoryCache)
