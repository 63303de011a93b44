package com.quanerex.android.everest_canvas.shimmer_compose;

public final class R {
    private R() {
    }
}
