package com.quanerex.android.livenessdetection.user_locked.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quanerex.android.livenessdetection.manager.design.LDFlowDesignDestination
import com.quanerex.android.livenessdetection.shared.domain.models.LDTrackInfo
import com.quanerex.android.livenessdetection.user_locked.infrastructure.tracker.LDUserLockViewTracker
import com.quanerex.android.livenessdetection.user_locked.model.LDLockedUserScreen
import com.quanerex.android.livenessdetection.user_locked.presentation.strategy.BlockViewStrategy
import com.quanerex.android.livenessdetection.user_locked.presentation.strategy.StrategyCallbacks
import com.quanerex.android.livenessdetection.user_locked.presentation.strategy.andesx.AndesXViewStrategy
import com.quanerex.android.livenessdetection.user_locked.presentation.strategy.legacy.LegacyViewStrategy
import com.quanerex.android.livenessdetection.user_locked.presentation.uistate.BlockScreenState

/** Screen that shows a user that has achieved the limit amount of tries. */
class LDUserBlockFragment : Fragment() {

    /**
     * screen, the callbacks and info are set only by newInstance and are not kept in arguments.
     * After the system recreates the fragment they are null, so the state falls back to
     * BlockScreenState.EMPTY and both buttons do nothing.
     */
    private var screen: LDLockedUserScreen? = null

    private var onGoOut: (() -> Unit)? = null

    private var onSecondary: (() -> Unit)? = null

    private var info: LDTrackInfo? = null

    private lateinit var viewStrategy: BlockViewStrategy

    private val model: LocalStorageDataSource by lazy { LocalStorageDataSource() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a destination argument the legacy design is used.
        viewStrategy =
            when (arguments?.getParcelable<LDFlowDesignDestination>("arg_destination") ?: LDFlowDesignDestination.Legacy) {
                is LDFlowDesignDestination.AndesX -> AndesXViewStrategy()
                is LDFlowDesignDestination.Legacy -> LegacyViewStrategy()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewStrategy.createView(inflater, container)
    }

    override fun onDestroyView() {
        viewStrategy.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has filled trackInfo, and again on every resume, so the view is
        // tracked each time the screen returns.
        model.tracker.tracker.trackView(
            LDUserLockViewTracker.ViewPath.USER_LOCK_VIEW.path,
            HashMap(model.trackInfo)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.trackInfo =  info?.toMap() ?: hashMapOf()
        model.state.value = screen?.let {
            // A secondary action makes the lock full: the primary button then shows the secondary
            // action and the go-out action moves to the secondary button. Without one, the primary
            // button shows the go-out action, or empty text if that is also null, and the
            // secondary button gets null.
            val isLockFull = it.secondaryAction != null
            BlockScreenState(
                title = it.title,
                message = it.message,
                imagePlaceholder = it.image,
                buttonText = it.secondaryAction?.title ?: it.goOutAction?.title ?: "",
                buttonAction = it.secondaryAction?.action ?: it.goOutAction?.action ?: "",
                secondaryButtonText = it.goOutAction?.title.takeIf { isLockFull },
                secondaryButtonAction = it.goOutAction?.action.takeIf { isLockFull }
            )
        } ?: BlockScreenState.EMPTY

        viewStrategy.bind(
            view,
            viewLifecycleOwner,
            model,
            StrategyCallbacks(onPrimary = { onGoOut?.invoke() }, onSecondary = { onSecondary?.invoke() })
        )
    }

    /** Factory used to create a new instance of the fragment */
    companion object Factory {

        /**
         * Builds a new fragment instance.
         *
         * @param screen object to be added as data in the view.
         * @param onGoOut listener to add when a User presses on "ACTION BUTTON".
         * @param info information to be tracked for the locked user event.
         * @param onSecondary lambda that triggers when the user presses on the secondary button.
         * @param destination design destination for the current flow execution.
         * @return a new fragment
         */
        fun newInstance(
            screen: LDLockedUserScreen?,
            onGoOut: (() -> Unit)?,
            info: LDTrackInfo?,
            onSecondary: (() -> Unit)?,
            destination: LDFlowDesignDestination
        ) = LDUserBlockFragment().also {
            it.screen = screen
            it.onGoOut = onGoOut
            it.onSecondary = onSecondary
            it.info = info
            it.arguments =
                bundleOf(
                    "arg_destination" to destination
                )
        }
    }
}
