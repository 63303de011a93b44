/*
 * A marker interface with no members, so implementing it adds no methods to satisfy.
 */
package com.quanerex.android.da_management.commons.gestures;

public interface GestureHandler {
}
