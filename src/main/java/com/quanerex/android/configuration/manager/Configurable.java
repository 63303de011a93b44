/*
 * Declares a one-method contract for objects set up from an Android Context.
 */
package com.quanerex.android.configuration.manager;

import android.content.Context;

public interface Configurable {

    void configure(Context context);
}
