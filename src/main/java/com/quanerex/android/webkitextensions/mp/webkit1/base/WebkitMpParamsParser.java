/*
 * Declares one method that turns a params string into a raw Map.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.base;

import java.util.Map;

public interface WebkitMpParamsParser {
    Map parseParams(String params);
}
