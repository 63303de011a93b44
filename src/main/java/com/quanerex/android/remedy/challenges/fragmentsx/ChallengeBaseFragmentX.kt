/*
 * Base fragment that fills a full-screen ComposeView with the content a subclass draws in
 * CreateChallengeContent. The data comes from the challenge response in MainViewModel.
 * createContentView first sets the accessibility manager and the container, then calls
 * renderContent. Both lateinit fields must be set before renderContent or announceHeader run. If
 * no challenge response is present, a RemedyException goes to performListenerErrorAction and the
 * view stays empty. announceHeader reads a header's title and description aloud as an
 * accessibility announcement.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.content.Context
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.dtos.RemedyException
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel

abstract class ChallengeBaseFragmentX : BaseFragmentX() {

    private var contentProvider: () -> Unit = { }
    private val visibleState = mutableStateOf(false)
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same challenge
     * response.
     */
    val viewModel: MainViewModel by activityViewModels()

    private lateinit var composeContainer: ComposeView
    private lateinit var accessibilityManager: AccessibilityManager

    @Composable
    abstract fun CreateChallengeContent()

    override fun createContentView(): ComposeView {
        // announceHeader reads this field, so it throws if called before createContentView.
        accessibilityManager = requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        composeContainer = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // renderContent writes into composeContainer, so this call must follow the assignment
        // above.
        renderContent()
        return composeContainer
    }

    /**
     * Protected so a subclass can call it again to rebuild the content from the current view model
     * state.
     */
    protected fun renderContent() {
        val challengeResponse = viewModel.challengeResponse.value
        if (challengeResponse == null) {
            val exception = RemedyException(
                "ChallengeResponse is null - likely due to process death",
                errorResponse = ErrorResponse("unknown", "Failed to restore challenge state", null, null, null)
            )
            // The error action is skipped when the fragment has no activity.
            activity?.runOnUiThread { performListenerErrorAction(exception) }
            // Sets empty content so nothing from an earlier composition stays on screen.
            composeContainer.setContent { }
            return
        }
        val trackId = viewModel.challengeResponse.value?.challenge?.trackId
        // trackId may be null here, and it is still sent to the tracker.
        RemedyTracker.trackChallenge(requireContext(), trackId, "andes-x")
        val challengeContent = @Composable {
            CreateChallengeContent()
        }
        composeContainer.setContent(challengeContent)
    }

    protected fun announceHeader(header: ChallengeHeader? = null) {
        // An explicit header wins; otherwise the response's own header is used, and if both are
        // null nothing is announced.
        val safeHeader = header ?: (viewModel.challengeResponse.value as ChallengeResponse?)?.challenge?.header
        safeHeader?.let {
            // No event is built or sent while accessibility is off.
            if (this.accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain().apply {
                    this.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    it.title?.let { title -> this.text.add(title) }
                    it.description?.let { description -> this.text.add(description) }
                }
                this@ChallengeBaseFragmentX.accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }

    companion object
}
