/*
 * Builds a full-screen Compose view for challenge fragments and sends user actions to a view model
 * shared across the activity. createContentView stores the view as feedbackContainer, asks the
 * subclass for its ChallengeError, tracks the challenge with the data provider's identifier, and
 * then sets GlobalThemeContent. The action bar is always hidden.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.content.Context
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.dtos.types.BlockerStyleType
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider

/**
 * Base class for all *stylized* challenges.
 *
 * Use it as a base for challenges with a compose implementation.
 * Stylized challenges don't show the action bar.
 */
internal abstract class StylizedFragmentX : BaseFragmentX() {
    /**
     * Scoped to the activity, so every fragment in the same activity gets the same
     * SharedChallengeViewModel instance.
     */
    protected val viewModel by activityViewModels<SharedChallengeViewModel>()
    /**
     * Assigned in createContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var challengeError: ChallengeError
    lateinit var feedbackContainer: ComposeView

    open fun sendAction(action: Action) {
        viewModel.setAction(action)
    }

    abstract fun createChallengeError(): ChallengeError

    final override fun shouldShowActionBar() = false

    final override fun createContentView(): ComposeView {
        val accessibilityManager =
            requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            feedbackContainer = this
            challengeError = createChallengeError()
            val remedySource = ChallengeDataProvider.getInstance(requireContext()).getIdentifier()
            // An empty identifier is tracked as missing
            RemedyTracker.trackChallenge(requireContext(), remedySource.ifEmpty { null }, "andes-x")
            // True only when the style is DEFAULT and isCongrats is exactly false, so a congrats
            // error or any other style yields false.
            val theme: Boolean =
                challengeError.style == BlockerStyleType.DEFAULT && challengeError.isCongrats == false

            setContent {
                // Routes actions through sendAction, so subclass overrides also apply to actions
                // coming from the composed content.
                val onActionCallback = { action: Action ->
                    sendAction(action)
                }
                GlobalThemeContent(event = onActionCallback, theme)
            }
        }
    }
}
