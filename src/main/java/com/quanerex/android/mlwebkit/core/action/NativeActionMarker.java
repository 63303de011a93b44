/*
 * Empty interface declaring no methods, so implementing it only tags a type.
 */
package com.quanerex.android.mlwebkit.core.action;

public interface NativeActionMarker {
}
