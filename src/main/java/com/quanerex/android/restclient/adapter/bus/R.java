package com.quanerex.android.restclient.adapter.bus;

public final class R {
    private R() {
    }
}
