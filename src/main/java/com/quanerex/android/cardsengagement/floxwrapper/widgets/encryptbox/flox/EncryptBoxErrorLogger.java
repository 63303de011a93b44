/*
 * Error listener that passes the message string to u4.c and leaves onComplete empty.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.flox;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class EncryptBoxErrorLogger implements OdrListener {

    @Override
    public final void onError(String errorMessage, Throwable throwable) {
        u4.c(errorMessage);
    }

    @Override
    public final void onComplete() {
    }
}
