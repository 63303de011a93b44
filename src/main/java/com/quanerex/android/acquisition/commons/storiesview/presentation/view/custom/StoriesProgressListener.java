/*
 * Implements the method-less story action callback while keeping a reference to a StoriesProgress,
 * set once in the constructor.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom;

import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.StoryActionCallback;

public final class StoriesProgressListener implements StoryActionCallback {

    public final StoriesProgress progress;

    public StoriesProgressListener(final StoriesProgress progress) {
        this.progress = progress;
    }
}
