/*
 * Base for the protocol tasks: holds the protocol and context, plus the retryCount that each
 * subclass's start uses to bound its retries. Runnables report back through deliverResult, which
 * forwards the payload and code to the protocol's dispatchMessage.
 */
package com.mercadopago.point.sdk.pax.protocol.tasks;

import android.content.Context;

import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload;

public class ProtocolTask {
    public final Context context;
    public int retryCount = 0;
    public final PaxReaderProtocol protocol;

    public ProtocolTask(PaxReaderProtocol paxReaderProtocol, Context context) {
        this.protocol = paxReaderProtocol;
        this.context = context;
    }

    /**
     * Runs on the runnable's thread, so dispatchMessage receives calls from background threads.
     */
    public final void deliverResult(ProtocolPayload protocolPayload, int i) {
        this.protocol.dispatchMessage(protocolPayload, i);
    }
}
