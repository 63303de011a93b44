package com.quanerex.android.webkitextensions.mp.webkit1.base;

import java.util.Map;

public interface WebkitMpView {

    void onFinish();

    /**
     * Receives the params to append to the screen's uri, by name.
     */
    void onResult(Map<String, String> params);
}
