/*
 * Holds a queue list, a lock object and a recompose scope as public fields, with no methods of its
 * own.
 */
package com.quanerex.android.andes.components.snackbar.host;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class SnackbarHostState2 {
    public final ArrayList queue = new ArrayList<>();
    public Object lock = new Object();
    public RecomposeScope recomposeScope;
}
