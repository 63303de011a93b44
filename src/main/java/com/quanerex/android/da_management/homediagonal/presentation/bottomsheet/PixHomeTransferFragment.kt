/*
 * Runs a transfer home screen on top of PixHomeTransferViewModel. onCreate starts the load, reads
 * the journey and flow ids from the arguments and resets the repository with them. onViewCreated
 * registers two LiveData observers and sets up the clipboard component, but only when the host is
 * an AbstractActivity. Each UI state that carries components schedules viewModel.nextState after
 * NEXT_STATE_DELAY_MS, and onResume also fetches data and advances the state. Item actions either
 * copy text to the system clipboard or open a deeplink through openLinkWithTracking, which adds
 * flow_id and journey_id to the link.
 */
package com.quanerex.android.da_management.homediagonal.presentation.bottomsheet

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachmarkListener
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferFragmentBinding
import com.quanerex.android.da_management.homediagonal.presentation.adapter.component.smartsuggestions.SmartSuggestionsAdapter
import com.quanerex.android.transfers_components.core.commons.DeeplinkBuilder
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.ClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.ClipboardListenerEvent
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.CloseClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.DefaultClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.DismissClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.OnClipboardError
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.OnTapDeeplink

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes itself as the ClipboardListener to the clipboard component in onViewCreated, so clipboard
 * events arrive in handleClipboardStatus.
 */
class PixHomeTransferFragment : AbstractFragment(), ClipboardListener, ItemActionListener {

    /**
     * Both host references come from safe casts in onAttach and stay null when the host lacks the
     * type; onDetach clears only activity.
     */
    private var activity: AbstractActivity? = null
    private var coachmarkListener: CoachmarkListener? = null
    private var deeplinkFragment: String? = null

    /**
     * Both ids fall back to DEFAULT_ID and are sent with every track call and deeplink.
     */
    private var journeyId: String = DEFAULT_ID
    private var flowId: String = DEFAULT_ID

    /**
     * The binding is inflated lazily and independently of onCreateView, so the coachmark coroutine
     * in onCreate can use it, and each onCreateView returns the same view.
     */
    private val binding by lazy { PixHomeTransferFragmentBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[PixHomeTransferViewModel::class.java] }

    private val smartSuggestionsAdapter: SmartSuggestionsAdapter = SmartSuggestionsAdapter()

    /**
     * The progress bar shows only while screenLoading is true, and the parent shows only when the
     * screen is neither loading nor in error; for example, screenLoading=false with
     * screenError=true hides both.
     */
    private val uiStateObserver = Observer<PixHomeTransferUiState> { state ->
        binding.progressBar.visibility = if (state.screenLoading) View.VISIBLE else View.GONE
        binding.parent.visibility = if (!state.screenError && !state.screenLoading) View.VISIBLE else View.GONE

        // The remaining updates run only when components is non-null, and each such state hides
        // the clipboard component again, even after DefaultClipboardListener showed it.
        state.components?.let { c ->
            binding.smartSuggestionsComponent.smartSuggestionsComponent.visibility =
                if (!state.suggestionsError && !state.suggestionsLoading) View.VISIBLE else View.GONE
            binding.clipboardComponent.visibility = View.GONE

            binding.smartSuggestionsComponent.loadingAndLayoutShimmer.visibility =
                if (!state.screenLoading) View.GONE else View.VISIBLE

            binding.mainGroup.visibility = if (state.screenLoading) View.GONE else View.VISIBLE

            // Assigning the same LayoutParams object back to the view makes it request a new
            // layout before the items are replaced.
            val oldLayoutParamsForList = binding.dashboard.layoutParams

            binding.dashboard.layoutParams = oldLayoutParamsForList
            binding.dashboard.items = c

            // Moves to the next UI state after a short delay
            lifecycleScope.launch {
                delay(NEXT_STATE_DELAY_MS)
                viewModel.nextState()
            }
        }
    }

    /**
     * Stops the dashboard's component loading only when the main group is visible; a null or empty
     * list hides the suggestions section.
     */
    private val suggestionsObserver = Observer<List<SuggestionAvatarUi>> { suggestions ->
        if (binding.mainGroup.visibility == View.VISIBLE) {
            binding.dashboard.stopComponentLoading()
        }

        // Makes a copy of the emitted list, so the adapter never holds the LiveData's own list
        // instance.
        val suggestionsList = suggestions?.toList()

        if (!suggestions.isNullOrEmpty()) {
            smartSuggestionsAdapter.submitList(suggestionsList)
            // The adapter is attached to the RecyclerView again on every non-empty emission.
            binding.smartSuggestionsComponent.smartSuggestionsRecyclerView.adapter = smartSuggestionsAdapter
            binding.smartSuggestionsComponent.smartSuggestionsComponent.visibility = View.VISIBLE
        } else {
            binding.smartSuggestionsComponent.smartSuggestionsComponent.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? AbstractActivity
        coachmarkListener = context as? CoachmarkListener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadHomeDiagonal()
        // Shows the coachmark after a delay
        lifecycleScope.launch {
            delay(Companion.COACHMARK_INITIAL_DELAY_MS)
            binding.coachmarkGroup.visibility = View.VISIBLE
            coachmarkListener?.onDismiss()
        }

        // Missing ids fall back to DEFAULT_ID. The repository reset comes after this block so that
        // it receives the values read here.
        arguments?.let {
            journeyId = it.getString(EXTRA_JOURNEY_ID) ?: DEFAULT_ID
            flowId = it.getString(EXTRA_FLOW_ID) ?: DEFAULT_ID
            deeplinkFragment = it.getString(EXTRA_DEEPLINK_FRAGMENT)
        }
        viewModel.resetTransfersRepository(journeyId, flowId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use the fragment itself as the lifecycle owner, not viewLifecycleOwner.
        viewModel.uiState.observe(this, uiStateObserver)
        viewModel.suggestions.observe(this, suggestionsObserver)

        activity?.let {
            binding.clipboardComponent.setup(it, this, "tabbar_pix_home", journeyId)
        }
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches data when the ViewModel decides it is needed, then advances the UI
        // state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchDataIfNeeded(flowId)
            viewModel.nextState()
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause sets the ViewModel's clipboard flag back to true.
        viewModel.setShouldExecuteClipboard(true)
    }

    override fun onItemActionTrigger(action: ItemAction) {
        when (action) {
            is ItemAction.Copy -> {
                action.trackUi?.track(flowId, journeyId, null)
                action.text?.let { textToCopy ->
                    copyToClipboard(textToCopy)
                    // The snackbar appears only below API 33, because from API 33 the system shows
                    // its own clipboard confirmation. It falls back to a NEUTRAL type and an empty
                    // message.
                    if (Build.VERSION.SDK_INT < 33) {
                        AndesSnackbar(
                            requireContext(),
                            requireView(),
                            action.snackBarUi?.snackbarType ?: AndesSnackbarType.NEUTRAL,
                            action.snackBarUi?.message.orEmpty(),
                            AndesSnackbarDuration.SHORT
                        ).n()
                    }
                }
            }

            is ItemAction.Deeplink -> {
                // A missing subFlowId is passed as an empty string, and the link returned by the
                // ViewModel goes to tracking and navigation.
                openLinkWithTracking(
                    viewModel.sendSubFlowIdOnOpenDeeplink(flowId, action.subFlowId ?: "", Uri.parse(action.deeplink)),
                    action.trackUi
                )
            }
        }
    }

    private fun copyToClipboard(value: String) {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Value", value)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Tracking runs before navigation, so a null link or a missing host activity still records the
     * event. ActivityNotFoundException is swallowed, and the activity is finished only when
     * finishActivity is true and a link was started.
     */
    private fun openLinkWithTracking(link: String?, trackUi: TrackUi? = null, finishActivity: Boolean = false) {
        try {
            trackUi?.track(flowId, journeyId, null)
            getActivity()?.let { hostActivity ->
                link?.let {
                    hostActivity.startActivity(SafeIntent(hostActivity, Uri.parse(DeeplinkBuilder.appendParameters(link, hashMapOf(Pair("flow_id", flowId), Pair("journey_id", journeyId))))))
                    if (finishActivity) hostActivity.finish()
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Do nothing
        }
    }

    companion object {
        private const val EXTRA_JOURNEY_ID = "journey-id"
        private const val DEFAULT_ID = "unknown"
        private const val EXTRA_FLOW_ID = "flow_id"
        private const val EXTRA_DEEPLINK_FRAGMENT = "DEEPLINK_FRAGMENT"
        private const val NEXT_STATE_DELAY_MS = 600L
        private const val COACHMARK_INITIAL_DELAY_MS = 4000L
    }

    /**
     * DefaultClipboardListener swaps the dashboard out for the clipboard component, and
     * CloseClipboardListener swaps them back. Error and dismiss events leave the views as they
     * are, and a tapped deeplink is opened without a TrackUi.
     */
    override fun handleClipboardStatus(status: ClipboardListenerEvent): Unit = when (status) {
        is DefaultClipboardListener -> with(binding) {
            clipboardComponent.visibility = View.VISIBLE
            dashboard.visibility = View.GONE
        }
        is OnClipboardError,
        is DismissClipboardListener -> Unit
        is CloseClipboardListener -> with(binding) {
            dashboard.visibility = View.VISIBLE
            clipboardComponent.visibility = View.GONE
        }
        is OnTapDeeplink -> {
            openLinkWithTracking(status.deeplink)
        }
    }
}
