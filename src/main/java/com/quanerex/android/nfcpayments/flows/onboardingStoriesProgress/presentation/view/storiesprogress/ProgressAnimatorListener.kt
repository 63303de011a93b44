/*
 * Reacts to one StoryProgressBar's animation: when it ends, that bar's index becomes the current
 * story and the view moves on; a cancelled animator has all its listeners dropped.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress

import android.animation.Animator

internal class ProgressAnimatorListener(val progressBar: StoryProgressBar) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
    }

    override fun onAnimationEnd(animation: Animator) {
        // This cast requires timeWatcher to be a StoriesProgressDelegate, otherwise it throws
        // ClassCastException.
        val storiesProgressView = (progressBar.timeWatcher as StoriesProgressDelegate).storiesProgressView
        storiesProgressView.currentIndex = progressBar.index
        storiesProgressView.goToNextStory()
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing.
    }

    override fun onAnimationStart(animation: Animator) {
        // Do nothing.
    }
}
