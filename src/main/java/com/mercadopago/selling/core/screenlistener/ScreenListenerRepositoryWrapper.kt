/*
 * Wraps a single ScreenStateListener in a read-only repository property, same shape as the holder.
 */
package com.mercadopago.selling.core.screenlistener

class ScreenListenerRepositoryWrapper(val repository: ScreenStateListener)
