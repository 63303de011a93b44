package com.quanerex.android.everest_canvas.api;

public final class R {

    private R() {
        /* Empty body. */
    }
}
