package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2

/**
 * Indica al proveedor de animación de v2 qué texto mostrar y qué asset de Lottie usar.
 */
enum class SoftposCardReaderPermissionAction {
    /**
     * Adding a value stops the when in resolveAnimation from compiling until a branch is added for
     * it.
     */
    CARD_READER_WAITING_FOR_CARD,
    CARD_READER_LOADING
}
