/*
 * Holds one shared instance; the private constructor stops other classes from creating more.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result;

public final class ResultSingleton {
    public static final ResultSingleton INSTANCE = new ResultSingleton();

    private ResultSingleton() {
    }
}
