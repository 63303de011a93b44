/*
 * Declares two callbacks, one signalling completion and one delivering a raw Map.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.base;

import java.util.Map;

public interface WebkitMpView {

    void onFinish();

    void onResult(Map params);
}
