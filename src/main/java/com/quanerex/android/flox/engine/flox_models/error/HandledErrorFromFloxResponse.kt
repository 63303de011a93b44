/*
 * Declares a Throwable subclass that carries only a message.
 */
package com.quanerex.android.flox.engine.flox_models.error

/**
 * Extends Throwable rather than Exception, so catch (e: Exception) won't catch it.
 */
class HandledErrorFromFloxResponse(messsage: String): Throwable(messsage)
