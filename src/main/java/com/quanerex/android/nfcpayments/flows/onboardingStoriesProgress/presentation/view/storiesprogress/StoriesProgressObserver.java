/*
 * Declares StoriesProgressObserver as a memberless interface, so implementing it adds only a type.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress;

public interface StoriesProgressObserver {
}
