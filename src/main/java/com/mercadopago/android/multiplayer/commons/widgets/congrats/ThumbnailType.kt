package com.mercadopago.android.multiplayer.commons.widgets.congrats

/**
 * Type of thumbnail.
 *
 * @property type Expected type as String.
 */
enum class ThumbnailType(val type: String) {
    /**
     * Each type string is its constant's name in lowercase.
     */
    ODR("odr"),
    INITIALS("initials"),
    URL("url");

    companion object
}
