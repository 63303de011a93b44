package com.quanerex.android.everest_canvas.compose;

public final class R {

    private R() {
        /* Empty body. */
    }
}
