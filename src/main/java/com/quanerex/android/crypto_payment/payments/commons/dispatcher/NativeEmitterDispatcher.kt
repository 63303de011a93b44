/*
 * Implements EventDispatcher by handing each published Bundle, unchanged, to a.b under the fixed
 * topic name native_emitter_topic.
 */
package com.quanerex.android.crypto_payment.payments.commons.dispatcher

import android.os.Bundle

class NativeEmitterDispatcher : EventDispatcher {

    override fun publish(bundle: Bundle) {
        com.quanerex.android.commons.data.dispatcher.a.b("native_emitter_topic", bundle)
    }
}
