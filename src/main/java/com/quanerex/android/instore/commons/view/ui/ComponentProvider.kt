/*
 * Maps a fixed case index to one operation on a single target object, so one function-typed class
 * can stand in for many small lambdas across screens, bindings, view models and listeners. Each
 * invoke casts target to the type its case expects. It then either returns a built value (a view
 * model, binding, formatter, handler or listener) or runs a side effect and returns Unit. Cases 5
 * and 8 go through the owner's ViewModelStore, and case 11 lazily caches Money-in-QR dependencies
 * on the DI component so later calls reuse them. The provider itself holds only its two
 * constructor values.
 */
package com.quanerex.android.instore.commons.view.ui

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.buyerqr.BuyerQrBitmapGenerator
import com.quanerex.android.instore.congrats.customcheckout.ui.CustomCongratsBottomRowFragment
import com.quanerex.android.instore.congrats.customcheckout.ui.CustomCongratsBottomRowViewModel
import com.quanerex.android.instore.congrats.customrow.CustomCongratsRowsFragment
import com.quanerex.android.instore.congrats.customrow.CustomCongratsRowsViewModel
import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.databinding.ActivityIsodrImageViewerBinding
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.flags.FlagsSourceImpl
import com.quanerex.android.instore.framework.model.core.bedriven.textfield.CurrencyInputTextWatcher
import com.quanerex.android.instore.framework.ui.activities.base.BaseActivityFunction
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.activities.odrimageviewer.ISOdrImageViewerActivity
import com.quanerex.android.instore.framework.ui.activities.proxy.QRResolverProxyActivity
import com.quanerex.android.instore.framework.ui.activities.proxy.QRResolverProxyHandler
import com.quanerex.android.instore.framework.ui.fragments.base.ISBaseAbstractFragment
import com.quanerex.android.instore.framework.ui.utils.FeatureUtils
import com.quanerex.android.instore.framework.ui.utils.formatter.CurrencyFormatter2
import com.quanerex.android.instore.framework.ui.viewmodels.ISInputDataRequiredViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionEndGameViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISViewModelFactory
import com.quanerex.android.instore.moneyinqr.data.MoneyInQrRepositoryImpl
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrApi
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrLocalDataSource
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrRemoteDataSource
import com.quanerex.android.instore.moneyinqr.domain.GenerateMoneyInQrCodeUseCaseAdapter
import com.quanerex.android.instore.moneyinqr.domain.GetMoneyInQrDataUseCaseAdapter
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrSellerFeatureFlag
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker2
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrFragment
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrViewModel
import com.quanerex.android.instore.reviews.congrats.card.CongratsCardView
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.tipselection.ui.TipSelectionActivity
import com.quanerex.android.instore.tipselection.ui.TipSelectionView
import com.quanerex.android.instore_ui_components.core.card.presenter.CardPresenter
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImpCollapsable
import com.quanerex.android.liveness_detection.liveness.cameraissue.presentation.LdCameraIssueActivity
import com.quanerex.android.liveness_detection.liveness.compatibility.presentation.LdCameraCompatibilityActivity
import com.quanerex.android.liveness_detection.liveness.compose.cameraissue.CameraIssueScreen
import com.quanerex.android.liveness_detection.liveness.compose.lockuser.LockUserConfig
import com.quanerex.android.liveness_detection.liveness.databinding.LdCameraCompatibilityBinding
import com.quanerex.android.liveness_detection.liveness.databinding.LdCameraIssueBinding
import com.quanerex.android.liveness_detection.liveness.databinding.LdRetryLimitBinding
import com.quanerex.android.liveness_detection.liveness.retrylimit.presenter.LdLockUserActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.mercadopago.selling.data.facade.FacadePaymentInput
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener
import java.util.concurrent.TimeUnit

/**
 * target is the one object every case casts and acts on, and caseIndex is fixed per instance, so
 * an instance always runs the same case. Any caseIndex outside 0 to 28, negatives included, falls
 * to the last branch, which inflates the retry-limit binding for an LdLockUserActivity target. A
 * target of the wrong type for its case throws ClassCastException at the cast.
 */
internal class ComponentProvider(
    private val target: Any,
    private val caseIndex: Int,
) : () -> Any? {

    /**
     * The suppression covers the List<Nothing> casts in cases 1 and 2, where the as? check tests
     * only for a List and never checks its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (caseIndex) {
            // Returns the fragment's own generateViewModel result directly, with no
            // ViewModelProvider lookup, unlike cases 5 and 8.
            0 -> (target as BaseViewModelFragment).generateViewModel()

            // If arguments are null, the rowsList key is absent, or its value is not a List, the
            // view model receives an empty list instead.
            1 -> CustomCongratsBottomRowViewModel(
                ((target as CustomCongratsBottomRowFragment).arguments?.getSerializable("rowsList") as? List<Nothing>)
                    ?: emptyList(),
            )

            // Same fallback to an empty list as case 1, for the rows fragment's arguments.
            2 -> CustomCongratsRowsViewModel(
                ((target as CustomCongratsRowsFragment).arguments?.getSerializable("rowsList") as? List<Nothing>)
                    ?: emptyList(),
            )

            3 -> CurrencyInputTextWatcher.createWatcher(target as CurrencyInputTextWatcher)

            4 -> CurrencyFormatter2.createDecimalFormat(target as Currency)

            5 -> {
                val activity = target as ISBaseAbstractActivity
                // A fresh model is generated on every call. ViewModelProvider.get returns the
                // instance already in the activity's ViewModelStore for model.javaClass if one
                // exists, so the new model is used only when the store has none.
                val model = activity.generateViewModel()
                // The model is wrapped with 0 here, while case 8 passes 1 for a fragment owner.
                ViewModelProvider(activity, ISViewModelFactory(BaseActivityFunction(model, 0))).get(model.javaClass)
            }

            6 -> ActivityIsodrImageViewerBinding.inflate((target as ISOdrImageViewerActivity).layoutInflater)

            // A new handler is built on every call, from the activity plus a flag source over
            // FeatureFlagChecker and FeatureUtils.
            7 -> QRResolverProxyHandler(
                target as QRResolverProxyActivity,
                FlagsSourceImpl(FeatureFlagChecker),
                FeatureUtils,
            )

            8 -> {
                val fragment = target as ISBaseAbstractFragment
                val model = fragment.generateViewModel()
                ViewModelProvider(fragment, ISViewModelFactory(BaseActivityFunction(model, 1))).get(model.javaClass)
            }

            9 -> ISInputDataRequiredViewModel.minLengthOf(target as ISInputDataRequiredViewModel)

            10 -> TipSelectionEndGameViewModel.paymentDataOf(target as TipSelectionEndGameViewModel)

            11 -> {
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // this case can run only while the fragment has an activity.
                val context = (target as MoneyInQrFragment).requireActivity()
                val component = ProviderSingleton.getComponent(context)
                val trackAdditionalInfo =
                    (TrackingProviderHolder.getTrackAdditionalInfoProvider().get() as TrackAdditionalInfoHolder)
                        .getTrackAdditionalInfo()
                // This tracker is rebuilt on every call from the current session and tracking
                // info, and it is handed to the new view model below.
                val tracker = MoneyInQrTracker2(
                    TrackOrchestrator(MelidataTracker2()),
                    (SessionManagerUtil.getSessionProvider().get() as SessionRepositoryImpl).get(),
                    trackAdditionalInfo,
                )
                // The cast throws if the component is not a DiModule; its nullable fields act as
                // the per-component cache checked below.
                val module = component as DiModule
                // Use cases and flags are created once and cached on the component
                if (module.moneyInQrDataUseCase == null) {
                    // Both timeouts are 30000 ms, so connecting and reading each get up to 30
                    // seconds.
                    val builder = RestClient.newBuilder("https://api.shop.example/instore/")
                    builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    builder.readTimeout(30000L, TimeUnit.MILLISECONDS)
                    val api = builder.create(MoneyInQrApi::class.java)
                    // The remote data source gets its own MoneyInQrTracker2, separate from
                    // tracker, built from values read at the first creation only.
                    val remoteDataSource = MoneyInQrRemoteDataSource(
                        api,
                        MoneyInQrTracker2(
                            TrackOrchestrator(MelidataTracker2()),
                            (SessionManagerUtil.getSessionProvider().get() as SessionRepositoryImpl).get(),
                            (TrackingProviderHolder.getTrackAdditionalInfoProvider().get() as TrackAdditionalInfoHolder)
                                .getTrackAdditionalInfo(),
                        ),
                    )
                    val localDataSource =
                        MoneyInQrLocalDataSource(GsonBuilder().create(), MelidataProvider.provideTrackerAdapter())
                    val repository = MoneyInQrRepositoryImpl(remoteDataSource, localDataSource)
                    // The cached use case keeps the tracker and flag of the call that first built
                    // it, not those of later calls.
                    module.moneyInQrDataUseCase =
                        GetMoneyInQrDataUseCaseAdapter(repository, tracker, module.getMoneyInQrFlag())
                }
                val getMoneyInQrDataUseCase = module.moneyInQrDataUseCase
                if (module.generateMoneyInQrCodeUseCase == null) {
                    // Density is read once, at first creation, from the module's context resources
                    // and kept in the cached use case.
                    module.generateMoneyInQrCodeUseCase = GenerateMoneyInQrCodeUseCaseAdapter(
                        BuyerQrBitmapGenerator(),
                        module.contextHolder.context.resources.displayMetrics.density,
                    )
                }
                val generateMoneyInQrCodeUseCase = module.generateMoneyInQrCodeUseCase
                // Unlike the three cached dependencies, the money-in-QR flag is fetched from the
                // module on every call.
                val moneyInQrFlag = module.getMoneyInQrFlag()
                // The seller flag is built once, from the flag context holder's context rather
                // than the fragment's activity.
                if (module.moneyInQrSellerFlag == null) {
                    module.moneyInQrSellerFlag =
                        MoneyInQrSellerFeatureFlag(module.flagContextHolder.context, FeatureFlagChecker)
                }
                // Each call yields a new view model, but it shares the cached use cases and seller
                // flag with every earlier one from this component.
                MoneyInQrViewModel(
                    getMoneyInQrDataUseCase,
                    generateMoneyInQrCodeUseCase,
                    moneyInQrFlag,
                    module.moneyInQrSellerFlag,
                    tracker,
                )
            }

            // Casts to the ISBaseAbstractActivity from the presentation package, a different type
            // from case 5's, and skips the ViewModelProvider lookup.
            12 -> (target as com.quanerex.android.instore.presentation.activities.ISBaseAbstractActivity).generateViewModel()

            // Visibility 0 is View.VISIBLE. Side-effect cases end with Unit because invoke must
            // always yield a value.
            13 -> {
                (target as CongratsCardView).binding.contentView.visibility = 0
                Unit
            }

            // Same as case 13, applied to a CanvasImageView itself.
            14 -> {
                (target as CanvasImageView).visibility = 0
                Unit
            }

            // Cases 15 to 17 only cast and return target, so a type mismatch surfaces here rather
            // than where the listener is used.
            15 -> target as CongratsActionListener

            16 -> target as PaymentErrorListener

            17 -> target as PostPaymentStateListener

            18 -> (target as FacadePaymentInput).thirdPartySiteId

            19 -> {
                val presenter = (target as TipSelectionActivity).presenter
                // When no view is attached, the case returns Unit without navigating.
                if (presenter.isViewAttached) {
                    val view = presenter.view as TipSelectionView
                    // The "tip" key is resolved by the presenter's link resolver and parsed as a
                    // URI for the SafeIntent.
                    val link = presenter.linkResolver.resolve("tip").toString()
                    // The attached view must be the TipSelectionActivity itself; any other
                    // TipSelectionView makes this cast throw.
                    val activity: AbstractActivity = view as TipSelectionActivity
                    activity.startActivity(SafeIntent(activity, Uri.parse(link)))
                }
                Unit
            }

            // A null listener makes this a no-op; otherwise the listener receives the presenter
            // model's current item.
            20 -> {
                (target as CardPresenter).let { presenter -> presenter.listener?.onCardClicked(presenter.model.getItem()) }
                Unit
            }

            21 -> {
                (target as CarouselViewImp).setItems(null)
                Unit
            }

            22 -> {
                (target as CarouselItemViewImp).presenter.refresh()
                Unit
            }

            23 -> {
                val stepper = target as StepperViewImpCollapsable
                stepper.collapse()
                stepper.refresh()
                Unit
            }

            24 -> {
                // Restarts the screen by starting a new instance with the same intent, then
                // finishing the current one.
                val activity = target as com.quanerex.android.liveness_detection.liveness.activities.AbstractActivity
                activity.startActivity(activity.intent)
                activity.finish()
                Unit
            }

            25 -> LdCameraIssueBinding.inflate((target as LdCameraIssueActivity).layoutInflater)

            26 -> LdCameraCompatibilityBinding.inflate((target as LdCameraCompatibilityActivity).layoutInflater)

            // The camera_issue_close event is tracked with the screen's track info before the
            // onExit callback runs.
            27 -> {
                (target as CameraIssueScreen).let { onExit -> onExit.eventTracking.track("camera_issue_close", onExit.trackInfo); onExit.onExit.invoke() }
                Unit
            }

            // Same order as case 27: lock_user_close is tracked through the retry-limit tracker,
            // then onExit runs.
            28 -> {
                (target as LockUserConfig).let { onExit -> onExit.retryLimitTracker.track("lock_user_close", onExit.trackInfo); onExit.onExit.invoke() }
                Unit
            }

            else -> LdRetryLimitBinding.inflate((target as LdLockUserActivity).layoutInflater)
        }

}
