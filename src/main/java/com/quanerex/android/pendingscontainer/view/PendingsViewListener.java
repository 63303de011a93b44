/*
 * Declares an interface with no members for the pendings view layer.
 */
package com.quanerex.android.pendingscontainer.view;

public interface PendingsViewListener {
}
