package com.quanerex.android.everest_canvas.animation_compose;

public final class R {

    private R() {
        /* Empty body. */
    }
}
