/*
 * Hosts the hub screen. It observes three view model streams, asks the view model for the screen,
 * and places the resulting fragment or list of views in the hub container. Command results then
 * drive the screen: success and error clear it and rebuild it, an empty result shows loading, and
 * the switch-id and hub-success results update the switch, card and wallet views in place. A
 * success message can wait in pendingMessage until the next rebuild shows it.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.databinding.HubBinding
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubEvent
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.AndesCardWalletView
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.SwitchWalletView
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.DrawCommandFactory
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.ViewDrawer
import com.quanerex.android.nfcpushprovisioning.flows.hub.viewmodel.HubViewModel
import com.quanerex.android.nfcpushprovisioning.flows.hub.viewmodel.HubViewModelFactory
import java.lang.ref.WeakReference

class HubActivity : BaseActivity<HubBinding>() {

    /**
     * Holds a SuccessResult message until the next ShowsViews rebuild shows it as a snackbar; it
     * is cleared once shown, or when a HubSuccessResult carries its own message.
     */
    private var pendingMessage: String? = null
    /**
     * These are the views found by the ids in the last SwitchIdsResult, so a later
     * HubSuccessResult can update them without a rebuild; each one is null when its id is absent
     * or not found.
     */
    private var andesSwitch: AndesSwitch? = null
    private var cardComponent: SwitchWalletView? = null
    private var walletView: AndesCardWalletView? = null

    /**
     * Built lazily, on first use when the view model factory runs in onCreate, so this and
     * commandBus are read only after the activity exists.
     */
    private val viewDrawer: ViewDrawer by lazy {
        ViewDrawer(DrawCommandFactory(this, commandBus))
    }

    /**
     * When the DTO stream delivers a result, the first callback empties the hub container and
     * requests the view again.
     */
    private val hubDtoObserver = createResultCallback({
        secondaryView?.removeAllViews()
        hubViewModel.getView(WeakReference(this@HubActivity))
    }) {
    }

    private val hubViewModel: HubViewModel by viewModels {
        HubViewModelFactory(viewDrawer, applicationContext)
    }

    private val buildScreenObserver = Observer<HubEvent> { viewState ->
        when (viewState) {
            is HubEvent.ShowFragment -> {
                // Replaces whatever fragment sits in hub_container with the one from the event.
                val fragment = viewState.fragment
                val hubContainer = findViewById<LinearLayout>(R.id.hub_container)
                supportFragmentManager.commit {
                    replace(hubContainer.id, fragment)
                }
            }

            is HubEvent.ShowsViews -> {
                // A null list leaves the current views alone; otherwise the container is emptied
                // and refilled in list order.
                viewState.fragment?.let { viewList ->
                    secondaryView?.removeAllViews()
                    viewList.forEach { element ->
                        secondaryView?.addView(element)
                        // A Toolbar becomes the support action bar, and its navigation button
                        // forwards to the back dispatcher.
                        if (element is Toolbar) {
                            setSupportActionBar(element)
                            supportActionBar?.apply {
                                s(true)
                                u(true)
                                v(true)
                            }
                            element.navigationIcon =
                                androidx.appcompat.content.res.a.b(
                                    this@HubActivity,
                                    R.drawable.remedy_ic_white_arrow_back
                                )
                            element.setNavigationOnClickListener {
                                this@HubActivity.onBackPressedDispatcher.onBackPressed()
                            }
                        } else {
                            // Every other view gets 20dp margins on the left, top and right and
                            // none at the bottom; applyDimension scales by density and toInt
                            // truncates, so at density 2.625, 20dp gives 52.5, stored as 52 px.
                            val displayMetrics = resources.displayMetrics
                            val px20 = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20F,
                                displayMetrics
                            ).toInt()
                            val params = element.layoutParams as? ViewGroup.MarginLayoutParams
                            params?.setMargins(
                                px20,
                                px20,
                                px20,
                                0
                            )
                            element.layoutParams = params
                        }
                    }
                    // The same conversion gives the 4dp margin, for example 10 px at density
                    // 2.625.
                    val display = resources.displayMetrics
                    val px4 = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        display
                    ).toInt()
                    FrameLayout(this@HubActivity).apply {
                        id = 10101010
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(px4, px4, px4, 0)
                        }
                        val binding = HubBinding.inflate(layoutInflater)
                        binding.hubContainer.addView(this)
                        // A message held from an earlier SuccessResult is shown once after the
                        // rebuild, then cleared so later rebuilds do not repeat it.
                        pendingMessage?.let { message ->
                            secondaryView?.let { container ->
                                AndesSnackbar(
                                    this@HubActivity,
                                    container,
                                    AndesSnackbarType.SUCCESS,
                                    message,
                                    AndesSnackbarDuration.SHORT,
                                ).show()
                            }
                            this@HubActivity.pendingMessage = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Error and success both rebuild the screen through the view model, while switch-id and
     * hub-success results change only views already on screen.
     */
    private val commandObserver = Observer<CommandResult> { viewState ->
        when (viewState) {
            is CommandResult.ErrorResult2 -> {
                // The container is cleared before the error appears; the callback given to
                // showError requests the view again.
                secondaryView?.removeAllViews()
                showError(
                    IllegalStateException("Command result error in HubActivity")
                ) {
                    hubViewModel.getView(WeakReference(this@HubActivity))
                }
            }

            is CommandResult.SuccessResult -> {
                secondaryView?.removeAllViews()
                hubViewModel.getView(WeakReference(this@HubActivity))
                // The message is kept rather than shown because the views are being rebuilt; the
                // next ShowsViews event displays it.
                pendingMessage = viewState.successActions?.message
            }

            is CommandResult.EmptyResult -> {
                showLoading()
            }

            is CommandResult.SwitchIdsResult -> {
                // Each id is converted with toInt and looked up inside the hub container.
                andesSwitch =
                    viewState.switchId?.let { id -> secondaryView?.findViewById(id.toInt()) }
                cardComponent =
                    viewState.andesCardSwitchId?.let { id -> secondaryView?.findViewById(id.toInt()) }
                walletView =
                    viewState.andesCardWalletId?.let { id -> secondaryView?.findViewById(id.toInt()) }
                // The switch stays disabled until a HubSuccessResult enables it again.
                andesSwitch?.type = AndesSwitchType.DISABLED
            }

            is CommandResult.HubSuccessResult -> {
                andesSwitch?.type = AndesSwitchType.ENABLED
                // A message here is shown at once, and any held message is dropped so it cannot
                // reappear on the next rebuild.
                if (viewState.successActions?.message != null) {
                    secondaryView?.let { container ->
                        AndesSnackbar(
                            this@HubActivity,
                            container,
                            AndesSnackbarType.SUCCESS,
                            viewState.successActions.message,
                            AndesSnackbarDuration.SHORT,
                        ).show()
                    }
                    this@HubActivity.pendingMessage = null
                }

                // The returned data updates the wallet row and the card's subtitle and button
                // actions in place, without clearing the container.
                viewState.successActions?.data?.let { dto ->
                    walletView?.updateAndesCardRow(dto)
                    cardComponent?.run {
                        binding.subtitleView.text = dto.subtitle
                        buttonModel?.actions = dto.interact?.data?.actions
                    }
                }
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return HubBinding.inflate(layoutInflater)
    }

    /**
     * The home item finishes the activity; any other item goes to the default handling.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> {
            super.onContextItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            R.layout.nfc_push_provisioning_flows_activity_hub
        )
        // Observers are registered before the first getView call so that they receive what that
        // call emits.
        hubViewModel.viewStateHubDTO.observe(this, hubDtoObserver)
        hubViewModel.viewStateBuildScreen.observe(this, buildScreenObserver)
        hubViewModel.viewStateCommand.observe(this, commandObserver)
        hubViewModel.getView(WeakReference(this))
        // The skeleton layout is inflated without attaching and then added to the overlay, and
        // hub_container becomes the view that rebuilds clear and fill.
        overlayView = findViewById(R.id.hub_skeleton)
        overlayView?.addView(layoutInflater.inflate(R.layout.nfc_push_provisioning_flows_hub_skeleton, overlayView, false))
        secondaryView = findViewById(R.id.hub_container)
    }

    /**
     * Returning to a stopped activity clears the old views and requests the hub again.
     */
    override fun onRestart() {
        super.onRestart()
        secondaryView?.removeAllViews()
        hubViewModel.getView(WeakReference(this))
    }

    companion object
}
