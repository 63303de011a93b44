/*
 * Marker interface with no members, giving waiting-screen states a common type.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting;

public interface WaitingState {
}
