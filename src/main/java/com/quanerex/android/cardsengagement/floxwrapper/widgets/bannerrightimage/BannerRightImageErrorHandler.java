/*
 * OdrListener that ignores completion and, on error, passes only the message string to u4.c,
 * dropping the Throwable.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage;

import com.google.android.gms.internal.mlkit_vision_face.u4;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class BannerRightImageErrorHandler implements OdrListener {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String str, Throwable th) {
        u4.c(str);
    }
}
