/*
 * Implements StoriesProgressListener by wrapping a StoriesProgressView, which the constructor
 * stores unchanged in a public final field.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress;

public final class StoriesProgressDelegate implements StoriesProgressListener {
    public final StoriesProgressView view;

    public StoriesProgressDelegate(StoriesProgressView view) {
        this.view = view;
    }
}
