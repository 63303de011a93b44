package com.quanerex.android.atc_feedback.consumer

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.atc_feedback.FeedbackPresenter
import com.quanerex.android.cart.manager.a2c.data.session.A2CFeedbackSession
import com.quanerex.android.cart.manager.a2c.domain.entity.feedback.FeedbackData

/**
 * Starting point of the feedback presentation funnel. Bind-observes
 * [com.quanerex.android.cart.manager.a2c.data.session.A2CFeedbackSession]
 * and, when there is data and the consumer fragment is in the foreground,
 * builds / shows [com.quanerex.android.atc_feedback.FeedbackPresenter].
 *
 * Lifecycle-aware: automatically binds / unbinds from the lifecycle and
 * removes itself when the fragment is destroyed to avoid leaks.
 */
class FeedbackConsumer private constructor(
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    private var feedbackData: FeedbackData? = null

    init {
        // Registering in init binds this instance to the fragment's lifecycle as soon as it is
        // created.
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Data already taken is kept. getAndSet(null) empties the session slot, so each pending
        // feedback is taken once.
        if (feedbackData == null) {
            feedbackData = A2CFeedbackSession.pendingFeedback.getAndSet(null)
        }
        // Only show while the fragment is in the foreground
        if (fragment.isResumed && !fragment.isHidden) {
            // Cleared before showing, so a later resume won't show the same data again. Outside
            // the foreground, the data stays held for the next resume.
            feedbackData?.also { data ->
                feedbackData = null
                FeedbackPresenter(fragment.requireActivity()).apply {
                    // Inside apply, these names refer to the presenter's properties, not this
                    // consumer's.
                    feedbackData = data
                    fragment = this@FeedbackConsumer.fragment
                }.show()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters on destroy so the lifecycle no longer holds this consumer.
        fragment.lifecycle.removeObserver(this)
    }

    companion object {

        /**
         * Entry point: creates a consumer bound to the given fragment's lifecycle.
         */
        fun bindTo(fragment: Fragment): FeedbackConsumer {
            return FeedbackConsumer(fragment)
        }

    }
}
