/*
 * Shows a cashback barcode screen whose content comes from ContainerViewModel. onCreate inflates
 * the binding, stores the application in ApplicationHolder, takes the tracker, sends an
 * InitialUiEvent built from the deep link's product_key, and then collects view model states and
 * effects in lifecycleScope. States move the screen from loading to either a hand-off to
 * LandingActivity, a filled header and barcode, or an error route. Effects open deep links, show a
 * retry snackbar or an error view. Retry callbacks call emitUiEvent again, and the help menu item
 * stays hidden until a success state carries a non-empty link target.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.J4
import com.quanerex.android.cash_rails.cashin.CashInMenuIds
import com.quanerex.android.cash_rails.cashin.CashinResourceIds
import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.ApplicationHolder
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.CashbackUseCaseModule
import com.quanerex.android.cash_rails.cashin.cashback.presentation.landing.LandingActivity
import com.quanerex.android.cash_rails.cashin.databinding.CashbackBarCodeBinding
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorContainer
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorViewPresenter
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.setBase64Image
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailheader.model.StoreDetailHeaderAttrs
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContainerActivity : CashBaseActivity() {

    /**
     * Created once in onCreate, and only when still null. Every view access goes through safe
     * calls, so those accesses do nothing while the binding is null.
     */
    var binding: CashbackBarCodeBinding? = null

    /**
     * Assigned in onCreateOptionsMenu. If a success state is handled before the menu exists, the
     * safe calls skip it, and onCreateOptionsMenu then sets the item hidden.
     */
    var helpMenuItem: MenuItem? = null

    /**
     * Created lazily on first access and scoped to this activity by the androidx viewModels
     * delegate, with its factory supplied by ServiceProvider.
     */
    val viewModel: ContainerViewModel by viewModels(factoryProducer = ServiceProvider(1))

    /**
     * Null until onCreate reads the lazy from CashbackUseCaseModule. Until then, every sendTrack
     * call is skipped through the safe call.
     */
    var tracker: TrackSender? = null

    companion object {
        /**
         * Converted to 0f and used in this class only as the action bar elevation in the success
         * state.
         */
        const val INITIAL_STATE = 0
    }

    // region ACTIVITY LIFECYCLE EVENTS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (binding == null) {
            binding = CashbackBarCodeBinding.inflate(layoutInflater)
        }

        setContentView(binding?.rootView)
        // The application is stored before the tracker lazy is read and before any event reaches
        // the view model.
        application?.let { ApplicationHolder.setApplication(it) }
        tracker = CashbackUseCaseModule.trackSenderLazy.value
        supportActionBar?.hide()
        emitUiEvent()
        setupObserveState()
        setupObserveEffects()
    }

    // endregion

    // region UTILITY FUNCTIONS
    fun emitUiEvent() {
        // When the intent has no data URI, the key is "". When the URI exists but has no
        // product_key, the string template turns the null into the text "null".
        val productKey =
            intent?.data?.let { uri -> "${uri.getQueryParameter("product_key")}" } ?: ""
        // This method is also the retry callback for ErrorRouter and ErrorViewPresenter. Each
        // retry re-reads product_key from the intent and resends InitialUiEvent.
        lifecycleScope.launch {
            viewModel.processUiEvent(UiEvent.InitialUiEvent(productKey))
        }
    }

    // endregion

    // region STATE AND EVENT HANDLERS
    private fun setupObserveState() =
        viewModel.uiStates().onEach { state ->
            when (state) {
                // Idle keeps the loading screen up and hides the action bar and the barcode
                // container until a success or error state arrives.
                CashbackState.IdleState -> {
                    showLoadingScreen()
                    supportActionBar?.hide()
                    binding?.barCodeContainer?.visibility = View.GONE
                }

                is CashbackState.CashbackLoadingScreen -> {
                    // The transaction attrs go to LandingActivity under the
                    // "landing_component_data" extra. finish() then removes this activity, so
                    // going back from the landing screen does not return here.
                    val intent =
                        Intent(this@ContainerActivity, LandingActivity::class.java).apply {
                            putExtra("landing_component_data", state.checkInitTransactionAttrs)
                        }
                    startActivity(intent)
                    finish()
                }

                is CashbackState.SuccessState -> {
                    val testResource = state.containerAttrs.components.status.text
                    // The elevation is set to 0f before the action bar is shown with the status
                    // text.
                    supportActionBar?.elevation = INITIAL_STATE.toFloat()
                    supportActionBar?.E(testResource)
                    supportActionBar?.show()
                    // The store name is used twice, as the header name and as the first StoreAttrs
                    // argument. typeDetail is always TypeDetailC here.
                    binding?.storeDetailHeader?.bindAttrs(
                        StoreDetailHeaderAttrs(
                            name = state.containerAttrs.components.header.store.name,
                            storeDetailAttrs = StoreDetailAttrs(
                                storeAttrs = StoreAttrs(
                                    state.containerAttrs.components.header.store.name,
                                    state.containerAttrs.components.header.store.address,
                                    state.containerAttrs.components.header.store.type
                                ),
                                brandType = BrandTypeAttrs(
                                    state.containerAttrs.components.header.brandType.text,
                                    state.containerAttrs.components.header.brandType.accessibilityText
                                ),
                                storeVerifiedAttrs = StoreVerifiedAttrs(
                                    state.containerAttrs.components.header.storeVerified.icon,
                                    state.containerAttrs.components.header.storeVerified.accessibilityText,
                                    state.containerAttrs.components.header.storeVerified.isCheck
                                ),
                                costMessage = state.containerAttrs.components.header.costMessage,
                                badges = state.containerAttrs.components.header.badges,
                                typeDetail = StoreDetailAttrs.TypeDetail.TypeDetailC
                            )
                        )
                    )
                    // When the card is null, title, reference, barCode and barCodeImage are all
                    // null.
                    val title = state.containerAttrs.components.content.card?.mainTitle?.text
                    val reference = state.containerAttrs.components.content.card?.reference
                    val barCode = reference?.code
                    val barCodeImage = reference?.codeBase64
                    binding?.barCodeTitle?.apply {
                        text = title
                        contentDescription =
                            state.containerAttrs.components.content.card?.mainTitle?.accessibilityText
                        // For example, a title of "  " or null hides the view, and "Pay here"
                        // shows it.
                        visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                    }
                    binding?.barCodeImage?.apply {
                        setBase64Image(barCodeImage)
                        // Visibility changes only for a non-null string. A null image leaves
                        // whatever visibility the view already had.
                        if (barCodeImage != null) {
                            visibility = if (barCodeImage.isNotBlank()) View.VISIBLE else View.GONE
                        }
                    }
                    binding?.barCodeNumber?.apply {
                        text = barCode
                        // The template gives the text "null" when the reference or its
                        // accessibilityText is null.
                        contentDescription = "${reference?.accessibilityText}"
                        if (barCode != null) {
                            // As with the image, a null code leaves the view's visibility
                            // unchanged, and a blank code hides it.
                            visibility = if (barCode.isNotBlank()) View.VISIBLE else View.GONE
                        }
                    }
                    val menuLink = state.containerAttrs.components.status.link
                    // The item is shown only for a non-empty target. Nothing here hides it again,
                    // so it stays visible for later states.
                    if (menuLink.target.isNotEmpty()) {
                        helpMenuItem?.isVisible = true
                        // MenuItem.setContentDescription exists only from API 26, so older devices
                        // get no description.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            helpMenuItem?.contentDescription = menuLink.accessibilityText
                        }
                    }

                    // A non-blank redirect opens its deep link at once. The activity is not
                    // finished, and tracking and showing the content below still run.
                    state.containerAttrs.model?.redirect?.takeUnless { it.isBlank() }
                        ?.let { deeplink ->
                            this.openDeepLink(deeplink)
                        }
                    tracker?.sendTrack(state.containerAttrs.components.tracks)
                    // The loading screen is removed only after every view has been bound, so
                    // partial content is not shown.
                    removeLoadingScreen()
                    supportActionBar?.show()
                    binding?.barCodeContainer?.visibility = View.VISIBLE
                }

                is CashbackState.ErrorState -> {
                    // The error context pairs the "CSH" flow id with the state's error code and
                    // detail.
                    val errorCodeValue = state.errorCode.value

                    val errorCodeForHandler = ErrorCodeContext(
                        flowId = "CSH",
                        errorCode = errorCodeValue,
                        currentFragmentName = "ContainerActivity",
                        errorDetail = state.errorDetail
                    )
                    // ErrorRouter is built only when a content root exists. It gets emitUiEvent as
                    // its retry callback and the state's error type.
                    this.getContentRoot()?.let { contentRoot ->
                        ErrorRouter(
                            activity = this,
                            serviceContext = "cashin",
                            errorContext = errorCodeForHandler,
                            tracker = tracker,
                            contentRoot = contentRoot,
                            callback = { emitUiEvent() },
                            type = state.errorType
                        )
                    }

                    // The barcode container is made visible on error as well, and the action bar
                    // is shown.
                    removeLoadingScreen()
                    supportActionBar?.show()
                    binding?.barCodeContainer?.visibility = View.VISIBLE
                }
            }
        }.launchIn(lifecycleScope)

    private fun setupObserveEffects() =
        viewModel.uiEffects().onEach { effect ->
            when (effect) {
                is CashbackUiEffect.DisplayHelpUiEffect -> {
                    // Tracks are sent before the help deep link opens, and this activity stays
                    // open.
                    tracker?.sendTrack(effect.tracks)
                    this.openDeepLink(effect.deeplink)
                }

                is CashbackUiEffect.NavigateToDeeplinkUiEffect -> {
                    // Unlike the help effect, navigation finishes this activity after opening the
                    // link.
                    this.openDeepLink(effect.deeplink)
                    finish()
                }

                is CashbackUiEffect.ReloadUiEffect ->
                    getContentRoot()?.let { contentRoot ->
                        val errorContainer = ErrorContainer(
                            root = contentRoot
                        )
                        // retryAction can be null. The snackbar listener is then null as well, and
                        // the snackbar gets no action listener.
                        val retryAction = errorContainer.retryAction
                        // Shared holder of the wrapped retry action, read back for the snackbar listener
                        J4.a = retryAction?.let { action -> { action() } }
                        // The exception is created here with a fixed message. Its target is
                        // GENERIC_ERROR's value parsed as an Int.
                        val error = Exception("Network error")
                        val errorContext = ErrorContextBuilder(
                            flowId = "CSH",
                            target = ErrorCode.GENERIC_ERROR.value.toInt(),
                            currentFragmentName = "ShowNetworkErrorSnackBar"
                        ).build()
                        // The listener is read back from the same holder written above and wrapped
                        // once more for SnackBarAction.
                        val snackBarListener = J4.a
                        val action = SnackBarAction(
                            actionListener = snackBarListener?.let { listener -> { listener() } }
                        )
                        ErrorHandler.showSnackBar(errorContainer.root, error, errorContext, action)
                    }

                is CashbackUiEffect.CloseUiEffect -> {
                    // Despite the effect's name, this shows an ErrorViewPresenter whose retry
                    // calls emitUiEvent, and it does not finish the activity.
                    this.getContentRoot()?.let { contentRoot ->
                        ErrorViewPresenter(
                            root = contentRoot,
                            callback = { emitUiEvent() },
                            tracker = tracker,
                            flowName = "cashin"
                        ).show()
                    }
                }
            }
        }.launchIn(lifecycleScope)

    /* Creates the Toolbar menu items, keeping the help item hidden until a help link is loaded. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(CashInMenuIds.cash_rails_cashback_menu, menu)
        helpMenuItem = menu.findItem(CashinResourceIds.help_button)
        helpMenuItem?.isVisible = false
        // The menu is inflated and its help item hidden before super decides the return value.
        return super.onCreateOptionsMenu(menu)
    }

    /* Sends the help event when the help button is selected; other items use the default handling. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == CashinResourceIds.help_button) {
            // Selecting the help item sends ReloadUiEvent through emitReloadEvent. Returning true
            // stops further handling of the selection.
            emitReloadEvent()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    // endregion

    private fun emitReloadEvent() {
        // Called directly rather than inside lifecycleScope.launch, unlike the initial event in
        // emitUiEvent.
        viewModel.processUiEvent(
            UiEvent.ReloadUiEvent
        )
    }
}
