/*
 * Answers through one boolean query whether back navigation is possible.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities.provider;

public interface BackNavigationState {

    boolean canGoBack();
}
