/*
 * Collects one reply sent through Android's ResultReceiver: onReceiveResult copies an int stored
 * under "result" and a serializable list stored under "result0" out of the Bundle, and the getters
 * return them afterwards.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ResultReceiver;

import java.util.List;

public final class CodeResultReceiver extends ResultReceiver {
    public final HandlerThread handlerThread;
    public List<Integer> resultList = null;
    public int resultCode;

    public CodeResultReceiver(Handler handler, HandlerThread handlerThread) {
        super(handler);
        this.handlerThread = handlerThread;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent.
        this.resultCode = bundle.getInt("result");
        // The cast is unchecked, and resultList stays null until a reply arrives.
        this.resultList = (List) bundle.getSerializable("result0");
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final List<Integer> getResultList() {
        return this.resultList;
    }
}
