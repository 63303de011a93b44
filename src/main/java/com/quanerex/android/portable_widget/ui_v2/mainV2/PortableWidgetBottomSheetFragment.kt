/*
 * Shows a bottom-sheet dialog whose body is built from a map of typed sections that the view model
 * publishes through its state flow. onCreate turns the host activity's intent URI query parameters
 * into widget data and builds the view model. onStart styles the sheet, stores its
 * BottomSheetBehavior in behaviour and then requests data. The collector started in onViewCreated
 * switches between the loading, error and content views, sizes the sheet, and renders each section
 * into a fixed or a scrollable container. Section views send taps back through executeAction, and
 * every closing path slides the sheet down, dismisses it and finishes the host activity.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_face.S4
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.portable_widget.data.PortableWidgetDataProvider
import com.quanerex.android.portable_widget.data.local.LocalStorage
import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.dtos.ErrorCodeLogin
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SectionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.dtos.v2.actions.Push
import com.quanerex.android.portable_widget.dtos.v2.actions.SwitchAction
import com.quanerex.android.portable_widget.dtos.v2.actions.Unlink
import com.quanerex.android.portable_widget.dtos.v2.sections.account_actions.AccountAction
import com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows.FixedRows
import com.quanerex.android.portable_widget.dtos.v2.sections.header.Header
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
import com.quanerex.android.portable_widget.extensions.hide
import com.quanerex.android.portable_widget.extensions.show
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.ui.main.PortableWidgetViewModelFactory
import com.quanerex.android.portable_widget.ui.transition.PortableWidgetTransitionActivity
import com.quanerex.android.portable_widget.ui_v2.animation.SwitchTransitionActivity
import com.quanerex.android.portable_widget.ui_v2.components.DividerView
import com.quanerex.android.portable_widget.ui_v2.components.FixedRowsView
import com.quanerex.android.portable_widget.ui_v2.components.HeaderView2
import com.quanerex.android.portable_widget.ui_v2.components.PendingAccountRowView
import com.quanerex.android.portable_widget.ui_v2.components.PortableWidgetCustomModal
import com.quanerex.android.portable_widget.ui_v2.components.StaticRowView
import com.quanerex.android.portable_widget.ui_v2.components.SwitchAccountView
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.utils.ErrorContextMapper
import com.quanerex.android.portable_widget.utils.PortablePreferences
import com.quanerex.android.portable_widget.utils.PortableWidgetSessionState
import com.quanerex.android.portable_widget.utils.PortableWidgetUtils
import com.quanerex.android.portable_widget.utils.PrefetchQueue
import com.quanerex.android.portable_widget.utils.ResourceProvider
import com.quanerex.android.portable_widget.utils.ResponseState
import com.quanerex.android.portable_widget.utils.SectionParser
import com.quanerex.android.portable_widget.widget.R
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetFragmentBottomSheetBinding
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Portable Widget BottomSheetFragment with Coordinator layout for dynamic Top-Content behaviour changes.
 */
class PortableWidgetBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Lazy because requireContext only works once the fragment is attached; it is read only when a
     * switch-accounts section is built, for its "bs_expandable" flag, which defaults to true.
     */
    private val config by lazy { PortablePreferences(requireContext()) }

    /**
     * Assigned in onCreateView; every view lookup in this class goes through it.
     */
    lateinit var binding: PortableWidgetFragmentBottomSheetBinding
    /**
     * Assigned at the end of onCreate, so onStart and the state collector can use it.
     */
    lateinit var bottomSheetViewModel: PortableWidgetBottomSheetViewModel
    /**
     * Assigned in onStart from the sheet container; the collector, showLoading, handleError and
     * the section callbacks all drive it, so they must run after onStart has found the sheet.
     */
    lateinit var behaviour: BottomSheetBehavior<*>
    /**
     * Replaced in onCreate with the values parsed from the intent; its presenter tags every
     * tracking call in this class.
     */
    private var widgetData = PortableWidgetData()
    /**
     * The Material design_bottom_sheet container inside the dialog; it stays null until the dialog
     * is shown or onStart runs, and every sizing or slide step guarded by it is skipped while it
     * is null.
     */
    private var sheetView: View? = null
    /**
     * Holds the last section map that rendered without an exception; it is only written in the
     * success branch of the collector.
     */
    private var sections: Map<String, SectionData> = emptyMap()

    /**
     * Builds a PortableWidgetUtils and discards it, so only its constructor's effects remain.
     */
    init {
        PortableWidgetUtils()
    }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each query parameter is stored twice: as a plain string extra, and inside one map kept
        // under "queries". For ?a=1&b=2 the bundle gets a="1", b="2" and queries={a=1, b=2}.
        val uri = requireActivity().intent.data
        widgetData = if (uri != null) {
            val queriesMapParameters = mutableMapOf<String, String?>()
            val bundle = Bundle()
            uri.queryParameterNames.forEach {
                bundle.putString(it, uri.getQueryParameter(it))
                queriesMapParameters[it] = uri.getQueryParameter(it)
            }
            // putSerializable needs a Serializable argument, and the declared MutableMap type is
            // not, so the entries are copied into a java.util.HashMap.
            bundle.putSerializable("queries", HashMap(queriesMapParameters))
            PortableWidgetData().create(bundle)
        } else {
            PortableWidgetData()
        }
        // The repository and the factory receive the same widgetData, so the view model sees the
        // parsed parameters.
        val repository = PortableWidgetDataProvider.getRepository(
            requireContext(),
            widgetData
        )
        val resourceProvider = ResourceProvider(requireContext())
        val viewModelFactory = PortableWidgetViewModelFactory(
            repository,
            widgetData,
            resourceProvider
        )
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment is retained.
        bottomSheetViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PortableWidgetBottomSheetViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet container only exists once the dialog is shown; onStart looks it up as well,
        // so whichever runs first fills sheetView.
        dialog.setOnShowListener {
            sheetView = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        }
        return dialog
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // itself.
        binding = PortableWidgetFragmentBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.portable_widget_fragment_bottom_sheet,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off the dialog's own cancel handling, so the back key is caught by the key
        // listener set in onStart and routed through closeSheet, which tracks the close and
        // animates it.
        isCancelable = false

        // Closing action for the error view
        binding.errorCloseIcon.setOnClickListener {
            closeSheet("background")
        }

        // The block restarts each time the fragment reaches STARTED, which happens after onStart
        // returns, so behaviour has been assigned and getWidgetV2Data has been requested before
        // the first state arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                bottomSheetViewModel.state.flowWithLifecycle(lifecycle).collect { state ->
                    val widgetResult = state.sections
                    val error = state.error

                    // Renders from the sections state; any error carried in the same state is
                    // tracked after this when block, whatever the sections state is.
                    when (widgetResult) {
                        // Empty state displays the 'loading animation' above Top-Content
                        ResponseState.Empty -> showLoading()
                        // No action here; the loading view is shown on Empty and stays until a
                        // Success or an error replaces it.
                        ResponseState.Loading -> null

                        is ResponseState.Error -> {
                            (error?.data as ErrorResponse?)?.let {
                                // The error payload is only used when it is an ErrorResponse; a
                                // null payload skips the error screen.
                                handleError(it)
                            }
                        }

                        is ResponseState.Success -> {
                            // Verify if expansion animation is required
                            sheetView?.let {
                                // A visible loading container means this is the first content
                                // after loading, so the sheet is grown from its half-height
                                // loading size to its measured content height.
                                if (binding.PortableWidgetDialogLoadingContainer.isVisible) {

                                    showContent()

                                    sheetView?.let { view ->
                                        view.post {
                                            // Posted so the measurement runs after the layout pass
                                            // triggered by showContent, when the sheet has a real
                                            // width; measureSheetHeight returns either the 90% cap
                                            // or WRAP_CONTENT.
                                            view.layoutParams.height = measureSheetHeight(view)
                                            view.requestLayout()
                                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                                        }
                                    }

                                } else {
                                    sheetView?.let { view ->

                                        showContent()

                                        // Content shown again on a later emission only re-expands
                                        // the sheet; skipping the collapsed state means a downward
                                        // drag goes from expanded straight to hidden.
                                        behaviour.skipCollapsed = true
                                        view.post {
                                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                                        }
                                        view.requestLayout()

                                    }
                                }

                                // Get sections from the success state
                                val sectionsData = (try {
                                    (state.sections as ResponseState.Success<*>).data
                                } catch (e: Exception) {
                                    // A failed cast yields null, which leaves both containers
                                    // empty after they are cleared; the generic Map cast itself is
                                    // not checked element by element at runtime.
                                    null
                                }) as Map<String, SectionData>?

                                try {
                                    // --- Layout Configuration for Dynamic Headers and List ---
                                    // Get top-content layout to swap dynamically between fixed and
                                    // scrolling behavior (based on switch-account section presence).
                                    val fixedContent = binding.portableWidgetFixedContent
                                    // The fixed container holds the sections before the
                                    // switch-accounts list, and the scrollable container holds
                                    // everything from that list on.
                                    val scrollableContent = binding.portableWidgetScrollableContent

                                    // Clean up previous views to avoid duplicates
                                    fixedContent.removeAllViews()
                                    // Success can be emitted more than once, for example after an
                                    // unlink, so both containers are emptied before re-rendering.
                                    scrollableContent.removeAllViews()

                                    if (sectionsData != null) {
                                        // Sections from the switch-accounts section onward go to the scrollable area
                                        var scrollable = false
                                        // The flag flips at the first switch_accounts section that
                                        // produces a view, in the map's iteration order, and never
                                        // flips back. For header, divider, switch_accounts,
                                        // account_actions, the first two go to the fixed area and
                                        // the last two to the scrollable one. A section that
                                        // yields no view is skipped and does not flip the flag.
                                        sectionsData.forEach { (key, sectionData) ->
                                            // Render section based on type
                                            createSectionView(sectionData)?.let { sectionView ->

                                                if (sectionData.type == "switch_accounts") {
                                                    scrollable = true
                                                }

                                                if (scrollable) {
                                                    scrollableContent.addView(sectionView)
                                                } else {
                                                    fixedContent.addView(sectionView)
                                                }
                                            }
                                        }
                                        // Show the final content container
                                        binding.containerDataSection.show()

                                        // Stored only after every section has been added without
                                        // an exception.
                                        sections = sectionsData
                                    }

                                } catch (e: Exception) {
                                    // Prevents "app crash" to UI Layer
                                    bottomSheetViewModel.deleteLocalWidgetData()
                                    PortableWidgetTracker.getTracker().trackError(
                                        widgetData.presenter,
                                        S4.b(e),
                                        e.message ?: ""
                                    )
                                    // The collector can still be running after the fragment is
                                    // detached, and requireActivity would throw then.
                                    if (isAdded) {
                                        requireActivity().finish()
                                    }
                                }
                            }
                        }
                    }

                    // Runs for every state that carries an error, including the Error branch
                    // above, so both paths call handleError with the same payload.
                    error?.let { error ->
                        (error.data as ErrorResponse?)?.let {
                            handleError(it)
                        }
                        // Track error on data fetch
                        PortableWidgetTracker.getTracker().trackError(
                            widgetData.presenter,
                            (error.data as ErrorResponse?)?.type,
                            (error.data as ErrorResponse?)?.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the full-screen error state unless locally stored widget data exists; in that case it
     * returns before touching any view.
     */
    private fun handleError(error: ErrorResponse) {
        lifecycleScope.launch {
            val localStorage = LocalStorage(requireContext(), widgetData)
            // Local widget data takes precedence over the error view
            if (localStorage.loadWidgetData() != null) {
                return@launch
            }
            // The 500 ms pause happens before the error views replace the loading views.
            delay(500L)
            val sourceName = this@PortableWidgetBottomSheetFragment.javaClass.simpleName
            binding.portableWidgetErrorViewContainer.show()
            binding.portableWidgetContainer.hide()
            binding.PortableWidgetDialogLoadingContainer.hide()

            // The error screen is pinned at 90% of the display height, both as the sheet height
            // and as the peek height: a 2000 px display gives 1800 px.
            sheetView?.let { view ->
                val heightPixels = resources.displayMetrics.heightPixels
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                val desiredHeight = (heightPixels * 0.9f).toInt()
                view.layoutParams.height = desiredHeight
                behaviour.peekHeight = desiredHeight
                view.requestLayout()
            }
            // Set again outside the sheetView block, so the sheet is expanded even when the
            // container has not been found.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            val errorContext: ErrorContext =
                ErrorContextMapper.toErrorContext(error, sourceName)

            // The retry or close action on the error screen closes the sheet with the "background"
            // id, like the close icon.
            ErrorHandler.showScreenErrorFor(
                binding.portableWidgetErrorView,
                error.throwable,
                errorContext,
                ScreenAction { closeSheet("background") }
            )
            // Display top component of portable widget without data
            binding.containerDataSection.show()
        }
    }

    /**
     * Finds the sheet container, gives it the rounded background and configures its behavior. It
     * also routes the back key and the custom drag indicator to closeSheet, and only then requests
     * data and tracks the display. All of this runs again on every start.
     */
    override fun onStart() {
        super.onStart()
        try {
            dialog?.let { sheetDialog ->
                val sheet = sheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                sheetView = sheet
                sheet?.let {
                    sheet.background = requireContext().getDrawable(
                        R.drawable.portable_widget_rounded_bottom_sheet_background
                    )
                    behaviour = BottomSheetBehavior.from(sheet).apply {

                        //Defines that it can be hidden
                        isHideable = true

                        // Top offset of the sheet when expanded
                        expandedOffset = (resources.displayMetrics.heightPixels * 0.1).toInt()

                        peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

                        sheet.requestLayout()

                        // Dragging or setting the sheet to STATE_HIDDEN dismisses the dialog,
                        // which finishes the host activity through onDismiss.
                        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    dismiss()
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                    }
                    // Only the key-up event of the back key is consumed, so closeSheet runs once
                    // per press; the key-down event is passed on.
                    sheetDialog.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                            closeSheet("background")
                            true
                        } else {
                            false
                        }
                    }
                }

                // Custom dragIndicator
                binding.closeErrorIndicator.apply {

                    //A11y definition
                    isFocusable = true
                    isFocusableInTouchMode = true
                    contentDescription = context.getString(R.string.andes_bottomshet_dragindicator_text_close)

                    // Closing action
                    setOnClickListener {
                        closeSheet("background")
                    }
                }
            }
        } catch (e: Exception) {
            // Prevents "app crash" to UI Layer
            bottomSheetViewModel.deleteLocalWidgetData()
            PortableWidgetTracker.getTracker().trackError(
                widgetData.presenter,
                S4.b(e),
                e.message ?: ""
            )
            if (isAdded) {
                requireActivity().finish()
            }
        }

        // Called after behaviour is assigned and on every start, so each return to the foreground
        // requests fresh data.
        bottomSheetViewModel.getWidgetV2Data()
        PortableWidgetTracker.getTracker().trackViewDisplayed(
            widgetData.presenter,
            "bottom_sheet"
        )
    }

    /**
     * Every dismissal, whether from closeSheet or from the hidden state, also ends the host
     * activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isAdded) {
            requireActivity().finish()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel is tracked as a close with the "background" id, the same id used by the back
        // key and the close icons.
        PortableWidgetTracker.getTracker().trackAction(
            widgetData.presenter,
            Action(
                ignorable = true,
                id = "background",
                label = null,
                type = "close"
            )
        )
        if (isAdded) {
            requireActivity().finish()
        }
    }

    /* ================ Action Handlers ================ */

    private fun handlePushAction(actionData: ActionData) {
        // Opens the link taken from the action by SectionParser as a SafeIntent. A missing link or
        // any exception is not shown to the user; only a message is passed to W4.d.
        try {
            // Tracking pushAction
            PortableWidgetTracker.getTracker().trackActionData(widgetData.presenter, actionData)

            val linkPush = SectionParser.getActionValue(actionData)
            if (linkPush != null) {
                startActivity(
                    SafeIntent(
                        requireContext(),
                        Uri.parse(linkPush)
                    )
                )
            } else {
                W4.d("link is null in push action")
            }
        } catch (e: Exception) {
            W4.d("Error in handlePushAction ${actionData.actionData} ${e.message}")
        }
    }

    private fun handlePushTransitionAction(actionData: ActionData) {
        // Does nothing unless the payload is a TransitionScreen.
        val transition = actionData.actionData as? TransitionScreen
        transition?.let {
            // Tracking pushTransitionAction
            PortableWidgetTracker.getTracker().getTracker().trackTransition(widgetData.presenter, actionData, it)

            // Add shared element background transition
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.containerDataSection,
                getString(R.string.portable_widget_transition_name_background)
            )

            val navigateTo = requireContext()
            val safeIntent = SafeIntent(navigateTo).setClass(
                navigateTo,
                PortableWidgetTransitionActivity::class.java
            )

            // The transition screen and the presenter are passed as extras for
            // PortableWidgetTransitionActivity to read.
            safeIntent.putExtra("transition_screen", it)
            safeIntent.putExtra("presenter", widgetData.presenter)

            startActivity(safeIntent, options.toBundle())
        }
    }

    private fun handleLogoutAction(actionData: ActionData) {
        // The modal needs a live activity, so a detached fragment ignores the action, including
        // its tracking.
        if (!isAdded || context == null) {
            return
        }

        // Tracking logoutAction
        PortableWidgetTracker.getTracker().getTracker()
            .trackLogout(widgetData.presenter)

        val modal = PortableWidgetCustomModal(requireActivity(), actionData, widgetData.presenter)
        val logoutData = actionData.actionData as? Logout ?: return

        // The sheet slides down first, and the logout modal is shown on the same view only if the
        // fragment is still added when the animation ends.
        sheetView?.let { view ->
            slideDownThen(view) {
                modal.showLogoutModal(view, logoutData)
            }
        }
    }

    private fun handleUnlinkAction(actionData: ActionData) {
        // Re-measures and expands the sheet right away, then posts the unlink; the view model's
        // next state re-renders the sections into the cleared containers.
        PortableWidgetTracker.getTracker().trackActionData(widgetData.presenter, actionData)

        sheetView?.let { value ->

            showContent()
            val recalculateHeight = measureSheetHeight(value)
            value.layoutParams.height = recalculateHeight
            value.post {
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                value.requestLayout()
            }
        }
        //Verifying if the action is Unlink
        (actionData.actionData as? Unlink)?.let { unlink ->
            val post = UnlinkPost(
                userId = unlink.userId ?: "",
                type = "unlink"
            )
            //Unlinking account
            bottomSheetViewModel.postAccountUnlinked(requireContext(), kotlin.Pair(null, null), post)
        }
    }

    /**
     * The error, loading and content containers are shown one at a time; this hides the other two.
     */
    private fun showContent() {
        binding.portableWidgetErrorViewContainer.hide()
        binding.PortableWidgetDialogLoadingContainer.hide()
        binding.portableWidgetContainer.show()
    }

    private fun showLoading() {
        // The loading sheet is half the display height and collapsed at that same peek height, so
        // it shows fully: a 2000 px display gives 1000 px. skipCollapsed keeps a downward drag
        // from stopping in between.
        sheetView?.let {
            val desiredHeight = (resources.displayMetrics.heightPixels * 0.5f).toInt()
            it.layoutParams.height = desiredHeight
            it.requestLayout()
            behaviour.skipCollapsed = true
            behaviour.peekHeight = desiredHeight
            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The spinner is tinted from the theme's accent fill attribute, so it follows the active
        // theme.
        binding.loadingIndicator.setTint(
            ColorTokenResolver.getThemeAttributeData(
                requireContext(),
                R.attr.andesColorFillAccent
            )
        )

        with(binding.loadingIndicator) {
            start()
        }

        binding.PortableWidgetDialogLoadingContainer.show()
        binding.containerDataSection.show()
    }

    /**
     * Starts an account switch. When the animation feature flag is on and a link, a shared element
     * and extras are all present, it runs the switch action in a coroutine and either opens a
     * returned challenge or plays the switch transition. Without the extras it opens the link
     * directly, and with the flag off it falls back to a push.
     */
    private fun executeSwitchAction(
        actionData: ActionData,
        element: Pair<View, String>?,
        bundle: Bundle? //Optional Extras for switch animation
    ) {
        // The session-wide flag drops taps that arrive while a switch request is running.
        if (PortableWidgetSessionState.switchInProgress) return
        // A payload of another type throws here, and the exception is caught in executeAction.
        val switchAction = actionData.actionData as SwitchAction
        // After the transition activity is started, the host activity is finished this many
        // milliseconds later.
        val delayMs = 850L

        if (FeatureFlagChecker.isFeatureEnabled("is_pw_switch_animation_enabled", false)) {
            val link = switchAction.link
            // The email and label are written into the caller's extras, which then travel to
            // SwitchTransitionActivity.
            if (link != null && element != null && bundle != null) {
                bundle.putString(
                    "user_email",
                    switchAction.email
                )
                bundle.putString(
                    "label",
                    switchAction.label
                )
                // Tracking switchAction
                PortableWidgetTracker.getTracker().getTracker()
                    .trackSwitch(widgetData.presenter, actionData)

                val intentUri = X4.b(Uri.parse(switchAction.link))

                lifecycleScope.launch {

                    // The current user id is read before switching and is reported only when the
                    // switch succeeds without a challenge.
                    val id = AuthenticationInstance.getUserIdAsync()

                    // Blocks new switch requests while this switch runs
                    PortableWidgetSessionState.switchInProgress = true

                    val actionClient = ActionClient(binding.root.context, true)

                    val checkChallenge =
                        ActionExecutor.execute(
                            actionClient,
                            "exampleapp://login/action/switch_account",
                            intentUri
                        )
                    // Cleared once the executor returns, whatever its outcome, so a later tap can
                    // start a new switch.
                    PortableWidgetSessionState.switchInProgress = false

                    // A non-null result is a challenge URL
                    if (checkChallenge.isSuccess) {
                        // A successful result that holds a value is a challenge URI: it is opened
                        // with a SafeIntent and the host activity is finished right away.
                        val resChallenge = checkChallenge.getOrNull()
                        if (resChallenge != null) {
                            val challenge = resChallenge.toString()
                            // Tracking challenge event
                            PortableWidgetTracker.getTracker().getTracker().trackChallenge(
                                widgetData.presenter,
                                challenge
                            )

                            startActivity(
                                SafeIntent(
                                    requireContext(),
                                    Uri.parse(challenge)
                                )
                            )
                            requireActivity().finish()
                        } else {
                            // A successful result with no value means the switch completed:
                            // coordinatorLayout is paired with "sharedBackground" and combined
                            // with the caller's element for the scene transition.
                            val sharedBackgroundStartEl =
                                Pair<View, String>(binding.coordinatorLayout, "sharedBackground")
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                requireActivity(), sharedBackgroundStartEl, element
                            )
                            PortableWidgetTracker.getTracker().getTracker().trackSwitchSuccess(
                                widgetData.presenter,
                                id.toString()
                            )

                            val intent = Intent(requireContext(), SwitchTransitionActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent, options.toBundle())
                            // Delayed so the transition can start before the host activity closes;
                            // the isAdded check skips the finish if the fragment left in the
                            // meantime.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    if (isAdded) {
                                        requireActivity().finish()
                                    }
                                },
                                delayMs
                            )
                        }
                    }
                    // The failure message is parsed as JSON into ErrorCodeLogin, whose teamId and
                    // code feed the snackbar's error context; the snackbar reports the exception's
                    // cause.
                    if (checkChallenge.isFailure) {
                        (checkChallenge.exceptionOrNull() as Exception).let { throwable ->
                            val responseCode = GsonBuilder().create().fromJson(
                                throwable.message,
                                ErrorCodeLogin::class.java
                            )
                            PortableWidgetTracker.getTracker().getTracker().trackLoginError(
                                widgetData.presenter,
                                throwable.message.toString()
                            )
                            ErrorHandler.showSnackBarErrorWithAction(
                                binding.root,
                                throwable.cause!!,
                                ErrorContextBuilder(
                                    responseCode.teamId,
                                    responseCode.code,
                                    this@PortableWidgetBottomSheetFragment.javaClass.simpleName
                                ).build(),
                                null
                            )
                        }
                    }
                }
            } else {
                // Without a shared element or extras the animated path is skipped, and a non-null
                // link is opened directly with no tracking.
                link?.let {
                    startActivity(
                        SafeIntent(
                            requireContext(),
                            Uri.parse(it)
                        )
                    )
                }
            }
        } else {
            // Use push logic for switch action if the animation flag is disabled
            val intentData = ActionData(
                id = actionData.id,
                type = "push",
                actionData = Push(
                    link = switchAction.link,
                    label = switchAction.userToSwitch
                )
            )
            handlePushAction(actionData = intentData)
        }
    }

    /* ================ Layout Behavior ================ */

    fun slideDownThen(sheet: View, action: () -> Unit) {
        // --- SanityCheck Lifecycle ---
        if (!isAdded || context == null) {
            return
        }

        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.portable_widget_slide_down_slow
        )
        // The duration set here replaces whatever duration the animation resource declares.
        animation.duration = 350L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                if (isAdded) {
                    action()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        sheet.startAnimation(animation)
    }

    /**
     * Measures the sheet at its current exact width with no height limit, and returns either the
     * cap of 90% of the display height or WRAP_CONTENT. With a 2000 px display the cap is 1800 px:
     * a 2100 px measurement returns 1800, and a 1200 px one returns WRAP_CONTENT. Callers assign
     * the result straight to layoutParams.height.
     */
    fun measureSheetHeight(bottomSheetDialog: View): Int {
        val maxHeight =
            (resources.displayMetrics.heightPixels * 0.9f).toInt()

        bottomSheetDialog.measure(
            View.MeasureSpec.makeMeasureSpec(
                bottomSheetDialog.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        return if (bottomSheetDialog.measuredHeight > maxHeight) {
            maxHeight
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Creates and returns the specific View for a given section based on its type.
     */
    fun createSectionView(section: SectionData): ViewGroup? {
        // Returns null for unknown types, and for switch_accounts or account_actions sections
        // whose payload has the wrong type. Header and simple rows are built even when their
        // payload is null. Header, simple and account_actions sections queue their action URL for
        // prefetch; for account_actions this happens before the payload check.
        return when (section.type) {
            "header" -> {
                // Prefetch nested action URL
                PrefetchQueue.enqueuePrefetch(section.action)
                val header = section.sectionData as? Header
                HeaderView2(
                    requireContext(),
                    header,
                    section.accessibility,
                    { executeAction(section.action, null, null) }
                ).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            "simple" -> {
                val simple = section.sectionData as? Simple
                PrefetchQueue.enqueuePrefetch(section.action)
                StaticRowView(
                    requireContext(),
                    simple,
                    section.accessibility,
                    { executeAction(section.action, null, null) }
                )
            }

            "fixed_rows" -> {
                // A missing or mistyped payload becomes an empty FixedRows, so this type always
                // yields a view.
                val data = section.sectionData as? FixedRows ?: FixedRows()
                FixedRowsView(
                    requireContext(),
                    data
                ) { actionData, anchor, bundle ->
                    executeAction(actionData, anchor, bundle)
                }
            }

            "divider" -> {
                DividerView(requireContext()).apply {
                    // Horizontal padding comes from the ui_2m dimension, converted to whole
                    // pixels.
                    setPaddingHorizontalDivider(
                        this@PortableWidgetBottomSheetFragment.resources.getDimension(R.dimen.ui_2m).toInt()
                    )
                }
            }

            "switch_accounts" -> {
                (section.sectionData as? SwitchAccount)?.let {
                    // The callbacks let the list close the sheet, run actions with their avatar
                    // element and extras, re-measure the sheet height, collapse or expand it, and
                    // relayout it. The expandable flag comes from the stored preferences and
                    // defaults to true.
                    SwitchAccountView(
                        requireContext(),
                        it,
                        section.accessibility,
                        { source -> closeSheet(source) },
                        { actionData, avatarInfo, extras ->
                            executeAction(actionData, avatarInfo, extras)
                        },
                        {
                            sheetView?.let { view ->
                                view.layoutParams.height = measureSheetHeight(view)
                                view.requestLayout()
                            }
                        },
                        config.getBoolean("bs_expandable", true),
                        { behaviour.state = BottomSheetBehavior.STATE_COLLAPSED },
                        { behaviour.state = BottomSheetBehavior.STATE_EXPANDED },
                        { sheetView?.requestLayout() },
                        widgetData
                    ).apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }

            "account_actions" -> {
                val data = section.sectionData as? AccountAction
                // prefetch nested action URL
                PrefetchQueue.enqueuePrefetch(section.action)

                data?.let {
                    PendingAccountRowView(
                        requireContext(),
                        data,
                        section.accessibility,
                        { executeAction(section.action, null, null) }
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Execute the [ActionData] based on it's type.
     * Actions that are not supported, or a null [ActionData], will be logged and ignored.
     */
    private fun executeAction(
        actionData: ActionData?,
        anchor: Pair<View, String>?,
        extras: Bundle?
    ) {
        try {
            // Push actions slide the sheet down first and then run, so a push does nothing while
            // sheetView is null. A null action or an unknown type only passes a message to W4.d.
            when (actionData?.type) {
                "push" -> {
                    sheetView?.let {
                        slideDownThen(it) {
                            handlePushAction(actionData)
                        }
                    }
                }

                "push_transition" -> handlePushTransitionAction(actionData)
                "logout" -> handleLogoutAction(actionData)
                "unlink" -> handleUnlinkAction(actionData)
                "switch" -> executeSwitchAction(actionData, anchor, extras)

                else -> W4.d("Action type ${actionData?.type} not supported")
            }

        } catch (e: Exception) {
            // Exceptions thrown synchronously by any handler, such as the SwitchAction cast, are
            // caught here, so a bad action never escapes to the view that was tapped.
            W4.d("Error in execute action ${actionData?.actionData} ${e.message}")
        }
    }

    /*  *************** Internal Callbacks ***************  */

    /**
     * Dismiss action that stops widget's view with a slide-down animation
     */
    fun closeSheet(actionId: String) {
        // The close is tracked before the lifecycle check, so it is recorded even when the
        // fragment is already detached and nothing else happens.
        PortableWidgetTracker.getTracker().trackAction(
            widgetData.presenter,
            Action(
                ignorable = true,
                id = actionId,
                label = null,
                type = "close"
            )
        )
        if (!isAdded || context == null) {
            return
        }
        // Dismissal, and with it the activity finish, waits for the slide-down animation; if
        // sheetView is null the sheet is not dismissed.
        sheetView?.let { view ->
            slideDownThen(view) {
                dismiss()
            }
        }
    }
}
