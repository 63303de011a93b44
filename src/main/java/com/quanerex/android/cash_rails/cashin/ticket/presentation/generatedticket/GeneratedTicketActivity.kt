/*
 * Shows a generated cash-in ticket on a screen driven by a view model. onCreate styles the action
 * bar, registers the application and fetches the track sender. It then collects the view model's
 * state flow and effect flow in the lifecycle scope, and finally sends an initial event with the
 * ticket id from the launching intent. States render a loading screen, a list of components with
 * buttons and an optional snackbar, or an error routed through ErrorRouter. The initial event also
 * carries two callbacks that let components open a deep link or run custom actions, and each
 * callback sends a track first.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cash_rails.business_component.action.BusinessCustomAction
import com.quanerex.android.cash_rails.cashin.databinding.GeneratedTicketBinding
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter.ParentComponentAdapter
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParamsUiEvent
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.createSnackbar
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.ColorResourceIds
import com.quanerex.android.cash_rails.ui_component.ColorResources
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class GeneratedTicketActivity : CashBaseActivity() {

    /**
     * Lazy, so inflation happens only once layoutInflater is usable; the same binding is given to
     * setContentView and then reused by every state render.
     */
    private val binding: GeneratedTicketBinding by lazy {
        GeneratedTicketBinding.inflate(layoutInflater)
    }

    /**
     * Null when the launching intent has no "ticket_id" extra; the value is passed unchanged into
     * the initial event, so the view model decides how a missing id is handled.
     */
    private val ticketId: String? by lazy {
        intent.getStringExtra("ticket_id")
    }

    /**
     * Assigned only when a shown state carries snackbar config, so the BusinessCustomAction branch
     * below needs such a state to have arrived before it runs.
     */
    private lateinit var andesSnackbar: AndesSnackbar

    /**
     * Assigned in onCreate before either flow is collected, because state rendering, the component
     * adapter and both callbacks all use it.
     */
    private lateinit var trackHandler: TrackSender

    /**
     * The factory comes from DependencyProvider, so the view model is built by that provider and
     * not by a default constructor.
     */
    private val viewModel by viewModels<GeneratedTicketViewModel>(
        factoryProducer = DependencyProvider::generatedTicketViewModel
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs only when a support action bar exists: it gets a white background from the theme
        // and zero elevation. The back action is set only if every step of the behaviour,
        // component chain is non-null; otherwise it is skipped silently.
        supportActionBar?.let {
            it.setBackgroundDrawable(
                ColorDrawable(
                    ColorTokenResolver.getThemeAttributeData(
                        this,
                        ColorResourceIds.andesColorWhite
                    )
                )
            )
            it.elevation = 0f

            behaviourCollection
                ?.getBehaviour(ActionBarBehaviour::class.java)
                ?.getComponent(ActionBarComponent::class.java)
                ?.apply {
                    setAction(
                        ActionBarType.of("BACK").apply {
                            flags = ColorResources.andes_text_color_primary
                        }
                    )
                }
        }
        // Done before the track sender is fetched from CommonsModule on the next line.
        application?.let {
            ApplicationHolder.setApplication(it)
        }
        trackHandler = CommonsModule.getTrackUtils()
        // Collected in lifecycleScope, so collection ends with the activity; the loading state
        // shows the loader and both other states remove it first.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is GeneratedTicketUiState.LoadingUiState -> showLoadingScreen()
                is GeneratedTicketUiState.ShowGeneratedTicketUiState -> {
                    removeLoadingScreen()
                    // A null component list leaves any earlier adapter in place, while an empty
                    // list still installs an adapter but hides the list.
                    uiState.components?.let {
                        binding.components.adapter =
                            ParentComponentAdapter(
                                context = this,
                                holderList = it,
                                trackHandler = trackHandler,
                                onShareText = { }
                            )

                        binding.components.layoutManager =
                            LinearLayoutManager(this.applicationContext)

                        binding.components.isVisible = it.isNotEmpty()
                    }
                    // A null or empty button list leaves the button group as it was. A null entry
                    // still yields a button, with null text and a click that does nothing, because
                    // every access on it is null-safe.
                    uiState.buttons?.takeIf { it.isNotEmpty() }?.let {
                        val buttons = it.map { button ->
                            AndesButton(
                                context = this,
                                text = button?.text
                            ).apply {
                                contentDescription = button?.accessibilityText
                                button?.hierarchy?.let { hierarchy ->
                                    this.setHierarchy(hierarchy)
                                }
                                button?.size?.let { size ->
                                    this.setSize(size)
                                }
                                this.setDebouncedOnClickListener {
                                    button?.onClick?.invoke()
                                }
                            }
                        }

                        binding.generatedTicketButtons.setButtons(
                            buttons = buttons
                        )
                    }
                    // Only a non-null config replaces andesSnackbar; a state without one keeps the
                    // previous snackbar.
                    uiState.snackbar?.let {
                        andesSnackbar = createSnackbar(
                            view = binding.root,
                            context = this.applicationContext,
                            configSnackbar = it
                        )
                    }
                    // Tracks are sent for every shown state, even when components, buttons and
                    // snackbar are all null.
                    trackHandler.sendTrack(uiState.tracks)
                }

                is GeneratedTicketUiState.ShowErrorUiState -> {
                    removeLoadingScreen()
                    // With no content root, no error UI is built. Otherwise the router gets group
                    // "cashin", context "CSH", the CREATE_TICKET provider code and the error's
                    // message, and a positional null fills the parameter after rootView.
                    contentRoot?.let { viewGroup ->
                        ErrorRouter(
                            activity = this@GeneratedTicketActivity,
                            group = "cashin",
                            baseCodeContext = ErrorCodeContext(
                                contextName = "CSH",
                                providerCode = ErrorCode.CREATE_TICKET.value,
                                extraMessage = uiState.error?.message,
                                screenName = this.toString()
                            ),
                            trackHandler = trackHandler,
                            rootView = viewGroup,
                            null,
                            cashRailError = uiState.error
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)
        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is GeneratedTicketUiEffect.NavigateToDeeplinkUiEffect -> {
                    // With a null deeplink nothing is opened, but the activity still finishes.
                    uiEffect.deeplink?.let {
                        openDeepLink(
                            context = this@GeneratedTicketActivity,
                            uriScheme = it
                        )
                    }
                    finish()
                    finish()
                }
            }
        }.launchIn(lifecycleScope)
        // Sent after both collectors are launched. Its callbacks run later, when components invoke
        // them.
        viewModel.processUiEvent(
            GeneratedTicketUiEvent.InitialUiEvent(
                paramsUiEvent = ParamsUiEvent(
                    ticketId = ticketId,
                    emitOpenDeeplinkUiEvent = { deeplink: String, track: TrackAttrs ->
                        trackHandler.sendTrack(track)
                        viewModel.processUiEvent(
                            GeneratedTicketUiEvent.OpenDeeplinkUiEvent(
                                deeplink = deeplink
                            )
                        )
                    },
                    emitExecuteUiEvent = { actions: List<CustomActionBase>?, track: TrackAttrs ->
                        actions?.let {
                            // The track is sent only when the action list is non-null; a null list
                            // does nothing at all.
                            trackHandler.sendTrack(track)
                            it.forEach { action ->
                                val event = (action as? CustomActionBase)
                                // CustomActionHandler is checked first, so an action that is both
                                // kinds is only performed, with this activity. An action of
                                // neither kind is ignored.
                                if (event is CustomActionHandler) {
                                    event.perform(activity = this@GeneratedTicketActivity)
                                } else if (event is BusinessCustomAction) {
                                    // Reads andesSnackbar, which throws if no state has assigned
                                    // it yet.
                                    andesSnackbar.n()
                                }
                            }
                        }
                    }
                )
            )
        )
    }

    companion object
}
