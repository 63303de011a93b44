/*
 * Shows the user's scheduled transfers as a sectioned list and lets them cancel one. onCreate
 * registers two observers on the view model and then asks it for static texts. A TextSuccessState
 * sets the screen title and triggers the list request, and a ConfigSuccessState picks one of two
 * recyclers and row layouts. A ReadyState flattens the response into header and transfer rows.
 * Tapping a row opens its deeplink for a result, and a cancel request coming back from it is
 * finished by the second observer, which removes the row and, if it was alone, its header.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.databinding.ScheduledTransfersBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ConfigSuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.RedirectState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ScheduledTransferListLoading
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ScheduledTransferListRefresh
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.ScheduledTransfersViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.TextSuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model.TransferSuccessResult
import com.mercadopago.android.px.core.presentation.extensions.show

/**
 * Activity to show all scheduled transfers
 */
class ScheduledTransfersActivity : BaseActivity() {
    /**
     * Replaced on every ReadyState. The cancel observer edits its items in place, so a cancel
     * result that arrives before any list is shown changes nothing.
     */
    private var transfersAdapter: ScheduledTransfersAdapter? = null
    /**
     * Taken from the ReadyState's faqDeeplink. The help menu item's visibility is read from this
     * whenever the menu is built.
     */
    private var helpUrl: String? = null
    /**
     * Texts keyed by name, set by TextSuccessState. The title, the success snackbar and the cancel
     * error message are each skipped while this is null or lacks their key.
     */
    private var staticTexts: Map<String, String>? = null
    /**
     * Decides which recycler and row layout the next ReadyState uses, so the ConfigSuccessState
     * has to be handled before the ReadyState for the recurrence style to apply.
     */
    private var recurrenceStyle = false
    /**
     * Scoped to this activity through viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    internal val viewModel: ScheduledTransfersViewModel by viewModels()

    /**
     * Lazy, so inflation happens on first access, which is setContentView in onCreate.
     */
    private val binding by lazy {
        ScheduledTransfersBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 123) {
                // Either missing extra returns from the callback, so a result code of 123 cancels
                // only when both the id and the type came back.
                val cancelTransferId = result.data?.getStringExtra("cancel_transfer_id") ?: return@registerForActivityResult
                val cancelTransferType = result.data?.getStringExtra("cancel_transfer_type") ?: return@registerForActivityResult
                viewModel.cancelTransferById(cancelTransferId, cancelTransferType)
            }
            // A result code of 22 reloads the list. Codes other than 123 and 22 are ignored.
            if (result.resultCode == 22) {
                viewModel.getTransfersList()
            }
        }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Passes the tracking behaviour found in the collection, if any, to BannerRightImageUtils
        // for deferred configuration.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let(BannerRightImageUtils::setDeferredMelidataConfiguration)

        // Adds an action bar whose only action item is a black back button.
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder()
                    .withActionItem(
                        ActionBarType.of("BACK")
                            .color(com.quanerex.android.ui.R.color.black)
                    )
            )
        )
        // Requires the "withdraw" scope from the collaborator component when that component is
        // available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Saves the flow_id query parameter of the launching URI in the view model when both the
        // URI and the parameter exist.
        intent?.data?.getQueryParameter("flow_id")?.let { viewModel.saveQueryParam(it) }

        // When consume() yields null, the whole block is skipped, including the progress handling
        // at its end.
        viewModel.scheduledTransfersStatus.observe(this) { event ->
            event?.consume()?.also { item ->
                val isLoading = item is ScheduledTransferListLoading
                when (item) {
                    is ScheduledTransferListLoading -> showProgressView()

                    is ConfigSuccessState -> {
                        // Kotlin's equals on a null String returns false, so a missing config or
                        // key keeps the default style.
                        recurrenceStyle = item.config?.get("cell_style").equals("recurrence", ignoreCase = true)
                    }

                    is ReadyState -> {
                        trackEvent(TrackBuilders.createTrack("/money_out/transfers/scheduled_transfers_list", null))
                        val recyclerView: RecyclerView
                        // Each module with at least one transfer becomes a Header with its title
                        // followed by its transfers, and the groups are flattened. For example,
                        // modules A with two transfers, B with none and C with one give [Header A,
                        // T, T, Header C, T]. A null response gives an empty list.
                        val list = item.response?.let {
                            it.filter { recurringModule ->
                                recurringModule.scheduledTransfers.isNotEmpty()
                            }.mapNotNull { transfersDisplayModule ->
                                mutableListOf<RecyclerItem>(RecyclerItem.Header(transfersDisplayModule.title)).apply {
                                    addAll(
                                        transfersDisplayModule.scheduledTransfers.map { dataItem ->
                                            RecyclerItem.Transfer(
                                                id = dataItem.id,
                                                type = dataItem.type,
                                                title = dataItem.title,
                                                description = dataItem.description,
                                                descriptionIcon = dataItem.descriptionIcon,
                                                amount = dataItem.amount,
                                                showWarning = dataItem.showWarning,
                                                iconUrl = dataItem.iconUrl,
                                                statusTitle = dataItem.statusTitle,
                                                initials = dataItem.initials,
                                                initialsBackgroundColor = dataItem.initialsBackgroundColor,
                                                deeplink = dataItem.deeplink
                                            )
                                        }
                                    )
                                }
                            }.flatten().toMutableList()
                        } ?: mutableListOf()

                        // The two styles use separate RecyclerViews from the layout. Each gets a
                        // fresh LinearLayoutManager on every ReadyState.
                        if (recurrenceStyle) {
                            binding.scheduledListRecycler.layoutManager = LinearLayoutManager(this)
                            recyclerView = binding.scheduledListRecycler
                        } else {
                            binding.transfersRecycler.layoutManager = LinearLayoutManager(this)
                            recyclerView = binding.transfersRecycler
                        }

                        // Tapping a row tracks the selection and launches that row's deeplink
                        // through resultLauncher, so its outcome reaches the result handler above.
                        transfersAdapter = ScheduledTransfersAdapter(this@ScheduledTransfersActivity) { deeplink ->
                            trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfers_list/transfer_selected", null))
                            resultLauncher.launch(
                                this@ScheduledTransfersActivity.createDeeplinkIntent(deeplink)
                            )
                        }

                        // The showRecurrenceLayout flag must match the chosen recycler so that
                        // rows are drawn with the matching layout.
                        if (recurrenceStyle) {
                            binding.scheduledListRecycler.show()
                            transfersAdapter?.apply {
                                showRecurrenceLayout = true
                                items = list
                                notifyDataSetChanged()
                            }
                        } else {
                            binding.transfersRecycler.show()
                            transfersAdapter?.apply {
                                showRecurrenceLayout = false
                                items = list
                                notifyDataSetChanged()
                            }
                        }

                        // Attaches swipe handling to whichever recycler was chosen. The created
                        // object is not stored here.
                        ScheduledTransfersSwipeCallback(this, recyclerView, this)

                        // The adapter is attached after its items and layout flag are set.
                        if (recurrenceStyle) {
                            binding.scheduledListRecycler.adapter = transfersAdapter
                        } else {
                            binding.transfersRecycler.adapter = transfersAdapter
                        }
                        // Stored after the menu may already have been built. The help item's
                        // visibility follows the value present at menu creation.
                        helpUrl = item.faqDeeplink
                    }

                    is RedirectState -> {
                        // Opens the deeplink without finishing this activity.
                        startActivity(SafeIntent(this, Uri.parse(item.deeplink)))
                    }

                    is ErrorState -> {
                        contentView?.run {
                            // On retry the flow starts again from the static texts rather than
                            // only the list, so the title and the list reload in their usual
                            // order.
                            showErrorScreenFor(this, ScheduledTransfersActivity::class.java.simpleName, item.exception, false, {
                                showProgressView()
                                viewModel.loadTextFromStaticResources()
                            }, null)
                        }
                    }
                    is ScheduledTransferListRefresh -> finish()
                    is TextSuccessState -> {
                        // The title is changed only when the header key is present. Otherwise the
                        // layout's text stays.
                        staticTexts = item.textData
                        staticTexts?.get("transfer_scheduled_list_header")?.let {
                            binding.screenTitle.text = it
                        }

                        // Applies the same action bar setup as onResume: an empty title, a white
                        // background and no elevation.
                        supportActionBar?.apply {
                            this@ScheduledTransfersActivity.title = ""
                            G()
                            setBackgroundDrawable(ColorDrawable(Color.WHITE))
                            elevation = ZERO_MARKER.toFloat()
                        }
                        // Load data here
                        showProgressView()
                        // The list is requested only after the texts arrive, so the cancel
                        // messages can already be looked up when a list is shown.
                        viewModel.getTransfersList()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                if (!isLoading) {
                    removeProgressView()
                }
            }
        }

        // Handles the outcome of cancelTransferById, requested from the result handler after the
        // user asks to cancel on the opened screen.
        viewModel.cancelScheduledTransferStatus.observe(this) { event ->
            event?.consume()?.also { cancelItem ->
                cancelItem.let {
                    when (it) {
                        is TransferSuccessResult -> {
                            trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfers_list/transfer_cancel_succes", null))
                            // The snackbar appears only if the success text was loaded.
                            staticTexts?.get("transfer_scheduled_list_message_success")?.let { message ->
                                ViewUtils.showSnackbar(binding.root, message, AndesSnackbarType.SUCCESS)
                            }
                            transfersAdapter?.let { adapter ->
                                val transferAdapterItems = adapter.items
                                // Finds the cancelled transfer's row by matching its id against
                                // the transferId of the result.
                                val transferToRemoveIndex = transferAdapterItems.indexOfFirst { item ->
                                    item is RecyclerItem.Transfer && item.id == it.transferId
                                }
                                val nextElement = transferAdapterItems.getOrNull(transferToRemoveIndex + 1)
                                val previousElement = transferAdapterItems.getOrNull(transferToRemoveIndex - 1)
                                // A header is dropped along with its transfer when that transfer
                                // is its section's only row: the row above is a Header and the row
                                // below is a Header or the end. For example, cancelling T2 in [H1,
                                // T1, H2, T2] at index 3 finds H2 above and nothing below, so both
                                // go, leaving [H1, T1].
                                val isTransferInSingleSection =
                                    (nextElement is RecyclerItem.Header || nextElement == null) &&
                                        previousElement is RecyclerItem.Header

                                // Kotlin's List minus removes the first element equal to the given
                                // one and returns a new list, which is then assigned back.
                                adapter.items = transferAdapterItems - transferAdapterItems[transferToRemoveIndex]
                                adapter.notifyItemRemoved(transferToRemoveIndex)

                                if (isTransferInSingleSection) {
                                    // After the transfer is removed, its header is still at index
                                    // minus one, so that position is removed and notified next.
                                    adapter.items = adapter.items - adapter.items[transferToRemoveIndex - 1]
                                    adapter.notifyItemRemoved(transferToRemoveIndex - 1)
                                }
                            }
                            // Once no rows remain, the screen closes through the back dispatcher.
                            if (transfersAdapter?.items?.size == 0) {
                                onBackPressedDispatcher.onBackPressed()
                            }
                        }

                        is ErrorResult -> {
                            val errorException = it.exception
                            trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfers_list/transfer_cancel_error", null))

                            // The error is shown only when the error text was loaded. Otherwise
                            // only the tracking event happens.
                            staticTexts?.get("transfer_scheduled_list_message_error")?.let { error ->
                                contentView?.run {
                                    Q4.a(this, ScheduledTransfersActivity::class.java.simpleName, errorException, error, null, null, 56)
                                }
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Runs after either outcome, once the event has been consumed.
                removeProgressView()
            }
        }
        // Starts the flow: static texts first, then the list, as arranged in the TextSuccessState
        // branch.
        showProgressView()
        viewModel.loadTextFromStaticResources()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyout_scheduled_transfers_menu, menu)
        // The icon is mutated before tinting so the tint does not spread to other users of the
        // same drawable.
        val icon: Drawable? = menu.findItem(R.id.help_menu_item).icon
        icon?.mutate()?.setTint(
            ContextCompat.getColor(this, com.quanerex.android.andesui.R.color.andes_gray_900)
        )
        menu.findItem(R.id.help_menu_item).icon = icon
        // The help item stays hidden until a non-empty FAQ deeplink has been stored.
        menu.findItem(R.id.help_menu_item).isVisible = !helpUrl.isNullOrEmpty()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.help_menu_item -> {
                // The FAQ tap is tracked even when helpUrl is null, in which case nothing is
                // opened.
                trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfers_list/faq", null))
                helpUrl?.let {
                    startActivity(SafeIntent(this, Uri.parse(it)))
                }
            }
        }
        // Every selection, including help, is still passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the action bar styling each time the screen comes to the foreground.
        supportActionBar?.apply {
            this@ScheduledTransfersActivity.title = ""
            G()
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            elevation = ZERO_MARKER.toFloat()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends up-navigation through the back dispatcher so it gets the same handling as the back
        // button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        /**
         * Used as the action bar's elevation, converted to float.
         */
        private const val ZERO_MARKER = 0
    }
}
