/*
 * Holds a RepositoryMarker, exposes it publicly and declares no operations of its own.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.mercadopago.android.multiplayer.commons.repository.RepositoryMarker

class WhatsAppRedirectUseCase(val repository: RepositoryMarker)
