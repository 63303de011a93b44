package com.quanerex.android.mlwebkit.webkitcomponent.security;

import android.content.Context;

/**
 * Tells whether a category of the component's internal events is enabled.
 */
public interface SecurityCheck {

    boolean isInternalEventEnabled(Context context, String category);
}
