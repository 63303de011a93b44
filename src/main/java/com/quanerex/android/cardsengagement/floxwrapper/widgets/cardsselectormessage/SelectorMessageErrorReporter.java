package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage;

import java.util.Objects;
import com.quanerex.android.cardscomponents.utils.odr.OdrListener;

public final class SelectorMessageErrorReporter implements OdrListener {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String str, Throwable th) {
        // Only the message reaches Objects.requireNonNull; the Throwable is dropped. onComplete does nothing.
        Objects.requireNonNull(str);
    }
}
