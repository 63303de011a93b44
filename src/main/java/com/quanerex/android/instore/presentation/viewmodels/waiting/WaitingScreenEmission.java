/*
 * Marker type with no members, implemented by the OnInitScreenEmission and OnStopScreenEmission
 * singletons.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting;

public interface WaitingScreenEmission {
}
