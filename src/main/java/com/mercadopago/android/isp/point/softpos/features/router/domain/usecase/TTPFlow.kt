/*
 * Lists the two flows GetRouteUseCase can return: the standard one and the restyled one.
 */
package com.mercadopago.android.isp.point.softpos.features.router.domain.usecase

enum class TTPFlow {
    STANDARD,
    RESTYLING
}
