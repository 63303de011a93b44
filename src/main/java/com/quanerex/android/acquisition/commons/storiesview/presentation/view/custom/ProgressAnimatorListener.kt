/*
 * Listens to one story progress bar's animator and moves the stories on when it finishes: on end
 * it reaches the shared stories progress through the bar's time watcher and, unless stopped,
 * reports that bar's index finished before showing the next story.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom

import android.animation.Animator

internal class ProgressAnimatorListener(
    private val progressBar: StoryProgressBar,
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        // Removing every listener here keeps the end callback the animator delivers after a cancel
        // from advancing the stories.
        animation.removeAllListeners()
    }

    override fun onAnimationEnd(animation: Animator) {
        // timeWatcher must be a StoriesProgressTimeWatcher; any other StoryActionCallback makes
        // this cast throw.
        val storiesProgress = (progressBar.timeWatcher as StoriesProgressTimeWatcher).storiesProgress
        // Moves on to the next story unless the stories progress is stopped
        if (!storiesProgress.isStopped) {
            storiesProgress.onStoryFinished(progressBar.index)
            storiesProgress.showNextStory()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        // do nothing
    }

    override fun onAnimationStart(animation: Animator) {
        // do nothing
    }
}
