/*
 * Declares a single navigation call that opens the dogfood chat using a caller-supplied Android
 * Context.
 */
package com.quanerex.android.dogfooding.configure.navigation;

import android.content.Context;

public interface NavigationTarget {
    void openDogfoodChat(Context context);
}
