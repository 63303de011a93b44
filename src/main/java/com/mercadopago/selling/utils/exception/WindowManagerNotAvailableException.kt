/*
 * Error value that getScreenWidthInPixels returns in a failed Result when the context yields no
 * WindowManager.
 */
package com.mercadopago.selling.utils.exception

class WindowManagerNotAvailableException : IllegalStateException("WindowManager not available")
