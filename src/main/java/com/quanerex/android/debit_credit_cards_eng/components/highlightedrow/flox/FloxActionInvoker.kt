/*
 * Routes calls from many unrelated callback sites through one Function1, choosing a body by
 * caseIndex. The bodies forward Flox events from brick data, refresh a card view, map a store
 * response into a StoreModel, complete a deferred, pass along install and uninstall results, and
 * configure Andes widgets from brick data. The untyped data and flox slots and the argument p1 are
 * cast inside the chosen case to the types that case expects. A caseIndex that does not match the
 * objects passed fails with ClassCastException when invoke runs. Most cases return Unit, while
 * cases 8, 10, 18, 19 and 20 return a computed value.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.datepicker2.AndesDatePicker
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountCombo
import com.quanerex.android.andesui.moneyamount.combosize.AndesMoneyAmountComboSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.autosuggest.ui.autosuggest.ActionDispatcher
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxBrickLambda
import com.quanerex.android.cx.support.yoshi.meliphone.DynamicFeatureUninstallAction
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.AmountChangeListener
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardCallback
import com.quanerex.android.debit_credit_cards_eng.commons.OnDemandResult
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedData
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageInfoData
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.model.PhysicalCardData
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.nativeView.PhysicalCardViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model.RowBannerData
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.data.SwitchRowData
import com.quanerex.android.debit_credit_cards_eng.components.text.model.ConfigurableTextBrickData
import com.quanerex.android.discounts.payers.checkout.processor.PaymentProcessor
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.ResponseUtils
import com.quanerex.android.discounts.payers.core.retrofit.ResponseCall
import com.quanerex.android.discounts.payers.home.domain.models.address.AddressShipping
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryViewModel
import com.quanerex.android.discounts.payers.vsp.domain.StoreModel
import com.quanerex.android.discounts.payers.vsp.domain.items.VSPItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.ItemsCarousel
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarData
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarItem
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabItem
import com.quanerex.android.discounts.payers.vsp.domain.storeResponse.StoreResponse
import com.quanerex.android.discounts.payers.vsp.interactor.StoreInteractor
import com.quanerex.android.discounts.payers.vsp.interactor.rest.DisplayType
import com.quanerex.android.dogfooding.configure.configurer.webkit.MetadataUpdater
import com.quanerex.android.dogfooding.configure.configurer.webkit.WebViewConfigurer
import com.quanerex.android.dogfooding.configure.infrastructure.model.metadata.MetadataRepository
import com.quanerex.android.dogfooding.configure.navigation.ConfigureNavigator
import com.quanerex.android.dynamic.callbacks.ResultCallback
import com.quanerex.android.dynamic.core.ChannelFunction
import com.quanerex.android.dynamic.core.InstallRequestHolder
import com.quanerex.android.dynamic.core.InstallState
import com.quanerex.android.dynamic.core.RxInstallRequestHolder
import com.quanerex.android.dynamic.core.UninstallFlowCallback
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorHandlerConfiguration
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrackData
import com.quanerex.android.errorhandler.v2.tracks.data.database.TracksDao
import com.quanerex.android.errorhandler.v2.tracks.data.database.TracksDaoImpl
import com.quanerex.android.errorhandler.v2.ui.ErrorScreen
import com.quanerex.android.errorhandler.v2.ui.configuration.ErrorScreenConfiguration
import com.quanerex.android.flox.andes_components.andes_checkbox.brick.AndesCheckboxBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_checkbox.model.LabelLinks
import com.quanerex.android.flox.andes_components.andes_datepicker.AndesDatepickerBrickData
import com.quanerex.android.flox.andes_components.andes_datepicker.AndesDatepickerBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.AndesMoneyAmountComboBrickData
import com.quanerex.android.flox.andes_components.andes_money_amount_combo.AndesMoneyAmountComboBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularBrickData
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple.AndesThumbnailMultipleBrickData
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple.AndesThumbnailMultipleMapper
import com.quanerex.android.flox.andes_components.andes_typography.typography.AndesTypographyBrickViewBuilder
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.TypographyLink
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.TypographyRange
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view.AndesBottomSheetModalController
import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model.AndesSliderRangeBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportMetadata
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportResult
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionTitle
import io.reactivex.FlowableEmitter
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Callback

// Each caseIndex selects one of the callback bodies bundled into this class.
@Suppress("UNCHECKED_CAST", "SyntheticAccessor")
class FloxActionInvoker(
    @JvmField val data: Any?,
    @JvmField val flox: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?>{

    /**
     * Fixes caseIndex at 5, so invoke reads p1 as an Int index into the text brick's
     * textBodyLinks.
     */
    constructor(data: ConfigurableTextBrickData, flox: Flox) : this(data, flox, 5)

    /**
     * The meaning of p1 depends on caseIndex. A case either returns its own value or falls through
     * to the Unit at the end.
     */
    override operator fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 to 28 reaches the else branch, which handles the slider range.
        when (caseIndex)  {
            0 -> {
                // Inside the case, the local casts shadow the data and flox fields so the rest of
                // the case uses the typed values.
                val action = p1 as String
                val data = data as RowHighlightedData
                val flox = flox as Flox

                 // Any action string not listed does nothing. "button" calls performEvent only
                 // when the event is present, while "hidden" and "shown" pass the event reference
                 // even when the chain is null.
                 when (action) {
                    "button" -> data.button?.event?.let { flox.performEvent(it) }
                    "hidden" -> flox.performEvent(data.hideData?.hidden?.event)
                    "shown" -> flox.performEvent(data.hideData?.shown?.event)
                }
            }
            1 -> {
                val action = p1 as String
                val data = data as MessageInfoData
                val flox = flox as Flox

                // The three named actions map to the two buttons and the link. Any other string is
                // treated as the position of a body link.
                when (action) {
                    "primary_button" -> {
                        data.primaryAction?.event?.let { flox.performEvent(it) }
                    }

                    "secondary_button" -> {
                        data.secondaryAction?.event?.let { flox.performEvent(it) }
                    }

                    "link_action" -> {
                        data.linkAction?.event?.let { flox.performEvent(it) }
                    }

                    else -> {
                        // Compares the action with each position as a decimal string. For example,
                        // action "2" fires the third body link's event, and a non-numeric or
                        // out-of-range string matches nothing.
                        data.bodyLinks?.forEachIndexed { index, messageBodyLink ->
                            if (action == index.toString()) {
                                messageBodyLink.event?.let { flox.performEvent(it) }
                            }
                        }
                    }
                }
            }
            2 -> {
                // Only Success2 changes the view. Every other OnDemandResult leaves the layout as
                // it was.
                when (val odr = p1 as OnDemandResult) {
                    is OnDemandResult.Success2 -> {
                        // In this case the data slot holds the view holder and the flox slot holds
                        // the card data.
                        val data = data as PhysicalCardViewHolder
                        val cardData = flox as PhysicalCardData
                        // The pill's presence decides only whether the badge is turned on. When
                        // pill is null, badgePill keeps whatever visibility it already had.
                        val pillValue = cardData.pill != null
                        data.binding.apply {
                            // Hides the shimmer container and shows the background image and both
                            // logos in its place.
                            shimmerContainer.isVisible = false
                            backgroundImage.isVisible = true
                            leftLogo.isVisible = true
                            rightLogo.isVisible = true
                            if (pillValue) {
                                badgePill.isVisible = true
                            }
                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                val action = p1 as String
                val data = data as RowBannerData
                val flox = flox as Flox

                // The banner has a single event, so the action string is not consulted. A null
                // event sends nothing.
                data.event?.let { flox.performEvent(it) }
            }
            4 -> {
                val action = p1 as String
                val data = data as SwitchRowData
                val flox = flox as Flox

                // Behaves like the banner case: the row's single event fires whatever action
                // string arrives, and a null event sends nothing.
                data.event?.let { flox.performEvent(it) }
            }
            5 -> {
                val index = p1 as Int
                val data = data as ConfigurableTextBrickData
                val flox = flox as Flox

                // p1 is a position in textBodyLinks. When the list is null, the safe-call chain
                // hands a null event to performEvent instead of looking anything up.
                flox.performEvent(data.textBodyLinks?.get(index)?.event)
            }
            // The data slot is the processor, the flox slot is the Context, and p1 is the failure
            // forwarded to onPostPaymentFailure.
            6 -> {
                (data as PaymentProcessor).onPostPaymentFailure(flox as Context, p1 as Throwable)
            }
            // Wraps p1 in a successful retrofit2 Response and hands it to the callback, using the
            // flox slot as the call, as if the request had completed normally.
            7 -> {
                (data as Callback<Response>).onResponse(flox as ResponseCall, retrofit2.Response.success(p1 as Response))
            }
            8 -> {
                // The Triple's second element must be a Response. The whole triple, the dispatcher
                // and p1 go into a FloxBrickLambda built with case 12, and ResponseUtils.map
                // returns the result.
                data as Triple<*, *, *>
                val second = data.second as Response
                flox as ActionDispatcher
                return ResponseUtils.map(second, FloxBrickLambda(12, data, flox, p1))
            }
            9 -> {
                // p1 is the error and the flox slot a String. The view model's onError receives an
                // AmountChangeListener built with case 17 that carries the view model and that
                // string.
                p1 as Throwable
                flox as String
                (data as OrderSummaryViewModel).onError(p1, AmountChangeListener(data, flox, 17))
            }
            10 -> {
                data as StoreInteractor
                flox as DisplayType
                p1 as StoreResponse
                // The list starts with a VSPItem at position 0, built from the main description's
                // sections. Sections the mapper turns into null are dropped, and a missing
                // description gives an empty VSPItem.
                val items = mutableListOf<Any>()
                items.add(
                    VSPItem(
                        p1.mainDescription?.sections?.mapNotNull { sectionItemResponse ->
                            data.storeMapper.sectionItemMapper.map(sectionItemResponse)
                        } ?: emptyList(),
                    ),
                )
                // A search-results layout is chosen when the catalog has no groups or the display
                // type is CORRIDOR. For example, three groups with CORRIDOR still count as search
                // results, so no tab bar is added.
                val isSearchResultsView =
                    p1.catalog?.groups.isNullOrEmpty() ||
                        flox == DisplayType.CORRIDOR
                // enabled == true can only hold when both catalog and filters are non-null, so the
                // two !! operators cannot throw here. In every other case the placeholder is
                // empty.
                val searchBarPlaceHolder =
                    if (p1.catalog?.filters?.enabled == true) {
                        p1.catalog!!.filters!!.placeholder
                    } else {
                        ""
                    }

                // ifEmpty turns an empty group list into null, so an empty catalog adds neither a
                // tab bar nor any group items.
                p1.catalog?.groups?.let { groupsValue ->
                    val catalog = groupsValue.ifEmpty { null }
                    catalog?.let {
                        // The tab bar goes in at position 1, right after the VSPItem. It lists
                        // only groups whose content has showInTabs set, and a null titleText
                        // becomes an empty string.
                        if (!isSearchResultsView) {
                            items.add(
                                1,
                                TabBarItem(
                                    TabBarData(
                                        null,
                                        -1,
                                        groupsValue.filter { catalogItem ->
                                            catalogItem.content.showInTabs
                                        }.map { catalogItem ->
                                            TabItem(
                                                catalogItem.name,
                                                catalogItem.content.header.titleText ?: "",
                                                catalogItem.trackingInfo,
                                            )
                                        },
                                    ),
                                ),
                            )
                        }
                        // The groups follow the tab bar, or the VSPItem when there is no tab bar,
                        // in the order the response gives.
                        for ((index, catalogItem) in groupsValue.withIndex()) {
                            // The listed carousel types are wrapped in ItemsCarousel, and any
                            // other type is added unchanged.
                            val item =
                                when (catalogItem.type) {
                                    "product_cards_small_grid", "carousel", "stores_carousel",
                                    "product_cards_large", "big_carousel", "carousel_market",
                                    "product_cards_list" -> {
                                        // The three product_cards types build a fresh header from
                                        // extraLabel: its text serves as both title and subtitle,
                                        // its color as text color, its size as an Int seeMoreLabel
                                        // and its link as seeMoreUrl.
                                        val model =
                                            if (catalogItem.type == "product_cards_small_grid" ||
                                                catalogItem.type == "product_cards_list" ||
                                                catalogItem.type == "product_cards_large"
                                            ) {
                                                HeaderSectionModel(
                                                    catalogItem.content
                                                        .header.extraLabel?.text,
                                                    title =
                                                        HeaderSectionTitle(
                                                            catalogItem.content
                                                                .header.extraLabel?.text ?: "",
                                                            textColor =
                                                                catalogItem.content
                                                                    .header.extraLabel?.color,
                                                            seeMoreLabel =
                                                                catalogItem.content
                                                                    .header.extraLabel?.size?.toInt(),
                                                            seeMoreUrl =
                                                                catalogItem.content
                                                                    .header.extraLabel?.link,
                                                        ),
                                                    verticalSeparator = catalogItem.content.header.verticalSeparator,
                                                )
                                            } else {
                                                // The other carousel types keep their header when it
                                                // already has a title. Otherwise the header is
                                                // copied with a title built from titleText, or an
                                                // empty string when that is null.
                                                if (catalogItem.content.header.title != null &&
                                                    catalogItem.content.header != null
                                                ) {
                                                    catalogItem.content
                                                        .header
                                                } else {
                                                    catalogItem.content
                                                        .header.copy(
                                                            title =
                                                                HeaderSectionTitle(
                                                                    catalogItem.content
                                                                        .header.titleText ?: "",
                                                                    null,
                                                                    null,
                                                                    null,
                                                                ),
                                                        )
                                                }
                                            }
                                        // The carousel takes its title from the chosen header
                                        // model, with the group's items, highlighted flag and icon
                                        // pill. The three null slots are left empty.
                                        ItemsCarousel(
                                            catalogItem.name,
                                            catalogItem.type,
                                            Carousel(
                                                model.titleText,
                                                catalogItem.content.items,
                                                null,
                                                null,
                                                null,
                                                catalogItem.highlighted,
                                                model,
                                                catalogItem.content.iconPill,
                                            ),
                                        )
                                    }
                                    else -> catalogItem
                                }
                            // Adds each mapped group in the same iteration that selects the first
                            // one.
                            items.add(item)
                            // Calls select() only on the first group, so index 0 starts selected.
                            if (index == 0) {
                                catalogItem.select()
                            }
                        }
                    }
                }

                // header, footer and tracking are copied straight from the response. Only the lock
                // goes through landingMapper.
                val header = p1.header
                val footerModel = p1.footer
                val lockModel =
                    data.storeMapper.landingMapper.map(
                        p1.lock,
                    )

                val tracking = p1.tracking

                // An address is built only when the type is "address", "city" or "zipcode" and a
                // value is present. Any other type passes an IllegalStateException naming that
                // type to m3.a and gives no address.
                val address = p1.address?.let { response ->
                    val addressType = when (response.type) {
                        "address", "city", "zipcode" -> response.type
                        else -> {
                            m3.a(
                                IllegalStateException(
                                    String.format(
                                        "Error al parsear el Address Data Type: %s",
                                        response.type,
                                    ),
                                ),
                            )
                            null
                        }
                    } ?: return@let null

                    // A recognised type without a value also gives a null address.
                    val addressValue = response.value ?: return@let null
                    AddressShipping(addressType, addressValue)
                }

                // Assembles the model from the mapped items and flags plus the raw response
                // fields. Only userRedirect goes through a mapper here.
                return StoreModel(
                    header,
                    items,
                    isSearchResultsView,
                    searchBarPlaceHolder,
                    footerModel,
                    lockModel,
                    p1.history,
                    tracking,
                    address,
                    p1.cartInfo,
                    data.storeMapper.userRedirectMapper.map(
                        p1.userRedirect,
                    ),
                    p1.deleteCartModal,
                    p1.proximityModal,
                    p1.storeId,
                    p1.message,
                    p1.experiments,
                    p1.indexPath
                )
            }
            11 -> {
                // A null ReportMetadata skips the repository and completes the deferred with
                // false.
                p1 as ReportMetadata?

                if(p1 != null){
                    // The data slot is a WebViewConfigurer whose delegate must be a
                    // MetadataUpdater. Its builder and repository supply the rest of the work.
                    val cx = (data as WebViewConfigurer).delegate as MetadataUpdater
                    var builder = cx.builder
                    // Puts the metadata on the updater's builder, builds the result and saves it.
                    // Only after that is the deferred completed with true, so anyone awaiting it
                    // sees the save already done.
                    builder.setMetadata(p1)
                    val experimentCx = builder.build()
                    (cx.repository as MetadataRepository).save(experimentCx)
                    (flox as CompletableDeferred<Any?>).complete(true)
                } else {
                    (flox as CompletableDeferred<Any?>).complete(false)
                }
            }
            12 -> {
                // Navigates only when the status equals "ERROR". A null result or any other status
                // does nothing.
                p1 as ScheduledReportResult?
                if(p1?.status == "ERROR"){
                    (data as ConfigureNavigator).navigate(flox as Context)
                }
            }
            13 -> {
                // Hands the dashboard callback a Result.failure carrying the error first, then
                // passes the same throwable to the optional ResultCallback. A null flox skips that
                // second call.
                p1 as Throwable
                val result = Result.failure<Any?>(p1)

                (data as LimitsDashboardCallback).invoke(result)

                (flox as ResultCallback<Any?>?)?.onError(p1)
            }
            14 -> {
                // p1 carries no data. The module name in the flox slot is sent as a one-element
                // list.
                p1 as Void?
                (data as UninstallFlowCallback).onModulesUninstalled(listOf(flox as String))
            }
            15 -> {
                // Stores p1 as the session id before building InstallState.Started, so the emitted
                // state carries that id.
                p1 as kotlin.Int

                (data as InstallRequestHolder).sessionId = p1

                (flox as ChannelFunction).invoke(
                    InstallState.Started(
                        data.sessionId
                    )
                )
            }
            16 -> {
                // Works like case 14 for DynamicFeatureUninstallAction: p1 is ignored and the
                // single module name goes out as a list.
                p1 as Void?
                (data as DynamicFeatureUninstallAction).onModulesUninstalled(listOf(flox as String))
            }
            17 -> {
                // The Rx holder stores the session id whether or not the emitter is still active.
                p1 as kotlin.Int

                (data as RxInstallRequestHolder).sessionId = p1

                // Started is emitted only while the emitter has not been cancelled, so a cancelled
                // subscriber receives nothing.
                if (!(flox as FlowableEmitter<*>).isCancelled) {
                    (flox as FlowableEmitter<Any?>).onNext(
                        InstallState.Started(
                            data.sessionId
                        )
                    )
                }
            }
            18 -> {
                // Builds a new FrameLayout in the p1 context and attaches the error view with a
                // compose entry-method track before returning it.
                p1 as Context
                return FrameLayout(p1).also { layout ->
                    val screenTrackCompose =
                        ScreenTrack(ScreenTrackData.ENTRY_METHOD_COMPOSE)

                    ErrorHandler.attachErrorView(
                        layout,
                        data as ErrorContext,
                        flox as ErrorHandlerConfiguration,
                        screenTrackCompose)
                }
            }
            19 -> {
                // Passes p1 as the Continuation to deleteOldTracks with the fixed 10 and the date
                // from the flox slot, and returns whatever that call returns to the caller.
                return TracksDao.deleteOldTracks(data as TracksDaoImpl, 10, flox as Date, p1 as Continuation<Any?>)
            }
            20 -> {
                // Returns the result of applying the flox slot's configuration to the error screen
                // with the ConstraintSet from p1.
                return ErrorScreen.applyConfiguration(data as ErrorScreen, flox as ErrorScreenConfiguration, p1 as ConstraintSet)
            }
            21 -> {
                // p1 is a position in the label links list. Only a link with an event fires,
                // through the checkbox builder's flox.
                p1 as kotlin.Int

                (data as List<LabelLinks>)[p1].event?.let { event ->
                    (flox as AndesCheckboxBrickViewBuilder).flox.performEvent(event)
                }
            }
            22 -> {
                // Null brick data leaves the date picker untouched.
                val brickData = p1 as AndesDatepickerBrickData?

                if (brickData != null) {
                    val startOfWeekKey = brickData.startOfWeek
                    (data as AndesDatePicker).apply {
                        val builder = flox as AndesDatepickerBrickViewBuilder
                        // "sunday" maps to SUNDAY, while "monday" and any other string map to
                        // MONDAY. A null key leaves the start of week as it was.
                        startOfWeekKey?.let {
                            setStartOfWeek(
                                when (startOfWeekKey) {
                                    "sunday" -> AndesDatePickerStartOfWeek.SUNDAY
                                    "monday" -> AndesDatePickerStartOfWeek.MONDAY
                                    else -> AndesDatePickerStartOfWeek.MONDAY
                                }
                            )
                        }

                        // Each date is parsed with the builder's parseDate and applied only when
                        // present: the from date becomes the minimum, the to date the maximum,
                        // currentMonth the start date and value the selected date.
                        brickData.fromDateNavigation?.let {
                            setMinDate(builder.parseDate(it))
                        }

                        brickData.toDateNavigation?.let {
                            setMaxDate(builder.parseDate(it))
                        }

                        brickData.currentMonth?.let {
                            setStartDate(builder.parseDate(it))
                        }

                        brickData.value?.let {
                            setSelectedDate(builder.parseDate(it))
                        }
                    }
                }
            }
            23 -> {
                // Null brick data leaves the combo untouched. Otherwise the builder's conversion
                // helpers are used in scope through apply.
                val parsedData = p1 as AndesMoneyAmountComboBrickData?
                if (parsedData != null) {
                    (flox as AndesMoneyAmountComboBrickViewBuilder).apply {
                        (data as AndesMoneyAmountCombo).apply {
                            // current value
                            setAmount(parsedData.currentValue?.let {
                                // A missing currentValue sets the amount to 0.0 rather than
                                // keeping the earlier amount.
                                toAmount(it)
                            } ?: 0.0)

                            // The decimals style is applied only when centsType is present and
                            // toDecimalsStyle returns a non-null style.
                            parsedData.currentValue?.centsType?.let {
                                toDecimalsStyle(it)?.let { setAmountDecimalsStyle(it) }
                            }

                            parsedData.currentValue?.showDecimals?.let {
                                // The zero-decimals flag is set only when showDecimals is present.
                                setAmountShowZerosDecimal(it)
                            }

                            // previous value
                            setPreviousAmount(parsedData.previousValue?.let {
                                // A missing previousValue likewise resets the previous amount to
                                // 0.0.
                                toAmount(it)
                            } ?: 0.0)

                            parsedData.previousValue?.centsType?.let {
                                // Applies the same centsType rule to the previous amount's
                                // decimals style.
                                toDecimalsStyle(it)?.let { setPreviousAmountDecimalsStyle(it) }
                            }

                            parsedData.previousValue?.showDecimals?.let {
                                setPreviousAmountShowZerosDecimal(it)
                            }

                            // discount
                            parsedData.discount?.value?.let {
                                // The discount value is converted with toInt before it is set, and
                                // is skipped when absent.
                                setDiscount(it.toInt())
                            }

                            // currency
                            parsedData.currency?.let {
                                // runCatching swallows any exception raised while resolving the
                                // currency string, leaving the currency unchanged.
                                runCatching {
                                    AndesMoneyAmountCurrency.Companion.a(it)
                                }.getOrNull()?.let {
                                    setCurrency(it)
                                }
                            }

                            // country
                            parsedData.country?.let {
                                runCatching {
                                    // A country string that cannot be resolved is swallowed the
                                    // same way and leaves the country unchanged.
                                    AndesCountry.Companion.a(it)
                                }.getOrNull()?.let {
                                    setCountry(it)
                                }
                            }

                            // size
                            parsedData.size?.let {
                                runCatching {
                                    // The size string is uppercased with Locale.ROOT and looked up
                                    // by enum name. A name that does not exist makes valueOf throw
                                    // IllegalArgumentException, which runCatching turns into no
                                    // change.
                                    AndesMoneyAmountComboSize.valueOf(it.uppercase(Locale.ROOT))
                                }.getOrNull()?.let {
                                    setSize(it)
                                }
                            }
                        }
                    }
                }
            }
            24 -> {
                // Null brick data leaves the indicator alone. Here the flox slot is the indicator
                // and the data slot is the activity.
                val parsedData = p1 as AndesProgressIndicatorCircularBrickData?
                if (parsedData != null) {
                    (flox as AndesProgressIndicatorIndeterminate).apply {
                        parsedData.size?.let {
                            // Brick sizes move one step up in AndesProgressSize: for example,
                            // "small" becomes MEDIUM and "xlarge" becomes XXLARGE. Any
                            // unrecognised name becomes MEDIUM.
                            setSize(
                                AndesProgressSize.valueOf(
                                    when (it.uppercase(Locale.ROOT)) {
                                        "XSMALL" -> "SMALL"
                                        "SMALL" -> "MEDIUM"
                                        "MEDIUM" -> "LARGE"
                                        "LARGE" -> "XLARGE"
                                        "XLARGE" -> "XXLARGE"
                                        else -> "MEDIUM"
                                    }.uppercase(Locale.ROOT),
                                ),
                            )
                        }

                        (data as AppCompatActivity).let { activity ->
                            parsedData.tint?.let {
                                // Each color string is resolved through FloxUtils.getColor with
                                // the activity. A null result skips the setter, and a resolved
                                // color is converted to Int.
                                FloxUtils.getColor(activity, it)?.let {
                                    setTint(it.toInt())
                                }
                            }

                            parsedData.textColor?.let {
                                FloxUtils.getColor(activity, it)?.let {
                                    // The text color uses the same resolve-then-toInt path as the
                                    // tint.
                                    setTextColor(it.toInt())
                                }
                            }

                            parsedData.backgroundColor?.let {
                                FloxUtils.getColor(activity, it)?.let {
                                    // The background color uses the same path.
                                    setBackgroundColor(it.toInt())
                                }
                            }

                            parsedData.label?.let {
                                // The label is set only when present.
                                setLabel(it)
                            }

                            // true calls y0 and false calls z0. A null show calls neither.
                            parsedData.show?.let {
                                if (it) {
                                    y0()
                                } else {
                                    z0()
                                }
                            }

                            // Clickable is set to true unless enabledClickBehind is exactly true.
                            // When it is true, clickability is not touched here.
                            if (parsedData.enabledClickBehind == null || parsedData.enabledClickBehind == false) {
                                setClickable(true)
                            }
                        }
                    }
                }
            }
            25 -> {
                // The mapper turns the brick data into view data using the activity. Overflow,
                // shape and items are then applied to the thumbnail taken from the flox slot.
                val parsedData = p1 as AndesThumbnailMultipleBrickData
                val viewData =
                    AndesThumbnailMultipleMapper.map(data as AppCompatActivity, parsedData)

                (flox as AndesThumbnailMultiple).apply {
                    setOverflow(viewData.overflow)
                    setShape(viewData.shape)
                    setItems(viewData.items)
                }
            }
            26 -> {
                // p1 must be an Int but its value is not used. The link's onClick from the flox
                // slot fires through the typography builder's flox.
                p1 as Int
                (data as AndesTypographyBrickViewBuilder).flox.performEvent((flox as TypographyLink).onClick)
            }
            27 -> {
                (p1 as Int).let { index ->
                    (data as java.util.ArrayList<TypographyRange>)[index].link?.onClick?.let {
                        (flox as (FloxEvent) -> Unit)(it)
                    }
                }
            }
            28 -> {
                // p1 is not used. The lambda held in the MutableState runs first, and only then is
                // the controller's close event performed through its flox.
                p1 as Throwable?
                (flox as MutableState<() -> Unit>).value()
                val modalController = data as AndesBottomSheetModalController
                modalController.flox.performEvent(modalController.closeEvent)
            }
            else -> {
               // The range value is not read. The State's current brick data decides whether
               // onChange fires.
               p1 as ClosedFloatingPointRange<*>
               // A null enabled counts as enabled, so only an explicit false suppresses onChange.
               // An absent onChange sends nothing.
               if ((data as State<AndesSliderRangeBrickData>).value.enabled ?: true) {
                   data.value.onChange?.let {
                       (flox as Flox).performEvent(it)
                   }
               }
            }
        }
        // Reached by every case that does not return its own value.
        return Unit
    }
}
