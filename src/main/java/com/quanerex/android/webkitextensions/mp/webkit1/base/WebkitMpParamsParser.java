package com.quanerex.android.webkitextensions.mp.webkit1.base;

import java.util.Map;

public interface WebkitMpParamsParser {
    /**
     * Returns the params to append to the screen's uri, by name.
     */
    Map<String, String> parseParams(String params);
}
