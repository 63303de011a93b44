/*
 * Empty marker interface for screen states, implemented by ContentState among others.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

public interface ScreenState2 {
}
