/*
 * Holds a MultiplayerRepository, exposes it publicly and declares no operations of its own.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.mercadopago.android.multiplayer.commons.repository.MultiplayerRepository

class RepositoryHolderUseCase(val repository: MultiplayerRepository)
