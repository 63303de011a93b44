/*
 * Runs one of 29 numbered computations, picked by caseId, against a single untyped input, and
 * returns the result as Any?. Each branch first casts the input to the type it needs. The branches
 * wrap limit-detail DTOs in ConsumableEvent, inflate view bindings, assemble view models from the
 * shared DependencyProvider component, or generate a libsodium key pair or a random token. The
 * object keeps no cache: every invoke repeats the work. State that outlives a call sits only in
 * objects it touches: tracker fields on CommonsContainer, the StoreActivity deeplink fragment, and
 * the InstallRequestBuilder session id.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewmodel

import android.net.Uri
import android.view.LayoutInflater
import android.widget.CheckBox
import com.quanerex.android.crab_di_android.core.module.ChartDelegate
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationDialogDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.CongratsUpdateDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsDetailDto
import com.quanerex.android.da_management.features.securecontacts.home.adapters.ContactsAdapter
import com.quanerex.android.da_management.features.securecontacts.home.adapters.HeaderActionAdapter
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactBottomSheetViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactViewHolder
import com.quanerex.android.dami_ui_components.dialog.full.DamiFullModalDialogActivity
import com.quanerex.android.dami_ui_components.dialog.modal.DamiCardModalDialogActivity
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.ActivityDamiCardModalDialogBinding
import com.quanerex.android.dami_ui_components.ui_components.databinding.ActivityDamiFullModalDialogBinding
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesItemViewHolder
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.KeyPair2
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.addresses.domain.mapper.AddressMapper
import com.quanerex.android.discounts.payers.addresses.domain.mapper.GeolocationMapper
import com.quanerex.android.discounts.payers.addresses.ftu.domain.mapper.FtuMapper
import com.quanerex.android.discounts.payers.addresses.ftu.domain.mapper.FtuResponseMapper
import com.quanerex.android.discounts.payers.addresses.ftu.view.FtuActivity
import com.quanerex.android.discounts.payers.addresses.ftu.view.FtuViewModel
import com.quanerex.android.discounts.payers.addresses.tracking.AddressesFtuTracker
import com.quanerex.android.discounts.payers.addresses.tracking.PermissionsTracker
import com.quanerex.android.discounts.payers.cart.CartFacade
import com.quanerex.android.discounts.payers.commons.RestClientFactory
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.intent_data.DynamicParamsExtractor
import com.quanerex.android.discounts.payers.core.networkboundresource.featureflag.FeatureFlagContext
import com.quanerex.android.discounts.payers.detail.domain.mapper.SectionItemMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.address.HomeAddressMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.headband_banner.HeadbandBannerMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.userRedirect.UserRedirectMapper
import com.quanerex.android.discounts.payers.home.view.ui.LambdaDispatcher
import com.quanerex.android.discounts.payers.home.view.ui.states.UrlParamState
import com.quanerex.android.discounts.payers.landing.domain.mapper.LandingMapper
import com.quanerex.android.discounts.payers.location.di.LocationDiModule
import com.quanerex.android.discounts.payers.search.tracking.SearchTracker
import com.quanerex.android.discounts.payers.search.ui.SearchActivity
import com.quanerex.android.discounts.payers.search.ui.SearchViewModel
import com.quanerex.android.discounts.payers.summary.domain.mapper.OrderSummaryMapper
import com.quanerex.android.discounts.payers.summary.domain.mapper.customRow.CustomRowMapper
import com.quanerex.android.discounts.payers.summary.domain.mapper.footer.CollapsableItemFooterMapper
import com.quanerex.android.discounts.payers.summary.domain.mapper.message.MessageMapper
import com.quanerex.android.discounts.payers.summary.domain.mapper.row.RowTextStyleMapper
import com.quanerex.android.discounts.payers.summary.interactor.OrderSummaryInteractor
import com.quanerex.android.discounts.payers.summary.interactor.service.OrderSummaryService
import com.quanerex.android.discounts.payers.summary.tracking.OrderSummaryTracker
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryActivity
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryViewModel
import com.quanerex.android.discounts.payers.vsp.domain.StoreDomainMapper
import com.quanerex.android.discounts.payers.vsp.interactor.StoreInteractorDeciderImpl
import com.quanerex.android.discounts.payers.vsp.interactor.StoreInteractorImpl
import com.quanerex.android.discounts.payers.vsp.interactor.rest.StoreApi
import com.quanerex.android.discounts.payers.vsp.interactor.rest.StoreRestClient
import com.quanerex.android.discounts.payers.vsp.tracking.StoreTracker
import com.quanerex.android.discounts.payers.vsp.ui.DeeplinkParams
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import com.quanerex.android.dogfooding.configure.databinding.ReportListContainerBinding
import com.quanerex.android.dogfooding.configure.presentation.activities.ReportListActivity
import com.quanerex.android.dogfooding.configure.presentation.fragments.ReportListFactory
import com.quanerex.android.dynamic.core.InstallRequestBuilder
import com.quanerex.android.errorhandler.UIErrorHandler
import com.quanerex.android.errorhandler.tracks.ErrorVisualType
import com.quanerex.android.errorhandler.v2.LayoutResources
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenConfig
import com.quanerex.android.errorhandler.v2.core.errorscreen.RetryErrorScreen
import com.quanerex.android.errorhandler.v2.databinding.ErrorHandlerCoreAndesXBinding
import com.quanerex.android.errorhandler.v2.ui.FailureScreenCongratsWrapperView
import com.quanerex.android.errorhandler.v2.ui.FailureScreenWrapperView
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.DynamicErrorComponent
import com.quanerex.android.everest_canvas.core.base.decode.BitmapFactoryDecoder
import com.quanerex.android.everest_canvas.core.formatdecoders.gif.decode.GifDecoder
import com.quanerex.android.everest_canvas.core.formatdecoders.svg.decode.SvgDecoder
import com.quanerex.android.everest_canvas.core.service.CanvasService
import com.quanerex.android.history_manager.FlowHistoryManager
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontProvider
import kotlin.jvm.functions.Function0
import kotlin.random.Random
import okhttp3.OkHttpClient
import org.libsodium.jni.SodiumJNI
import java.util.Collections

/**
 * Provides the value of one of several deferred computations, selected by [caseId] and applied to [input].
 */
class ProviderFunction(val input: Any?, val caseId: Int) : Function0<Any?> {
    /**
     * The chosen branch's last expression is the return value. Branches with only side effects
     * return Unit or null explicitly, so callers always get a defined value. A cast to the wrong
     * type throws ClassCastException. A null input cast to a non-null type throws instead of
     * passing null on.
     */
    override fun invoke(): Any? =
        when (caseId) {
            // Cases 0 to 2 wrap their result in a new ConsumableEvent on every call, so each
            // invocation yields a fresh event that has not yet been consumed.
            0 -> ConsumableEvent(LimitsDetailStatus.Success(input as LimitsDetailDto))
            1 -> ConsumableEvent(LimitsDetailAction.ConfirmLimits(input as ConfirmationDialogDto))
            2 -> ConsumableEvent(LimitsDetailStatus.UpdateSuccess(input as CongratsUpdateDto))
            // The adapter gets the view holder's viewAction as it is when invoke runs. An action
            // assigned to the holder later is not seen by this adapter.
            3 -> HeaderActionAdapter((input as SecureContactViewHolder).viewAction)
            4 -> {
                val viewHolder = input as SecureContactBottomSheetViewHolder
                // The item count is read from listDto once, here. The adapter does not follow
                // later changes to the list unless it is rebuilt.
                ContactsAdapter(viewHolder.listDto.itemCount(), ChartDelegate(viewHolder, 24))
            }
            5 -> {
                val activity = input as DamiFullModalDialogActivity
                // The layout is inflated against the activity's contentView as parent but with
                // attachToRoot false. The returned binding is detached, so the caller must add its
                // root to the hierarchy itself.
                ActivityDamiFullModalDialogBinding.bind(activity.layoutInflater.inflate(LayoutRes.activity_dami_full_modal_dialog, activity.contentView, false))
            }
            6 -> {
                val activity = input as DamiCardModalDialogActivity
                // Same pattern as case 5 with the card modal layout: the view is inflated with
                // parent layout params but left unattached.
                ActivityDamiCardModalDialogBinding.bind(activity.layoutInflater.inflate(LayoutRes.activity_dami_card_modal_dialog, activity.contentView, false))
            }
            7 -> {
                (input as SortActivitiesItemViewHolder).binding.root.context
                // Returns the light typeface from the shared FontProvider instance.
                FontProvider.INSTANCE.getTypeface(Font.LIGHT)
            }
            8 -> {
                // Called before any SodiumJNI function in this branch.
                org.libsodium.jni.a.a()
                val publicKeyBytes = SodiumJNI.crypto_box_publickeybytes()
                val secretKeyBytes = SodiumJNI.crypto_box_secretkeybytes()
                // The key buffers are sized from the sizes libsodium reports at runtime instead of
                // fixed constants. crypto_box_keypair then fills both arrays in place, and they
                // are wrapped as a KeyPair2.
                val publicKey = ByteArray(publicKeyBytes.toInt())
                val secretKey = ByteArray(secretKeyBytes.toInt())
                SodiumJNI.crypto_box_keypair(publicKey, secretKey)
                KeyPair2(publicKey, secretKey)
            }
            // Draws from 26 upper-case, 26 lower-case and 10 digit characters, 62 in total. Each
            // of the 16 positions is picked independently from Random.Default, so the result
            // always has exactly 16 characters and may repeat characters.
            9 -> {
                // 16 random alphanumeric characters
                val characters = ('A'..'Z').plus('a'..'z').plus('0'..'9')
                (1..16).map { characters.random(Random.Default) }.joinToString("")
            }
            10 -> {
                // The Gson instance comes from the shared CommonsContainer. The response mapper is
                // created anew on every call.
                val ftuResponseMapper = FtuResponseMapper(
                    (DependencyProvider.getDependencyComponent() as CommonsContainer).provideGson(),
                    FtuMapper()
                )
                val component = DependencyProvider.getDependencyComponent()
                val activity = input as FtuActivity
                activity.baseContext
                val addressesInteractor = (component as CommonsContainer).provideAddressesInteractor()
                val ftuContainer = DependencyProvider.getDependencyComponent() as CommonsContainer
                // The tracker is created only when the container field is still null and is then
                // stored there. Later calls, from any branch that reads this field, reuse the
                // first instance, which was built with the activity passed on that first call.
                if (ftuContainer.addressesFtuTracker == null) {
                    ftuContainer.addressesFtuTracker = AddressesFtuTracker(ftuContainer.provideDefaultTracker(activity))
                }
                val addressesFtuTracker = ftuContainer.addressesFtuTracker
                val permissionsContainer = DependencyProvider.getDependencyComponent() as CommonsContainer
                // Same lazy rule as the FTU tracker: the first call creates a PermissionsTracker
                // and stores it on the container, and every later call reuses it.
                if (permissionsContainer.permissionsTracker == null) {
                    permissionsContainer.permissionsTracker = PermissionsTracker(permissionsContainer.provideDefaultTracker(activity))
                }
                val permissionsTracker = permissionsContainer.permissionsTracker
                // The view model receives the cached trackers read back from the container, not
                // local copies, so all view models built here share one tracker each.
                FtuViewModel(
                    ftuResponseMapper,
                    addressesInteractor,
                    addressesFtuTracker,
                    permissionsTracker
                )
            }
            // Delegates creation to the activity's own createViewModel, whatever view model type
            // it declares.
            11 -> (input as BaseViewModelActivity<*>).createViewModel()
            // Returns the checkbox's checked state at call time as a boxed Boolean.
            12 -> (input as CheckBox).isChecked
            // Appends one query parameter to the URL and returns it as a string. The Uri builder
            // encodes the key and value. A URL that already has query x=1 and receives key y and
            // value 2 ends with x=1&y=2. Existing parameters are kept, so an existing key gains a
            // second entry.
            13 -> (input as UrlParamState).run {
                    Uri.parse(url)
                        .buildUpon()
                        .appendQueryParameter(paramKey, paramValue)
                        .build()
                        .toString()
                }
            14 -> {
                val component = DependencyProvider.getDependencyComponent()
                val applicationContext = (input as SearchActivity).applicationContext
                // The default tracker is built from the application context, not the activity, so
                // it does not hold a reference to the activity.
                val defaultTracker = (component as CommonsContainer).provideDefaultTracker(applicationContext)
                SearchViewModel(
                    SearchTracker(defaultTracker),
                    FlowHistoryManager("delivery")
                )
            }
            15 -> {
                val activity = input as OrderSummaryActivity
                val dispatcherProvider = (DependencyProvider.getDependencyComponent() as CommonsContainer).provideDispatcherProvider()
                // The REST service is created against a fixed base URL and cast to
                // OrderSummaryService. The result is an instance of the requested interface.
                val service = RestClientFactory.create(
                    activity,
                    OrderSummaryService::class.java,
                    "https://api.shop.example/pm-buyer-bff/v1/"
                ) as OrderSummaryService
                val orderSummaryMapper = OrderSummaryMapper(
                    RowTextStyleMapper(),
                    CustomRowMapper(),
                    CollapsableItemFooterMapper(),
                    MessageMapper(),
                    HeadbandBannerMapper()
                )
                val geolocationMapper = GeolocationMapper()
                val addressMapper = AddressMapper()
                // The location interactor comes from a LocationDiModule wrapping the main
                // dependency component. The addresses interactor below comes from the location
                // module's own component, so the two may be backed by different containers.
                val locationInteractor = LocationDiModule(DependencyProvider.getDependencyComponent()).provideInteractor(activity)
                val addressesInteractor = (DependencyProvider.getLocationModule().dependencyComponent as CommonsContainer)
                    .provideAddressesInteractor()
                val interactor = OrderSummaryInteractor(
                    dispatcherProvider,
                    service,
                    orderSummaryMapper,
                    geolocationMapper,
                    addressMapper,
                    locationInteractor,
                    addressesInteractor
                )
                val container = DependencyProvider.getDependencyComponent() as CommonsContainer
                // Lazily fills and caches the order summary tracker on the shared container, as
                // case 10 does for its trackers. The first activity passed decides the tracker's
                // context.
                if (container.orderSummaryTracker == null) {
                    container.orderSummaryTracker = OrderSummaryTracker(container.provideDefaultTracker(activity))
                }
                OrderSummaryViewModel(interactor, container.orderSummaryTracker)
            }
            16 -> {
                val activity = input as StoreActivity
                val data = activity.intent.data
                // The URI fragment is written onto the activity before being read back into
                // deeplinkFragment. The view model therefore sees the fragment of the intent data,
                // or null when the intent has no data or no fragment.
                activity.deeplinkFragment = data?.fragment
                // Query values from the intent URI become the parameter map that feeds the
                // interactor decider, the view model and the product_type lookup.
                val paramsMap = DynamicParamsExtractor(activity.intent.data).extract(LambdaDispatcher(3))
                val applicationContext = activity.applicationContext
                val deeplinkFragment = activity.deeplinkFragment
                val deeplinkParams = DeeplinkParams(
                    activity.getString(StringResourceIds.discounts_payers_home_deeplink),
                    activity.getString(StringResourceIds.discounts_payers_list_deeplink),
                    activity.getString(StringResourceIds.discounts_payers_from_list_param)
                )
                val displayType = activity.displayType
                val displayOption = activity.displayOption
                val cartFacade = CartFacade()
                val component = DependencyProvider.getDependencyComponent()
                val appContext = applicationContext.applicationContext
                val locationInteractor = DependencyProvider.getLocationModule().provideInteractor(appContext)
                val container = component as CommonsContainer
                val gson = container.provideGson()
                // The double-bang throws NullPointerException if the application context is null,
                // before any network client is built.
                val storeApi = RestClientFactory.create(
                    appContext!!,
                    StoreApi::class.java,
                    "https://api.shop.example/pm-buyer-bff/v1/"
                ) as StoreApi
                val storeInteractor = StoreInteractorImpl(
                    StoreRestClient(storeApi),
                    StoreDomainMapper(
                        HomeAddressMapper(),
                        LandingMapper(gson),
                        SectionItemMapper(gson),
                        UserRedirectMapper()
                    )
                )
                val addressesInteractor = (DependencyProvider.getLocationModule().dependencyComponent as CommonsContainer)
                    .provideAddressesInteractor()
                // A null location interactor throws here through the double-bang. A product_type
                // entry that is not a String fails the cast. Both map arguments are read-only
                // views over the same paramsMap.
                val interactorDecider = StoreInteractorDeciderImpl(
                    storeInteractor,
                    locationInteractor!!,
                    addressesInteractor,
                    Collections.unmodifiableMap(paramsMap),
                    paramsMap["product_type"] as String?,
                    displayType,
                    displayOption
                )
                // The feature flag context uses the activity's application context while the
                // tracker uses its application context again. For a normal application both are
                // the same object.
                val storeTracker = StoreTracker(container.provideDefaultTracker(appContext), FeatureFlagContext(applicationContext))
                // A second read-only view over paramsMap, separate from the one given to the
                // decider. Neither view can modify the map, but both reflect any change made to
                // paramsMap itself.
                val unmodifiableParams = Collections.unmodifiableMap(paramsMap)
                val sessionProvider = container.provideSessionProvider(applicationContext)
                StoreViewModel(
                    cartFacade,
                    unmodifiableParams,
                    locationInteractor,
                    storeTracker,
                    deeplinkFragment,
                    interactorDecider,
                    deeplinkParams,
                    sessionProvider,
                    displayType
                )
            }
            // Inflates the report list container with no parent, so the caller attaches the root
            // view.
            17 -> ReportListContainerBinding.inflate((input as ReportListActivity).layoutInflater)
            18 -> {
                (input as ReportListFactory).invoke()
                Unit
            }
            19 -> {
                val builder = input as InstallRequestBuilder
                val sessionId = builder.sessionId
                val manager = builder.manager
                // A session id of 0 means no session is open, so only a nonzero id is passed to
                // the manager before the listener is handed over.
                if (sessionId != 0) {
                    manager.a(sessionId)
                }
                manager.g(builder.listener)
                // Resetting the id to 0 makes a repeated invoke skip the session call and only
                // pass the listener again.
                builder.sessionId = 0
                Unit
            }
            20 -> (input as UIErrorHandler.ErrorScreenDelegate).run {
                    // Only non-networking error types are tracked here as a generic screen error,
                    // using the group view's context. Networking errors produce no tracking call
                    // from this branch.
                    if (type != UIErrorHandler.ErrorType.NETWORKING) {
                        UIErrorHandler.trackGenericError(ErrorVisualType.VISUAL_TYPE_SCREEN, group.context)
                    }
                    // The branch exists for its tracking side effect and always returns null.
                    null
                }
            21 -> (input as RetryErrorScreen).run {
                    // Builds a network error config from the core network title and subtitle
                    // strings. The screen's retryListener is passed through unchanged.
                    ErrorScreenConfig(
                        context.getString(StringResources.error_handler_core_network_title),
                        context.getString(StringResources.error_handler_core_network_subtitle),
                        retryListener
                    )
                }
            22 -> {
                val wrapperView = input as FailureScreenWrapperView
                // The view is inflated with attachToRoot false, so it takes the wrapper's layout
                // params. It is then added explicitly, which makes the binding's root a child of
                // the wrapper. Every call appends another child.
                val view = LayoutInflater.from(wrapperView.context)
                    .inflate(LayoutResources.error_handler_core_andes_x_view, wrapperView, false)
                wrapperView.addView(view)
                ErrorHandlerCoreAndesXBinding.bind(view)
            }
            // Cases 23 and 24 read the component's current error code.
            23 -> (input as DefaultErrorComponent).errorCode
            24 -> (input as DynamicErrorComponent).errorCode
            25 -> {
                val wrapperView = input as FailureScreenCongratsWrapperView
                // Same inflate-then-add sequence as case 22 for the congrats wrapper. Repeated
                // calls stack more copies of the error view.
                val view = LayoutInflater.from(wrapperView.context)
                    .inflate(LayoutResources.error_handler_core_andes_x_view, wrapperView, false)
                wrapperView.addView(view)
                ErrorHandlerCoreAndesXBinding.bind(view)
            }
            // Cases 26 to 28 hand the decoder to its class's lazyValue function and return
            // whatever that yields.
            26 -> BitmapFactoryDecoder.lazyValue(input as BitmapFactoryDecoder)
            27 -> GifDecoder.lazyValue(input as GifDecoder)
            28 -> SvgDecoder.lazyValue(input as SvgDecoder)
            else -> CanvasService.createApi(input as OkHttpClient)
        }
}
