/*
 * Empty interface in the session package; it declares no methods.
 */
package com.quanerex.android.instore.session;

public interface SessionObserver {
}
