package com.mercadopago.android.px.configuration.modals

/**
 * Size in which the checkout's modal shows its image. Callers map their own DTO enums onto it one
 * to one, and default to [NONE] when no style comes.
 */
enum class PXModalImageStyle {
    NONE,
    THUMBNAIL,
    SMALL,
    MEDIUM,
    FULL
}
