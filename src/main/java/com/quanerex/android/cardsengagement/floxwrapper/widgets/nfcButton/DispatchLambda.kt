/*
 * Implements a single Function1 whose behaviour is picked by the integer switch given at
 * construction, so one class can stand in for many different callbacks. Each branch casts the
 * captured receiver, the captured payload and the invoked argument p1 to the types that branch
 * expects. A mismatch throws ClassCastException when the lambda is invoked, not when it is built.
 * Most branches perform a UI side effect or send a track event and return Unit, while branches 3
 * and 14 to 24 forward the three values to a helper and return its result. Switch values 0 to 28
 * each have a branch, every other value falls into the real-estates binding at the end, and
 * nothing is kept between calls beyond the three constructor values.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.acquisition.commons.core.domain.MultiActionClickListener
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.andesui.utils.AndesSpans
import com.quanerex.android.cardscomponents.components.margins.MarginUtils
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.cardsnfcwallets.commons.extensions.LoadResult
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.cart.facade.toolset.badge.models.StorableBadgeInfoModel
import com.quanerex.android.cart.facade.toolset.services.CartInfoHeaderRepository
import com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensionKt
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.express_payer.presentation.delay.DelayActivity
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.map.presentation.filter.FilterOptionsMerger
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.FilterBottomSheetFragment
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.FilterBar
import com.quanerex.android.cash_rails.map.presentation.map.StoreMapUiEvent
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapFragment
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceFragment
import com.quanerex.android.cash_rails.rating.presentation.RatingUiEvent
import com.quanerex.android.cash_rails.rating.presentation.model.RatingTrackAttrs
import com.quanerex.android.cash_rails.rating.presentation.track.RatingTracker
import com.quanerex.android.cash_rails.ui_component.DemoAccessibilityActivity
import com.quanerex.android.cash_rails.ui_component.DemoActivity
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs
import com.quanerex.android.ccapcommons.viewmodel.EventLiveData
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.startIntentAndMaybeFinish
import com.quanerex.android.ccapsdui.model.stack.Stack
import com.quanerex.android.ccapsdui.model.thumbnail.ThumbnailMultiple
import com.quanerex.android.congrats.CongratsDimens
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.row.crossseling.CrossSellingRow
import com.quanerex.android.congrats.model.row.flowinfo.FlowInfoRow
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyRow
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.model.row.messageinfo.MessageInfoRow
import com.quanerex.android.congrats.model.row.realestates.RealEstatesRow
import com.quanerex.android.congrats.model.row.section.SectionRow
import com.quanerex.android.congrats.model.row.taxesinfo.PaymentTaxRow
import com.quanerex.android.congrats.model.row.totalinfo.TotalInfoRow
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.quanerex.android.merch_realestates.merchrealestates.webviewView.subscriptor.WebViewSubscriber
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Shared callback that runs one of several behaviours, chosen by [switch],
 * on the captured [receiver] and [payload].
 */
class DispatchLambda(val receiver: Any?, val payload: Any?, val switch: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The switch value must match the types of receiver, payload and p1 the caller supplies;
     * nothing checks the pairing before the casts run.
     */
    override fun invoke(p1: Any?): Any? {
        when (switch) {
            0 -> {
                // Branch 0 binds NFC button brick data onto an AndesButton receiver. With null
                // data, every property falls back to a default: null text, the "LOUD" hierarchy,
                // the "LARGE" size, enabled, not loading, and margins left as they are.
                val data = p1 as NFCButtonBrickData?
                with (receiver as AndesButton) {
                    text = data?.text

                    (data?.hierarchy ?: "LOUD")
                        .let { AndesButtonHierarchy.from(it) }
                        .let { hierarchy = it }

                    u.v(AndesButtonSize.Companion, data?.size ?: "LARGE", this)

                    isEnabled = data?.enabled ?: true

                    isLoading = data?.loading ?: false

                    // The click listener captures the data, the button and the Flox payload, so
                    // later clicks act on the data as bound here; binding again replaces the
                    // listener.
                    setOnClickListener(MultiActionClickListener(data, this, payload as Flox, 18))

                    // Margins are applied only when the data carries them, and Margins(24, 0, 16,
                    // 24) is passed as the defaults argument of the helper.
                    data?.margins?.let {
                        MarginUtils.applyMarginsWithDefaults(this, it, Margins(24, 0, 16, 24))
                    }
                }
                return Unit
            }
            1 -> {
                // Branch 1 shows either the plain text or the mask of the TextModel payload in the
                // receiver TextView, depending on the boolean p1.
                val p1 = p1 as Boolean
                with (payload as TextModel) {
                    // The mask is shown only when p1 is true and the mask is non-empty. For
                    // example, p1 true with a null mask falls back to text, and p1 false always
                    // shows text.
                    val displayText = if (mask.isNullOrEmpty() || !p1) text else mask
                    (receiver as TextView).text = displayText
                }
                return Unit
            }
            2 -> {
                // Only LoadResult.Success stops and hides the shimmer item found for the payload
                // view; any other result leaves the shimmer running.
                if (p1 is LoadResult.Success) {
                    with (receiver as CarouselItemRenderer) {
                        val ucShimmerItemView = getShimmerItem(payload as View)

                        // When getShimmerItem finds no item, nothing happens.
                        ucShimmerItemView?.let {
                            ucShimmerItemView.setAutoStart(false)
                            ucShimmerItemView.setVisibility(4) // 4 == View.INVISIBLE
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // Branch 3 returns the repository helper's result directly. The receiver goes in
                // as a one-argument callback and the payload as a no-argument callback, together
                // with the badge model.
                val p1 = p1 as StorableBadgeInfoModel
                return CartInfoHeaderRepository.localUpdateBadgeIconAdapter(receiver as kotlin.jvm.functions.Function1<Any?, Unit>, payload as kotlin.jvm.functions.Function0<Unit>, p1)
            }
            4 -> {
                // Branch 4 ignores the ButtonAttrs argument and uses the close button from the
                // FeedbackInfo payload instead.
                val p1 = p1 as ButtonAttrs?
                with (receiver as DelayActivity) {
                    val closeButton = (payload as FeedbackInfo).closeButton
                    if (closeButton != null) {
                        // The track is sent only when a close button exists; its buttonAttrs or
                        // track may still be null and are passed through as they are.
                        tracksHandler.sendTrack(closeButton.buttonAttrs?.track)
                    }
                    // The home deep link is opened and the activity finished whether or not a
                    // close button was present.
                    ViewExtensionKt.openDeepLink(this, "exampleapp://home")
                    finish()
                }
                return Unit
            }
            5 -> {
                // Branch 5 clears every filter in the bottom sheet. It tracks first when
                // attributes are given, then resets each option and re-renders groups built from
                // the payload list.
                val p1 = p1 as TrackAttrs?
                with (receiver as FilterBottomSheetFragment) {
                    if (p1 != null) {
                        // When the pending config or its typeView is null, an empty string is used
                        // as the view type.
                        val trackAttrs = L4.d(FilterBottomSheetFragment.pendingConfig?.typeView ?: "", p1)
                        tracker?.sendTrack(trackAttrs)
                    }

                    // Nothing changes when filterOptions is null. The copies are made before the
                    // list is edited, so the loop walks a separate list while filterOptions itself
                    // is modified.
                    val deselectedFilterOptions = filterOptions?.map { FilterOptionAttrs.copyWithFlags(it, false, false, 63) }
                    deselectedFilterOptions?.forEach {
                        filterOptions?.remove(it)
                        filterOptions?.add(FilterOptionAttrs.copyWithFlags(it, false, false, 47))
                    }
                    // Groups are rebuilt from the payload with an empty second list, then rendered
                    // with null as the second argument.
                    val groups = FilterOptionsMerger.updateGroups(payload as List<Nothing>, emptyList())
                    renderFilters(groups, null)
                }
                return Unit
            }
            6 -> {
                // Branch 6 updates the FilterBar selection when an option is toggled. It passes
                // the toggled option alone and the new selection to the receiver callback.
                val p1 = p1 as FilterOptionAttrs
                with (receiver as LambdaSwitch) {
                    val selected = listOf(p1)
                    val bar = payload as FilterBar
                    // A checked option is appended to the bar's own itemSelected list, which
                    // changes it. An unchecked option produces a filtered copy without any entry
                    // sharing its key and leaves itemSelected unchanged. For example, with keys
                    // [a, b] and b unchecked, the callback gets [a] while bar.itemSelected still
                    // holds both.
                    val updatedSelectedTags = if (p1.isChecked) {
                        bar.itemSelected.add(p1)
                        bar.itemSelected
                    } else {
                        bar.itemSelected.filter { it.key != p1.key }
                    }
                    // toMutableList makes a fresh list, so the callback never receives the bar's
                    // own list instance.
                    invoke(selected, updatedSelectedTags.toMutableList())
                }
                return Unit
            }
            7 -> {
                // Branch 7 ignores the string argument and emits a see-store-detail event to the
                // map fragment payload, carrying the card's action and track.
                val p1 = p1 as String
                with (receiver as StoreDetailCardAttrs) {
                    val action = this.action
                    val track = this.track
                    (payload as StoresMapFragment).emitUiEvent(StoreMapUiEvent.SeeStoreDetailUiEvent(action, track))
                }
                return Unit
            }
            8 -> {
                // Branch 8 tears down the bottom sheet held in the shared ObjectRef when a
                // Throwable arrives. It hides and releases the sheet and detaches it from the
                // FrameLayout payload.
                val p1 = p1 as Throwable
                with (receiver as Ref.ObjectRef<AndesBottomSheet?>) {
                    element?.apply {
                        hide()
                        release()
                    }
                    (payload as FrameLayout).removeView(element)
                    // Clearing the shared reference means a later invocation finds null and skips
                    // hide and release.
                    element = null
                }
                return Unit
            }
            9 -> {
                // Branch 9 records a star rating. It sends a tracking event only when both the
                // static config and the fragment tracker exist, then forwards the level to the
                // view model.
                val p1 = p1 as Int
                with (receiver as RatingExperienceFragment) {
                    val levelString = p1.toString()
                    val config = RatingExperienceFragment.config
                    // Tracking
                    if (config != null) {
                        val ratingTracker = tracker
                        if (ratingTracker != null) {
                            val source = RatingExperienceFragment.origin
                            // The payload supplies the form key and may be null.
                            val data = RatingTrackAttrs(config.flowId, config.placeId, payload as String?, source)
                            // The path is the flow path built from the flow id, followed by the
                            // fixed rating/star_selected suffix.
                            val path = "${RatingTracker.buildFlowPath(data.flowId)}/rating/star_selected"
                            // The level is sent as its decimal string, so 4 becomes "4", together
                            // with the flow id, place id, form key and source from the track data.
                            val melidataAttrs =
                                MelidataAttrs(
                                    path,
                                    hashMapOf(
                                        "level" to levelString,
                                        "flow_id" to data.flowId,
                                        "place_id" to data.placeId,
                                        "form_key" to data.formKey,
                                        "source" to data.source
                                    )
                                )
                            // The analytics attributes are built from the same path, so both parts
                            // of the event share it.
                            val attrsTrack = RatingTracker.buildAnalyticsAttrs(path)

                            val trackAttrs = TrackAttrs(
                                TrackType.EVENT,
                                melidataAttrs,
                                attrsTrack
                            )
                            ratingTracker.tracksHandler.sendTrack(trackAttrs)
                        }
                    }

                    // The view-model event is sent whenever config is non-null, even when no
                    // tracker exists; config is read again here instead of reusing the local
                    // value.
                    RatingExperienceFragment.config?.run { viewModel.processUiEvent(RatingUiEvent.SelectedLvlUiEvent(p1, type)) }
                }
                return Unit
            }
            10 -> {
                // Branch 10 ignores the string argument and runs the card action only when it is a
                // CustomActionHandler, handing it the DemoAccessibilityActivity payload. Any other
                // action type does nothing.
                val p1 = p1 as String
                with ((receiver as StoreDetailCardAttrs).action) {
                    if (this is CustomActionHandler) handle(payload as DemoAccessibilityActivity)
                }
                return Unit
            }
            11 -> {
                // Works like branch 10, but hands the action a DemoActivity payload.
                val p1 = p1 as String
                with ((receiver as StoreDetailCardAttrs).action) {
                    if (this is CustomActionHandler) handle(payload as DemoActivity)
                }
                return Unit
            }
            12 -> {
                // Branch 12 fills in the span scope given as the argument, taking the currency
                // from the receiver and the country from the payload.
                with (p1 as AndesSpans.AndesSpanScope) {
                    currency = receiver as AndesMoneyAmountCurrency
                    country = payload as AndesCountry
                }
                return Unit
            }
            13 -> {
                // Branch 13 delivers p1 to the payload observer at most once per raised pending
                // flag. compareAndSet flips the flag from true to false as one step, so when
                // several observers race for the same event, only one of them sees the value.
                with (receiver as EventLiveData<*>) {
                    if (pending.compareAndSet(true, false)) {
                        (payload as Observer<Any?>).onChanged(p1)
                    }
                }
                return Unit
            }
            14 -> {
                // Branch 14 returns whatever startIntentAndMaybeFinish returns for the context
                // receiver; both the action and the intent may be null.
                val p1 = p1 as Intent?
                return (receiver as Context).startIntentAndMaybeFinish(payload as Action?, p1)
            }
            15 -> {
                // Branches 15 to 24 forward to helpers and return their results, but argument
                // roles differ. Row helpers 17 and 20 to 24 take the host fragment first and the
                // row second, while 18 and 19 take the row first and the fragment second.
                return Stack.addStackView((receiver as ConstraintLayout), (payload as ArrayList<*>), (p1 as View))
            }
            16 -> {
                return ThumbnailMultiple.bindThumbnails((receiver as ThumbnailMultiple), (payload as ArrayList<*>), (p1 as AndesThumbnailMultiple.Builder))
            }
            17 -> {
                return CrossSellingRow.attachCrossSellingFragment((receiver as Fragment), (payload as CrossSellingRow), (p1 as Fragment))
            }
            18 -> {
                return FlowInfoRow.attachFlowInfoFragment((receiver as FlowInfoRow), (payload as Fragment), (p1 as Fragment))
            }
            19 -> {
                return LoyaltyRow.attachLoyaltyFragment((receiver as LoyaltyRow), (payload as Fragment), (p1 as Fragment))
            }
            20 -> {
                return MessageRow.attachMessageFragment((receiver as Fragment), (payload as MessageRow), (p1 as Fragment))
            }
            21 -> {
                return MessageInfoRow.attachMessageInfoFragment((receiver as Fragment), (payload as MessageInfoRow), (p1 as Fragment))
            }
            22 -> {
                return SectionRow.attachSectionFragment((receiver as Fragment), (payload as SectionRow), (p1 as Fragment))
            }
            23 -> {
                return PaymentTaxRow.attachPaymentTaxFragment((receiver as Fragment), (payload as PaymentTaxRow), (p1 as Fragment))
            }
            24 -> {
                return TotalInfoRow.attachTotalInfoFragment((receiver as Fragment), (payload as TotalInfoRow), (p1 as Fragment))
            }
            25 -> {
                // Branch 25 runs the header's close action and tracks it as a HEADER element,
                // using the payload context.
                with ((receiver as Header).closeAction) {
                    executeAndTrack((payload as Context), TrackableElementType.HEADER)
                }
                return Unit
            }
            26 -> {
                // Branch 26 tracks the Result argument for the element-type receiver, taking the
                // context from the payload view group.
                val p1 = p1 as Result<*>
                (receiver as TrackableElementType).executeTrack((payload as ViewGroup).context, p1)
                return Unit
            }
            27 -> {
                val p1 = p1 as Drawable
                // Branch 27 draws the drawable centred on a white square bitmap and passes the
                // result to the payload handler. Any exception while building it is swallowed by
                // runCatching, and the handler is then not called.
                val context = (receiver as Context)
                runCatching {
                    // The outer square uses the spacing_40 dimension for both sides, and the image
                    // is fitted inside a spacing_24 square.
                    val density = context.resources.getDimensionPixelSize(CongratsDimens.congrats_sdk_spacing_40)
                    val innerSize = context.resources.getDimensionPixelSize(CongratsDimens.congrats_sdk_spacing_24)
                    Bitmap.createBitmap(density, density, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)
                        canvas.drawColor(ContextCompat.getColor(context, ColorResources.andes_white))
                        val drawableBitmap = com.google.android.gms.internal.mlkit_vision_common.n.c(p1)
                        val scale = Paint().apply { isAntiAlias = true }
                        // Fit the longer side into innerSize, keeping the aspect ratio
                        val (width, height) = if (drawableBitmap.width > drawableBitmap.height) {
                            Pair(innerSize, (innerSize.toFloat() * drawableBitmap.height / drawableBitmap.width).toInt())
                        } else {
                            Pair((innerSize.toFloat() * drawableBitmap.width / drawableBitmap.height).toInt(), innerSize)
                        }
                        // This centres the image. If the square is 40 pixels and the fitted image
                        // is 24x12, left is 8 and top is 14.
                        val left = (density - width) / 2f
                        val top = (density - height) / 2f
                        canvas.drawBitmap(drawableBitmap, null, RectF(left, top, left + width, top + height), scale)
                    }.let { BitmapDrawable(context.resources, it) }
                }.getOrNull()?.let { (payload as BrickEventHandler).invoke(it) }
                return Unit
            }
            28 -> {
                // Branch 28 runs the flow-info button action and tracks it as FLOW_INFO with the
                // button label as button_title, using the text view's context.
                with ((receiver as FlowInfoRow).basicButton.action) {
                    executeAndTrack((payload as AndesTextView).context, TrackableElementType.FLOW_INFO, mapOf("button_title" to (receiver as FlowInfoRow).basicButton.label))
                }
                return Unit
            }
            else -> {
                // Any switch value outside 0 to 28 binds a real-estates row onto the view
                // argument. The context receiver is passed as a subscriber only when it implements
                // WebViewSubscriber.
                val view = p1 as RealEstatesView
                val context = receiver as Context
                val row = payload as RealEstatesRow
                if (context is WebViewSubscriber) {
                    view.setRealEstateId(row.realEstateId, row.params, context)
                } else {
                    view.setRealEstateId(row.realEstateId, row.params)
                }
                // The content description is set only when the row provides accessibility text;
                // otherwise the view keeps its previous one.
                row.accessibility?.let { view.contentDescription = it }
                return Unit
            }
        }
    }
}
