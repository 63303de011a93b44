package com.quanerex.android.cardform.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger

/**
 * Used to perform a data request to the client App.
 *
 * @property dataBundle The [android.os.Bundle] that will be sent to the client App Service.
 * @param responseHandler The handler that receives the reply messages.
 */
@PublishedApi
internal class DataServiceConnection(
    private val dataBundle: Bundle,
    responseHandler: CallbackHandler,
) : ServiceConnection {

    private val replyMessenger = Messenger(responseHandler)
    private var serviceMessenger: Messenger? = null

    final override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        val messageTransport = Messenger(iBinder)
        serviceMessenger = messageTransport

        // Code 1 is the request code CardFormRequestHandler accepts.
        val message = Message.obtain(null, 1)
        message.data = dataBundle
        // Lets the service answer through the CallbackHandler.
        message.replyTo = replyMessenger
        // If the service process is gone, send throws RemoteException out of this callback.
        serviceMessenger?.send(message)
    }

    final override fun onServiceDisconnected(componentName: ComponentName?) {
        // The pending request is not resent from here.
        serviceMessenger = null
    }
}
