// Stand-in for the HCE card SDK's asynchronous-result callback (the vendor SDK is not served by any
// registry): a Handler on the caller's looper; the SDK hands it the result of a card operation.
package com.welrotec.mfs.mwsdk.utils.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class a extends Handler {
    public a(Looper looper) {
        super(looper);
    }

    /** Receives the operation's result. */
    public abstract void a(b result);

    @Override
    public void handleMessage(Message msg) {
        a((b) msg.obj);
    }
}
