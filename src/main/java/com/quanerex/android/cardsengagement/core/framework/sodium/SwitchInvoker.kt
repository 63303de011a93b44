/*
 * Acts as a zero-argument function whose body is chosen by an index fixed at construction, so one
 * class can serve as many different lambdas. One example is the lazy initializer in SodiumLoader,
 * which passes index 0. Each invoke casts the receiver to the type its case expects, then either
 * triggers a side effect and returns Unit, or builds and returns an object. A receiver of the
 * wrong type makes the cast throw ClassCastException. Nothing is cached here, so any caching
 * depends on the caller, as with Kotlin lazy.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

import android.view.LayoutInflater
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerAction
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinActivity
import com.quanerex.android.cardsengagement.flows.checkout.presentation.view.CheckoutActivity
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidNetworkModule
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.PrepaidDetailActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinFragment
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinRepository
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsData
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardActivity
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.repository.CardTokenRepository
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.service.CardTokenService
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cart.scp.quantity.adapter.QuantityRowAdapter
import com.quanerex.android.cart.scp.shipping.confirmzipcode.ConfirmZipCodeActivity
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorActivity
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorUiEvent
import com.quanerex.android.cash_rails.cash.qrscanner.QrScannerCrossActivity
import com.quanerex.android.cash_rails.cash.qrscanner.QrScannerViewModelFactory
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.express_payer.presentation.delay.DelayViewModel
import com.quanerex.android.cash_rails.map.domain.model.StoreListSearchParams
import com.quanerex.android.cash_rails.map.presentation.stores.StoreListFragment
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent
import com.quanerex.android.cash_rails.report.presentation.container.ContainerActivity
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs2
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ImageComponentAttrs
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.scannerqr.ScannerQrUiState
import com.quanerex.android.cashout.presentation.scannerqr.ScannerQrViewModel
import com.quanerex.android.cashout.presentation.tecban.selectamount.presenter.SelectAmountPresenter
import com.quanerex.android.ccapcommons.features.exploding.ExplodingAnimation
import com.quanerex.android.ccapcommons.features.exploding.integration.ExplodingButtonAnimator
import com.quanerex.android.congrats.data.FeedbackResponseMapper
import com.quanerex.android.congrats.data.feedbackscreen.FeedbackScreenRepositoryImpl
import com.quanerex.android.congrats.data.feedbackscreen.remote.FeedbackScreenApi
import com.quanerex.android.congrats.data.feedbackscreen.remote.FeedbackScreenRemoteDataSource
import com.quanerex.android.congrats.di.modules.RemoteDataSourceModule
import com.quanerex.android.congrats.di.modules.RepositoryModule2
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenViewModel
import com.quanerex.android.cpg.databinding.NavigationDiscoveryBinding
import com.quanerex.android.cpg.views.discovery.NavigationHeaderView
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.module.ModuleDeclarationInvoker
import com.quanerex.android.credit_card.acquisition.TransparentActivity
import com.quanerex.android.credit_card.acquisition.databinding.TransparentBinding
import com.quanerex.android.credit_card.statements.components.views.AssetMovementsRowView
import com.quanerex.android.credit_card.statements.databinding.AssetMovementsRowBinding
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.flow.update
import org.koin.dsl.module
import org.libsodium.jni.SodiumJNI

/**
 * Runs the lambda body selected by [caseIndex] against [receiver].
 */
class SwitchInvoker(val receiver: Any?, val caseIndex: Int) : Function0<Any?> {

    
    /**
     * Any index outside 0 to 28, including negative ones, falls to the else branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val loader = receiver as SodiumLoader
                if (loader.loaded) {
                    try {
                        org.libsodium.jni.a.a()

                        // Buffer sizes come from the library rather than constants, so they match
                        // the loaded build. crypto_box_keypair then fills both arrays in place.
                        val publicKeyBytes = SodiumJNI.crypto_box_publickeybytes().toInt()
                        val secretKeyBytes = SodiumJNI.crypto_box_secretkeybytes().toInt()

                        val publicKey = ByteArray(publicKeyBytes)
                        val secretKey = ByteArray(secretKeyBytes)

                        SodiumJNI.crypto_box_keypair(publicKey, secretKey)

                        // The pair exists only inside this decryptor, so each invocation, and
                        // therefore each new loader, gets a different pair.
                        SodiumDecryptor(publicKey, secretKey)
                    } catch (e: RuntimeException) {
                        // Disables Sodium for this loader and persists that state. Later decrypt
                        // calls then pass input through and getPublicKey returns an empty string,
                        // because both check loaded first.
                        loader.loaded = false
                        loader.preferences.setSodiumWorking(false)
                        null
                    }
                } else {
                    null
                }
            }
            1 -> {
                val changePinActivity = receiver as ChangePinActivity
                // A null NFC value is treated as a device without NFC.
                changePinActivity.viewModel.retrieveChangePinScreen(changePinActivity.viewModel.isDeviceWithNfc.value ?: false)
                Unit
            }
            2 -> {
                (receiver as CheckoutActivity).viewModel.getScreen()
                Unit
            }
            3 -> {
                (receiver as PrepaidDetailActivity).viewModel.retrieveCardInfo()
                Unit
            }
            4 -> {
                (receiver as PinActivity).viewModel.retrieveChangePinScreen()
                Unit
            }
            5 -> {
                // Every invocation builds a new repository, REST service and view model, and
                // nothing is shared between calls.
                val apiService = PrepaidNetworkModule.provideApiService() as PrepaidApi
                val siteIdProvider = SiteIdProviderImpl()

                val repository = ChangePinRepository(apiService, siteIdProvider)
                val cardTokenService = RestClient.createBuilder("https://api.payments.example/")
                    .create(CardTokenService::class.java)
                val cardTokenRepository = CardTokenRepository(cardTokenService)

                val changePinFragment = receiver as ChangePinFragment
                // pin and reAuth are read from the fragment at the moment the view model is
                // created.
                ChangePinViewModel(
                    repository,
                    cardTokenRepository,
                    changePinFragment.pin,
                    changePinFragment.reAuth
                )
            }
            // The cast to a non-null type means a missing extras bundle or key throws instead of
            // returning null.
            6 -> (receiver as ChangePinCongratsActivity).intent.extras
                ?.getSerializable("congrats_data") as ChangePinCongratsData
            7 -> {
                (receiver as ReissueCardActivity).viewModel.retrieveReissueScreen()
                Unit
            }
            8 -> {
                (receiver as NFCBottomSheetBrickViewBuilder).disableNfcReader()
                Unit
            }
            // Returns whatever the adapter's provider yields.
            9 -> (receiver as QuantityRowAdapter).setupProvider.provide()
            10 -> {
                (receiver as ConfirmZipCodeActivity).presenter.track("confirm")
                Unit
            }
            11 -> {
                val calculatorActivity = receiver as CalculatorActivity

                // Safe calls skip the button reset when the binding or button is absent, but the
                // cancel event is still sent to the view model.
                calculatorActivity.binding?.buttonContinue?.apply {
                    setProgressStatus(AndesButtonProgressAction.CANCEL)
                }

                calculatorActivity.viewModel.processUiEvent(CalculatorUiEvent.CancelProgress)
                Unit
            }
            12 -> {
                val qrScannerActivity = receiver as QrScannerCrossActivity

                // The application is registered before the factory is created, and only when it is
                // non-null.
                qrScannerActivity.application?.let { application ->
                    ApplicationHolder.setApplication(application)
                }
                val product = qrScannerActivity.calculatorPreferences.sharedPreferences.getString(
                    "calculator_product_cash",
                    ""
                )
                QrScannerViewModelFactory(product)
            }
            13 -> {
                // Nullable cast: a null receiver skips the listener and still returns Unit, and a
                // null listener is skipped as well.
                val attrs = receiver as ButtonAttrs2?
                if (attrs != null) {
                    attrs.listener?.invoke(attrs.deeplink, attrs.tracks)
                }
                Unit
            }
            14 -> (receiver as UserLocationViewModel).createLocationState()
            15 -> {
                (receiver as DelayViewModel).handlerEmitError(null)
                Unit
            }
            16 -> {
                // The config is read from the StoreListFragment class rather than the instance.
                // When it is null, no retry event is sent.
                val unwrappedConfig = StoreListFragment.storeListConfig
                val storeListFragment = receiver as StoreListFragment
                if (unwrappedConfig != null) {
                    val located = storeListFragment.userLocationViewModel.currentUserLocation
                    val searchLocated = storeListFragment.userLocationViewModel.searchUserLocation
                    val filters = unwrappedConfig.filters
                    // The search params combine the config's filters with the location view
                    // model's current and searched locations.
                    val params = StoreListSearchParams(filters, located, searchLocated)
                    storeListFragment.storeListViewModel.processUiEvent(
                        StoresUiEvent.RetrySeeStoreListUiEvent(params, unwrappedConfig)
                    )
                }
                Unit
            }
            17 -> {
                // Only checks the receiver's type: a wrong type throws, otherwise nothing else
                // happens.
                receiver as ContainerActivity
                Unit
            }
            18 -> {
                val attrs = receiver as ImageComponentAttrs
                // Unlike case 13, both the receiver and the listener are non-null here.
                attrs.listener.invoke(attrs.deeplink, attrs.tracks)
                Unit
            }
            19 -> {
                (receiver as ErrorHandlerAction).invoke()
                Unit
            }
            20 -> {
                val scannerViewModel = receiver as ScannerQrViewModel
                // update reruns its lambda until the state flow's compare-and-set succeeds. The
                // previous state is ignored and replaced with the error state.
                scannerViewModel.uiState.update {
                    ScannerQrUiState.ShowErrorUiState(
                        scannerViewModel.pathErrorTrack,
                        ErrorCode.FETCH_RESULT_CASHOUT_QR_SCANNER,
                        "Data from scanner qr is null"
                    )
                }
                Unit
            }
            21 -> {
                (receiver as SelectAmountPresenter).reload()
                Unit
            }
            22 -> ExplodingAnimation(receiver as ExplodingButtonAnimator)
            23 -> {
                // A new API and data source are created on each invocation.
                val api = (receiver as RemoteDataSourceModule).restClient.create(FeedbackScreenApi::class.java)
                FeedbackScreenRemoteDataSource(api = api, mapper = FeedbackResponseMapper)
            }
            // Uses whatever data source instance the nested remote module exposes through its
            // property.
            24 -> FeedbackScreenRepositoryImpl(
                (receiver as RepositoryModule2).remoteDataSourceModule.feedbackScreenRemoteDataSource
            )
            25 -> (receiver as FeedbackScreenViewModel).getFeedbackScreen()
            // The inflater is taken from the header view's own context.
            26 -> NavigationDiscoveryBinding.inflate(LayoutInflater.from((receiver as NavigationHeaderView).context))
            // The nested invoker receives the dependency module and index 0, and the declarations
            // it adds live in ModuleDeclarationInvoker.
            27 -> module(moduleDeclaration = ModuleDeclarationInvoker(receiver as DependencyModule, 0))
            28 -> TransparentBinding.inflate((receiver as TransparentActivity).layoutInflater)
            else -> AssetMovementsRowBinding.bind((receiver as AssetMovementsRowView).contentView)
        }
    }
}
