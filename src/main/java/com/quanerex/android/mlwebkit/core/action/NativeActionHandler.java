/*
 * Contract for handling one NativeActionRequest, returning Kotlin's Unit.
 */
package com.quanerex.android.mlwebkit.core.action;

import kotlin.Unit;

public interface NativeActionHandler {
    Unit handle(NativeActionRequest request);
}
