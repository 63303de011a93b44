/*
 * Throwable carrying only a message, passed to listeners for errors that have no underlying cause.
 */
package com.quanerex.android.fluxclient.networking

class HandledErrorFromFluxResponse internal constructor(messsage: String) :
    Throwable(messsage)
