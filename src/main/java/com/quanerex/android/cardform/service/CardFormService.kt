package com.quanerex.android.cardform.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Messenger

/**
 * This is the Service the App Client should extend.
 *
 * @param cardFormRequestHandler The handler that receives the messages sent to this service.
 */
abstract class CardFormService(private val cardFormRequestHandler: CardFormRequestHandler) : Service() {

    /**
     * Returns the binder of a [Messenger] backed by the request handler.
     */
    final override fun onBind(intent: Intent?): IBinder = Messenger(cardFormRequestHandler).binder
}
