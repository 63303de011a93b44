package com.quanerex.android.mp3.foundations;

public final class R {
    private R() {
    }
}
