/*
 * Interface with no methods; StoriesProgressListener implements it.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.callback;

public interface StoryActionCallback {
}
