/*
 * Collects one string reply sent through Android's ResultReceiver: onReceiveResult stores the
 * Bundle's "result" string and getResult returns it.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ResultReceiver;

public final class StringResultReceiver extends ResultReceiver {
    public String result = null;
    public HandlerThread handlerThread;

    public StringResultReceiver(Handler handler, HandlerThread handlerThread) {
        super(handler);
        this.handlerThread = handlerThread;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // Bundle.getString returns null when the key is absent, so result stays null both before a
        // reply and after one without that key.
        this.result = bundle.getString("result");
    }

    public final String getResult() {
        return this.result;
    }
}
