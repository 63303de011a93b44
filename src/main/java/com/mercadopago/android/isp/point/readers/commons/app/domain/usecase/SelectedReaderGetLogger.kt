/*
 * Exception callback usable as a function value; it logs the exception at info level under
 * POS_READERS_LOG with a null message.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.logging.Log

private class SelectedReaderGetLogger(private val receiver: SelectedReaderUseCase) :
    Function1<Exception, Unit> {

    override fun invoke(exception: Exception) {
        Log.i("POS_READERS_LOG", null, exception)
    }
}
