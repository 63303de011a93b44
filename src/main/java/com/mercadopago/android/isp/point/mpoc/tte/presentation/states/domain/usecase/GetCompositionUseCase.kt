/*
 * Holds a repository listener and a nullable, untyped list of compositions that starts out null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.RepositoryListener

class GetCompositionUseCase(private val getCompositionRepository: RepositoryListener) {
    var compositions: List<*>? = null
}
