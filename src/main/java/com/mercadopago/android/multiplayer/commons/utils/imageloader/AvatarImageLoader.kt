/*
 * Process-wide singleton that builds the avatar handler chain in a fixed order: default icon,
 * initials, URL image, local image, ODR image.
 */
package com.mercadopago.android.multiplayer.commons.utils.imageloader

class AvatarImageLoader private constructor() {

    /**
     * Creates new handlers on every call and returns the head, so a load always starts at
     * DefaultIconHandler.
     */
    internal fun buildChain(): DefaultIconHandler {
        val defaultIconHandler = DefaultIconHandler()
        val initialsHandler = InitialsHandler()
        val urlImageHandler = UrlImageHandler()
        val localImageHandler = LocalImageHandler()
        val odrImageHandler = OdrImageHandler()

        defaultIconHandler.setNextHandler(initialsHandler)
        initialsHandler.setNextHandler(urlImageHandler)
        urlImageHandler.setNextHandler(localImageHandler)
        // The ODR handler gets no successor; its load never reads next, so leaving it unset does
        // not throw.
        localImageHandler.setNextHandler(odrImageHandler)

        return defaultIconHandler
    }

    companion object {
        @Volatile
        private var instance: AvatarImageLoader? = null

        fun getInstance(): AvatarImageLoader =
            instance
                ?: synchronized(this) {
                    instance
                        ?: AvatarImageLoader()
                            .also { instance = it }
                }
    }
}
