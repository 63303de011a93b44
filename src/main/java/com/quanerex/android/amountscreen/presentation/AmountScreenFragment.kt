/*
 * Hosts the amount screen, and on a fresh start lets its arguments choose what to show: an error
 * screen, a model passed in, or a load the view model runs from a config. onViewCreated wires the
 * toolbar, the back callback and an optional keyboard listener, starts observing initLiveData, and
 * subscribes to UIState events. Only then does it read the arguments, and only when there is no
 * saved state. On recreation, onViewStateRestored takes back the model that onSaveInstanceState
 * stored under the same SCREEN_MODEL key and hands it to the view model. Visibility is broadcast
 * as SectionEventItem events on resume and on every hide or show.
 */
package com.quanerex.android.amountscreen.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.quanerex.android.amountscreen.AmountScreenLayouts
import com.quanerex.android.amountscreen.databinding.AmountScreenFragmentBinding
import com.quanerex.android.amountscreen.di.modules.CrabViewModelModule
import com.quanerex.android.amountscreen.di.viewmodel.AmountScreenViewModel
import com.quanerex.android.amountscreen.domain.EntryPoint
import com.quanerex.android.amountscreen.domain.usecases.StrategyModel
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.model.action.AmountScreenError
import com.quanerex.android.amountscreen.presentation.model.UIState
import com.quanerex.android.amountscreen.presentation.section.SectionEvent
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapcommons.extensions.Density
import com.quanerex.android.ccapcommons.extensions.FragmentViewBindingPropertyDelegate
import com.quanerex.android.ccapcommons.extensions.getDensity
import com.quanerex.android.ccapcommons.extensions.isRetryable
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.ui.KeyboardLayoutListener
import com.quanerex.android.ui.KeyboardListener
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class AmountScreenFragment : AbstractFragment() {

    /**
     * The model being shown, set from the arguments or from saved state, and written to the bundle
     * on save so it survives recreation.
     */
    internal var screenModel: AmountScreenModel? = null

    /**
     * Set only in loadArguments, which runs just on a fresh start, so after recreation it keeps
     * this default.
     */
    internal var fromForResult: Boolean = false

    /**
     * Empty when the TOPIC argument is missing or null, because orEmpty is applied.
     */
    internal var topic: String = ""

    internal var mobileAction: MobileAction? = null

    /**
     * Defaults to true both here and in newInstance, so a missing argument keeps back handling on.
     */
    var shouldHandleBackPressed: Boolean = true

    /**
     * Becomes true after the first hide or show and never resets, after which onResume stops
     * publishing visible.
     */
    private var hiddenChanged: Boolean = false

    /**
     * Mirrors the blocked flag of the last UIState event received.
     */
    var blockerVisible: Boolean = false

    /**
     * True when this fragment's view was created from a saved instance state.
     */
    internal var restoredFromBundle: Boolean = false

    val viewModel: AmountScreenViewModel by CrabViewModelModule.amountScreenViewModelFactory

    /**
     * The safe call skips the step when the collection has no CollaboratorsShieldBehaviour.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection
            .getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned root;
     * later view access goes through the binding property.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AmountScreenFragmentBinding.bind(
        inflater.inflate(
            AmountScreenLayouts.amount_screen_fragment,
            container,
            false
        )
    ).root

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Set before publishing, so any onResume that follows no longer overrides this visibility.
        hiddenChanged = true
        publishVisibility(!hidden)
    }

    override fun onResume() {
        super.onResume()
        // On a plain resume with no hide or show seen yet, the screen is announced as visible.
        if (!hiddenChanged) publishVisibility(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null screenModel is stored as null, and onViewStateRestored then skips the view model
        // update.
        outState.putParcelable(SCREEN_MODEL, screenModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).also {
            // The cast throws if the host is not an AppCompatActivity; the toolbar inside the
            // error layout becomes the action bar.
            it.setSupportActionBar(binding.amountScreenError.amountScreenToolbar)
            // Bound to viewLifecycleOwner, so the callback is removed with the view and a
            // recreated view does not stack callbacks.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                FragmentBackCallback(this, it)
            )
        }

        binding.amountScreenError.amountScreenToolbar.setNavigationAction(
            requireActivity(),
            ToolbarConfiguration.Action.BACK
        )

        // Only LDPI and MDPI screens get the keyboard listener, which clears focus whenever the
        // keyboard hides.
        if (requireContext().getDensity() == Density.LDPI ||
            requireContext().getDensity() == Density.MDPI
        ) {
            val onKeyBoardEvent = initKeyboardListener()
            this.view?.let { fragmentView ->
                fragmentView.viewTreeObserver?.addOnGlobalLayoutListener(
                    KeyboardLayoutListener(fragmentView, object : KeyboardListener {
                        override fun onKeyboardShown() = onKeyBoardEvent(true)
                        override fun onKeyboardHidden() = onKeyBoardEvent(false)
                    })
                )
            }
        }

        // Observation starts before loadArguments, so whatever the view model emits for this load
        // is caught; a restore keeps the existing live data value.
        observeInitState(freshStart = savedInstanceState == null)
        eventBusHandler()

        // Recorded after observation is set up; true means the arguments are not read again and
        // the model comes from onViewStateRestored.
        restoredFromBundle = savedInstanceState != null
        if (savedInstanceState == null) {
            loadArguments()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Gives null when the key is absent or the saved model was null.
            val restoredModel = savedInstanceState.getParcelable<AmountScreenModel>(SCREEN_MODEL)
            screenModel = restoredModel
            restoredModel?.let { viewModel.setCurrentAmountScreenData(it) }
        }
    }

    private fun eventBusHandler() {
        // Each UIState event shows or hides the blocker overlay and updates blockerVisible to
        // match.
        EventBusHandler(requireContext()).subscribeResultEvent<UIState> { event ->
            with(binding) {
                if (event.isBlocked()) {
                    amountScreenBlocker.visibility = View.VISIBLE
                } else {
                    amountScreenBlocker.visibility = View.GONE
                }
                blockerVisible = event.isBlocked()
            }
        }
    }

    /**
     * Reads every argument with a fallback: missing booleans become false, except back handling
     * which becomes true, and baseInfo falls back to defaultBaseInfo. With null arguments, every
     * value takes its fallback.
     */
    private fun loadArguments() {
        val amountScreenConfig = arguments?.getParcelable<AmountScreenConfig>(SCREEN_CONFIG)
        screenModel = arguments?.getParcelable(SCREEN_MODEL)
        val baseInfo = arguments?.getParcelable<BaseInfo>(BASE_INFO) ?: BaseInfo.defaultBaseInfo()
        val isDeeplink = arguments?.getBoolean(FROM_DEEPLINK) ?: false
        fromForResult = arguments?.getBoolean(FROM_FOR_RESULT) ?: false
        topic = arguments?.getString(TOPIC).orEmpty()
        val callbackUrl = arguments?.getString(CALLBACK_URL)
        mobileAction = arguments?.getParcelable(MOBILE_ACTION)
        shouldHandleBackPressed = arguments?.getBoolean(SHOULD_HANDLE_BACK_PRESSED) ?: true
        val errorScreenData = arguments?.getParcelable<AmountScreenError>(ERROR_SCREEN_DATA)
        val fromMobileAction = arguments?.getBoolean(FROM_MOBILE_ACTION) ?: false

        // Deeplink wins over mobile action: with both flags true the entry point is DEEPLINK, and
        // with neither it is BUILDER.
        viewModel.trackInit(
            if (isDeeplink) {
                EntryPoint.DEEPLINK
            } else {
                if (fromMobileAction) {
                    EntryPoint.MOBILE_ACTION
                } else {
                    EntryPoint.BUILDER
                }
            },
            StrategyModel(topic, callbackUrl, mobileAction),
            arguments?.getString(DEEPLINK_URL),
            baseInfo
        )

        // Branches are checked in order: error data first, then a ready model, then a config
        // outside a deeplink, and anything else goes to the full init.
        when {
            errorScreenData != null -> {
                // true hides the loader and shows the toolbar and error content.
                updateViewsVisibility(true)
                with(binding.amountScreenError.amountScreenErrorContent) {
                    val error = errorScreenData.throwable
                    // The team, number and detail come from the passed error; a null detail
                    // becomes empty, and the third argument is a fixed literal.
                    val errorContext = ErrorContextBuilder(
                        errorScreenData.errorContext.team,
                        errorScreenData.errorContext.number,
                        "amount_screen"
                    ).apply { withDetail(errorScreenData.errorContext.detail.orEmpty()) }.build()
                    // Retry reloads the screen with the same configuration
                    val action = if (errorScreenData.throwable.isRetryable()) ScreenAction {
                        // Swaps the error views for the loader before loading again; this retry
                        // always passes isDeeplink as false.
                        updateViewsVisibility(false)
                        viewModel.initWithConfig(
                            flow = baseInfo.flow,
                            callBackUrl = callbackUrl,
                            amountScreenConfig = amountScreenConfig,
                            isDeeplink = false,
                            topic = topic,
                            mobileAction = mobileAction
                        )
                    } else null
                    // For a non-retryable throwable the action is null.
                    ErrorHandler.showScreenErrorFor(
                        this,
                        error,
                        errorContext,
                        action
                    )
                }
            }

            // Hands the passed model straight to the view model without making the loader visible.
            screenModel != null -> screenModel?.let(viewModel::setCurrentAmountScreenData)

            amountScreenConfig != null && !isDeeplink -> {
                binding.amountScreenLoader.visibility = View.VISIBLE
                // Only flow and config are passed; callback URL, topic and mobile action are left
                // out in this branch.
                viewModel.initWithConfig(
                    flow = baseInfo.flow,
                    amountScreenConfig = amountScreenConfig
                )
            }

            else -> {
                // Reached for deeplinks, or when neither error data, a model nor a config was
                // given, so amountScreenConfig may be null here.
                binding.amountScreenLoader.visibility = View.VISIBLE
                viewModel.initWithConfig(
                    flow = baseInfo.flow,
                    callBackUrl = callbackUrl,
                    amountScreenConfig = amountScreenConfig,
                    isDeeplink = isDeeplink,
                    topic = topic,
                    mobileAction = mobileAction
                )
            }
        }
    }

    private fun observeInitState(freshStart: Boolean) {
        // The view model is shared between screens (a Crab single): a fresh start drops the state
        // an earlier screen left, so only this screen's load is rendered.
        if (freshStart) viewModel.initLiveData.value = null
        // Any emission hides the loader, whatever its value, including after a retry: a success
        // renders the screen's content, a failure shows the error content.
        val observer = AmountScreenObserver(this, 0)
        viewModel.initLiveData.observe(viewLifecycleOwner) { state -> state?.let(observer) }
    }

    /**
     * isError true gives: loader gone, toolbar and error content visible; false gives the reverse.
     */
    internal fun updateViewsVisibility(isError: Boolean) {
        with(binding) {
            amountScreenLoader.visibility = if (isError) View.GONE else View.VISIBLE
            with(amountScreenError) {
                amountScreenToolbar.visibility = if (isError) View.VISIBLE else View.GONE
                amountScreenErrorContent.visibility = if (isError) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Returns a callback rather than acting directly; only a keyboard-hidden event clears focus,
     * and a null view is skipped.
     */
    private fun initKeyboardListener(): (Boolean) -> Unit = { isKeyboardOpen ->
        if (!isKeyboardOpen) view?.clearFocus()
    }

    /**
     * All view access in this class goes through this delegate.
     */
    internal val binding: AmountScreenFragmentBinding by FragmentViewBindingPropertyDelegate(
        AmountScreenFragmentBinding::class.java,
        this
    )

    /**
     * Builds a new EventBusHandler on each call; requireContext throws if the fragment is not
     * attached.
     */
    fun publishVisibility(visible: Boolean) {
        EventBusHandler(requireContext()).publishResultEvent(SectionEvent.SectionEventItem(visible))
    }

    companion object {

        /**
         * Keys shared by newInstance and loadArguments; SCREEN_MODEL is also the saved-state key.
         */
        private const val SCREEN_CONFIG = "screen_config"
        private const val SCREEN_MODEL = "screen_model"
        private const val CALLBACK_URL = "callback_url"
        private const val FROM_DEEPLINK = "from_deeplink"
        private const val FROM_FOR_RESULT = "from_for_result"
        private const val DEEPLINK_URL = "deeplink_url"
        private const val TOPIC = "topic"
        private const val BASE_INFO = "base_info"
        private const val MOBILE_ACTION = "mobile_action"
        private const val SHOULD_HANDLE_BACK_PRESSED = "should_handle_back_pressed"
        private const val ERROR_SCREEN_DATA = "error_screen_data"
        private const val FROM_MOBILE_ACTION = "from_mobile_action"

        /**
         * Creates a new [AmountScreenFragment] instance with the provided configuration.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            amountScreenConfig: AmountScreenConfig?,
            screenModel: AmountScreenModel?,
            callbackUrl: String? = null,
            isDeeplink: Boolean = false,
            isForResult: Boolean = false,
            deeplinkUrl: String? = null,
            topic: String? = null,
            baseInfo: BaseInfo?,
            mobileAction: MobileAction?,
            shouldHandleBackPressed: Boolean = true,
            errorScreenData: AmountScreenError? = null,
            fromMobileAction: Boolean = false,
        ) = AmountScreenFragment().apply {
            // Null values are stored as null entries and read back through loadArguments'
            // fallbacks.
            arguments = bundleOf(
                SCREEN_CONFIG to amountScreenConfig,
                SCREEN_MODEL to screenModel,
                CALLBACK_URL to callbackUrl,
                FROM_DEEPLINK to isDeeplink,
                FROM_FOR_RESULT to isForResult,
                DEEPLINK_URL to deeplinkUrl,
                TOPIC to topic,
                BASE_INFO to baseInfo,
                MOBILE_ACTION to mobileAction,
                SHOULD_HANDLE_BACK_PRESSED to shouldHandleBackPressed,
                ERROR_SCREEN_DATA to errorScreenData,
                FROM_MOBILE_ACTION to fromMobileAction,
            )
        }
    }
}
