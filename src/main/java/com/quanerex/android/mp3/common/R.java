package com.quanerex.android.mp3.common;

public final class R {
    private R() {
        //Hide object construction
    }
}
