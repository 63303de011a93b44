/*
 * Single callback signalling completion through a no-argument done().
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.callback;

public interface StoryCompletionCallback {
    void done();
}
