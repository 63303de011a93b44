package com.mercadopago.selling.di.model

/**
 * Holds the listener told when a screen can't get a dependency it needs. The listener receives
 * the action that closes the screen (and may run it once it has cleaned up).
 */
object ErrorDiModel {
    @Volatile
    private var errorListener: ((() -> Unit) -> Unit)? = null

    @JvmStatic
    fun setErrorListener(listener: ((() -> Unit) -> Unit)?) {
        errorListener = listener
    }

    @JvmStatic
    fun getErrorListener(): ((() -> Unit) -> Unit)? = errorListener
}
