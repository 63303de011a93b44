/*
 * Declares StoriesProgressListener as an interface with no members; StoriesProgressDelegate
 * implements it.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress;

public interface StoriesProgressListener {
}
