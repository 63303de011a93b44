/*
 * Holds one immutable flag for whether the loading state is active; it is false by default.
 */
package com.quanerex.android.mp.toolkit.composition

data class IfpeLoadingState(val isActive: Boolean = false)
