/*
 * Contract for anything that can hand over a map of parameters.
 */
package com.quanerex.android.navigationcp;

import java.util.Map;

public interface ParamsProvider {

    /**
     * The raw Map type leaves keys and values untyped for callers.
     */
    Map getParams();
}
