/*
 * Holds one TtiStateHolder, reached through the static INSTANCE singleton.
 */
package com.quanerex.android.performance.tools.tti;

public final class TtiHolder {
    public final TtiStateHolder stateHolder = new TtiStateHolder();
    public static final TtiHolder INSTANCE = new TtiHolder();

    private TtiHolder() {
    }
}
