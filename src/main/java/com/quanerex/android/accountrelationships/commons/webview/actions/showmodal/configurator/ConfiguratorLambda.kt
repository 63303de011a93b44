/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The integer kind,
 * fixed at construction, picks which branch of invoke runs, and the three untyped slots carry the
 * values that branch needs. Every branch casts its slots and the argument to the types it expects,
 * so a slot of the wrong type fails with a ClassCastException when the callback is invoked, not
 * when it is built. The branches cover paging, tracking, lazy list items, radio groups, button
 * actions, Compose placement and sizing, bottom sheet headers, monitoring setup, card drawing,
 * feedback screens, animations, link clicks and view binding. Most branches return Unit, but kinds
 * 6, 22, 23 and 24 return whatever their helper returns. The object itself holds no mutable state;
 * any state a branch updates lives in a MutableState, builder or view passed in a slot.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import okio.buffer
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.dalleza.android.carddrawer.model.CardDrawerConfiguration
import com.dalleza.android.carddrawer.model.CardDrawerRunnable
import com.dalleza.android.carddrawer.model.CardDrawerView
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeDispatchFunction
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsListItemContent
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsTrackingCauseLambda
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryButton
import com.quanerex.android.addresses.core.framework.flox.bricks.data.RadioGroupData
import com.quanerex.android.addresses.core.presentation.widgets.AddressesRadioGroup
import com.quanerex.android.amountscreen.presentation.section.AmountScreenView
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetAnchorCalculator
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetAnchorHolder
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenStyle
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.app_monitoring.setup.features.session.SessionSetup
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorTask
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.cardform.restyle.ui.model.CardUiState
import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.SourceType
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen.FeedbackScreenData
import com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen.FeedbackScreenPerformer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoView
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation.NFCAnimationBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation.NFCAnimationViewBuilder
import com.quanerex.android.cash_rails.business_component.processing.presentation.adapter.CongratsActionHandler
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.GeneratedTicketMapper
import com.quanerex.android.cash_rails.commons.domain.model.component.LinkDomain
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.BodyLinksMapper
import com.quanerex.android.ccapcommons.extensions.findAppCompatActivity
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.reportExecuteFailure
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.congrats.communication.CongratsCommunication
import com.quanerex.android.congrats.communication.CongratsEvent
import com.quanerex.android.congrats.model.action.Event
import com.quanerex.android.congrats.model.action.FeedbackScreenAction
import com.quanerex.android.congrats.model.action.PayButtonAction
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack
import com.quanerex.android.credit_card.acquisition.builders.AcqButtonBombAnimationBrickViewBuilder
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCARadioListBrickViewBuilder
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCARadioListDTO
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCARadioListView
import com.quanerex.android.credit_card.acquisition.views.AcqButtonBombAnimationView
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.views.AssetMovementsRowView
import com.quanerex.android.credits.ui_components.components.models.RadioListStyle
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonBombAnimationDTO
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Shared implementation of several one-argument callbacks: [kind] selects the body that runs and
 * [first], [second] and [third] hold the values that body captured.
 */
class ConfiguratorLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the placement callback of kind 10 with its arguments reordered: offsets go to first,
     * the progression to second and the placeables to third, which is the slot order branch 10
     * reads.
     */
    constructor(progression: IntProgression, placeables: List<*>, offsets: ArrayList<*>) :
        this(10, offsets, progression, placeables)

    /**
     * The argument's expected type depends on kind. Any kind not matched below, including a
     * negative one, falls into the asset-row binding branch, and that branch ignores the argument.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Page-change callback whose argument is a page index. Only the last index of the list
            // in first, in a FULLSCREEN modal, notifies the web view bridge. Example: with 3
            // pages, index 2 makes the call and indexes 0 and 1 do nothing. An empty list has
            // lastIndex -1, so no index matches.
            0 -> {
                val index = argument as Int
                if (index == (first as ArrayList<*>).lastIndex) {
                    if ((second as ARWVModalConfiguration.ARWVModalType) == ARWVModalConfiguration.ARWVModalType.FULLSCREEN) {
                        (third as WebKitScriptBridge).callWebViewMethod(
                            null,
                            "modalFullscreenLastPageViewed"
                        )
                    }
                }
                Unit
            }

            // Wraps the error cause string, the tracker and the view model into a
            // ContactsTrackingCauseLambda and passes that object to the function in first. The
            // lambda is only built here, not run.
            1 -> {
                val errorCause = argument as String
                val trackingCause = ContactsTrackingCauseLambda(
                    second as ContactsTracker,
                    third as ARContactsV2ViewModel,
                    errorCause,
                    0
                )
                (first as Function1<Any?, Any?>).invoke(trackingCause)
                Unit
            }

            // Adds one lazy item for each element of the list in first. Both the key and the
            // content type are null, so the items are identified by position. Each item's content
            // is a composable built from the list, the string in second and the callback in third.
            2 -> {
                val itens = first as List<*>
                (argument as LazyListScope).items(
                    itens.size,
                    null,
                    { null },
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ContactsListItemContent(
                            itens,
                            second as String,
                            third as Function1<Any?, Any?>
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            3 -> {
                // Branch 3 dismisses the modal in both paths. Only a non-empty deeplink also
                // starts navigation from the activity in third, and in that path the dismissal
                // happens before the deeplink starts.
                val storyButton = first as StoryButton
                val andesModal2 = second as AndesModal2
                if (storyButton.deeplink != "") {
                    andesModal2.dismiss()
                    startDeeplink(third as AbstractActivity, storyButton.deeplink, null)
                } else {
                    andesModal2.dismiss()
                }
                Unit
            }

            4 -> {
                // Radio-selection callback. A null selection skips both the clearing of attached
                // groups and the per-option actions, but it still runs the onCheckedChanged
                // actions below.
                val selectedOption = argument as String?
                val radioGroupData = first as RadioGroupData
                val flox = second as Flox
                // For each attached brick found in flox, the filter compares a value computed from
                // flox and the brick id with the radio group in third, and skips the brick when
                // they are equal. A brick whose data is not RadioGroupData gets its own data
                // written back unchanged, while RadioGroupData is copied with an empty
                // selectedValue.
                if (selectedOption != null) {
                    // Clears the selection of every other radio group attached to this one.
                    radioGroupData.attachedRadioGroupsIds?.map { radioGroupId ->
                        flox.getBrick(
                            radioGroupId
                        )
                    }?.filterNotNull()?.filter { brick ->
                        U3.a(flox, brick.id) != third as
                                AddressesRadioGroup
                    }?.forEach { brick ->
                        brick.updateData(
                            brick.data?.let { data ->
                                (data as? RadioGroupData)?.copy(selectedValue = "")
                            } ?: brick.data
                        )
                    }
                    // Runs only the actions mapped to the chosen value. A value with no entry in
                    // the map runs nothing here.
                    radioGroupData.onCheckedOption?.get(selectedOption)?.let { principalActions ->
                        T3.b(flox, principalActions)
                    }
                }
                // Runs on every invocation, null selection included, and after any per-option
                // actions.
                radioGroupData.onCheckedChanged?.let { changeActions ->
                    T3.b(flox, changeActions)
                }
                Unit
            }

            5 -> {
                // For a CopyAction, the dismiss-modal action executes first. Every button then
                // executes its own action and finally calls the callback in third, always in that
                // order.
                val button = first as Button
                val boolean =
                    button.action is CopyAction
                val andesButton = second as AndesButton
                if (boolean) {
                    DismissModalAction.execute(andesButton.context)
                }
                // Both actions use the AndesButton's context, so the button must still be attached
                // to a context when it is clicked.
                button.action.execute(andesButton.context)
                (third as Function0<*>).invoke()
                Unit
            }

            6 -> {
                // Forwards the clicked view to the amount screen's footer handler, together with
                // the screen, the footer and the view captured in third. The handler's return
                // value becomes this callback's result.
                val view = argument as View
                AmountScreenView.onFooterPrimaryAction(
                    first as AmountScreenView,
                    second as Footer,
                    third as View,
                    view
                )
            }

            7 -> {
                // Places the sheet content at its anchor position along the sheet's orientation.
                // During the lookahead pass the position comes from the anchor for the target
                // value. Otherwise it is the current offset returned by requireOffset.
                val placementScope = argument as Placeable.PlacementScope
                val measureScope = first as MeasureScope
                val bottomSheetAnchorHolder = second as BottomSheetAnchorHolder
                val resolvedPosition =
                    if (measureScope.isLookingAhead) {
                        (bottomSheetAnchorHolder.anchors.currentAnchors() as BottomSheetAnchorCalculator).positionOf(
                            bottomSheetAnchorHolder.anchors.targetValue.value
                        )
                    } else {
                        bottomSheetAnchorHolder.anchors.requireOffset()
                    }
                // Only the axis that matches the orientation gets the position, and the other axis
                // is zero. Example: a vertical sheet at 412.6 is placed at x 0, y 413.
                val horizontalOffset =
                    if (bottomSheetAnchorHolder.orientation == Orientation.Horizontal) resolvedPosition else 0.0f
                val verticalOffset =
                    if (bottomSheetAnchorHolder.orientation == Orientation.Vertical) resolvedPosition else 0.0f
                with(placementScope) {
                    (third as Placeable).place(
                        horizontalOffset.roundToInt(),
                        verticalOffset.roundToInt()
                    )
                }
                Unit
            }

            8 -> {
                // Converts the measured pixel size to dp with the density in first. Each axis is
                // then capped separately at the style's size, and the result is stored in the
                // state from third. Example: 1080x600 px at density 3 is 360x200 dp, and a style
                // size of 320x400 dp gives 320x200 dp.
                val intSize = argument as IntSize
                val density = first as Density
                val dpWidth = with(density) { intSize.width.toDp() }
                val styleConfig = second as AndesFeedbackScreenStyle
                val dpHeight = with(density) { intSize.height.toDp() }
                (third as MutableState<DpSize>).value =
                    DpSize(
                        minOf(
                            dpWidth,
                            styleConfig.size.width
                        ), minOf(dpHeight, styleConfig.size.height)
                    )
                Unit
            }

            9 -> {
                // Stores the measured width in dp unless the level is LEVEL_1, in which case the
                // state becomes 0 dp. A null level counts as not LEVEL_1, so the width is stored.
                // Example: 300 px at density 2 stores 150 dp.
                val intSize = argument as IntSize
                val level = first as HeaderNavigationLevel?
                val isSameLevel = level != null && level == HeaderNavigationLevel.LEVEL_1
                val state = third as MutableState<Dp>
                if (!isSameLevel) {
                    state.value = with(second as Density) { intSize.width.toDp() }
                } else {
                    state.value = 0.dp
                }
                Unit
            }

            10 -> {
                // Places every placeable whose index the progression yields at the x offset with
                // the same index, all at y 0. Example: progression 0..2 with offsets [0, 40, 90]
                // places three children at x 0, 40 and 90. An index outside either list throws,
                // and a stepped or reversed progression places only the indices it yields, in that
                // order.
                val placementScope = argument as Placeable.PlacementScope
                val range = second as IntProgression
                with(placementScope) {
                    for (index in range) {
                        val placeables = third as List<*>
                        val widths = first as ArrayList<*>
                        (placeables[index] as Placeable).place(
                            (widths[index] as Number).toInt(),
                            0
                        )
                    }
                }
                Unit
            }

            11 -> {
                // Fills the header builder with the title, alignment and mode from the slots. The
                // icon, subtitle and both click handlers are cleared, the close button is shown
                // and the back button is hidden.
                val builder = argument as AndesBottomSheetHeaderData.Builder
                builder.headerIcon = null
                builder.title = first as String
                builder.titleAlignment = second as AndesBottomSheetTitleAlignment
                builder.titleMode = third as AndesBottomSheetTitleMode
                builder.showBackButton = false
                builder.showCloseButton = true
                builder.onBackClick = null
                builder.onCloseClick = null
                builder.subtitle = null
                Unit
            }

            12 -> {
                // Collects the configuration attributes of each activator, in list order. The
                // optional extra list from third is appended after them when it is not null. A
                // session setup is then started with the session state from first and the combined
                // list.
                val configs = ArrayList<Any?>()
                for (activator in second as List<SdkActivator>) {
                    configs.addAll(activator.configuration().attributes)
                }
                (third as List<Any?>?)?.let { config ->
                    configs.addAll(config)
                }
                // The setup is created and started within this call, so every invocation starts a
                // new SessionSetup.
                SessionSetup(first as SessionState, configs).start()
                Unit
            }

            13 -> {
                // Runs three configuration steps through the benchmark recorder, each measured
                // under its own label, in this order: signal, integrators, observability listener.
                // The trace observer must be an InternalBenchmarkRecorder, or the cast throws
                // before any step runs.
                val traceObserver = argument as TraceObserver
                val signal = first as Signal2
                val context = second as Context
                val feature = third as ActivatorFeature
                val internalBenchmarkRecorder = traceObserver as InternalBenchmarkRecorder
                internalBenchmarkRecorder.measure("configure signal", ComposeDispatchFunction(13, signal, context, feature))
                internalBenchmarkRecorder.measure("configure integrators", ActivatorTask(signal, feature, 0))
                internalBenchmarkRecorder.measure("configure observability_listener", ActivatorTask(signal, feature, 1))
                Unit
            }

            14 -> {
                // Keeps a card drawer view in step with the UI state. The configuration is applied
                // only when it differs from the one remembered in the state from third, so
                // repeated updates with an equal configuration do not set it again.
                val cardDrawerView = argument as CardDrawerView
                val state = third as MutableState<Any?>
                val configuration = first as CardDrawerConfiguration
                if (configuration != state.value) {
                    cardDrawerView.setConfiguration(configuration)
                    state.value = configuration
                }
                val cardUiState = second as CardUiState
                // When the security code should be shown, the card container and a
                // CardDrawerRunnable with selector 2 are handed to a helper. Otherwise the front
                // is shown and the animator state is set to 1.
                if (cardUiState.showSecurityCode) {
                    m3.d(cardDrawerView.cardContainer, CardDrawerRunnable(cardDrawerView, 2))
                } else {
                    cardDrawerView.showFront()
                    cardDrawerView.cardAnimator.setState(1)
                }
                val card = cardDrawerView.card
                // Null security code and last-four-digits values are compared and written as empty
                // strings. A field is assigned only when its value changes, so a null clears it
                // once and later nulls leave it alone.
                if (card.secCode != (cardUiState.securityCode ?: "")) {
                    card.secCode = cardUiState.securityCode ?: ""
                }
                if (card.number != (cardUiState.lastFourDigits ?: "")) {
                    card.number = cardUiState.lastFourDigits ?: ""
                }
                Unit
            }

            15 -> {
                // Decodes the loaded file into a bitmap. A Failure result, an IOException while
                // reading, or data that BitmapFactory cannot decode all leave the bitmap null.
                val resourceResult = argument as ResourceResult
                var bitmap: Bitmap? = null
                when (resourceResult) {
                    is ResourceResult.Success -> {
                        try {
                            bitmap = BitmapFactory.decodeStream(resourceResult.file.buffer().inputStream())
                        } catch (e: IOException) {
                            // The feedback screen is shown without an image.
                        }
                    }

                    is ResourceResult.Failure -> {}
                }
                val feedbackScreenData = first as FeedbackScreenData
                // The header image is set even when the bitmap is null, so an image left from
                // earlier data is cleared. The feedback screen is shown in every case.
                feedbackScreenData.header.imageBitmap = bitmap
                (second as FeedbackScreenPerformer).showFeedbackScreen(
                    third as Flox,
                    feedbackScreenData
                )
                Unit
            }

            16 -> {
                // Applies the freeze status to the card info view only when the data carries one.
                // The image view in second is made visible in every case.
                val status = (first as CardInfoData).status
                if (status != null) {
                    (third as CardInfoView).applyFreezeStatus(status)
                }
                (second as ImageView).visibility = View.VISIBLE
                Unit
            }

            17 -> {
                // On a Success result, turns off shimmer auto-start, hides the shimmer with
                // INVISIBLE so it keeps its space, and shows the image. Any other result changes
                // nothing.
                if (argument is LoadResult.Success) {
                    (second as ShimmerFrameLayout).apply {
                        setAutoStart(false)
                        visibility = View.INVISIBLE
                    }
                    (third as ImageView).visibility = View.VISIBLE
                }
                Unit
            }

            18 -> {
                // Updates the NFC animation view from the brick data. The source is reset and
                // played only when the animation name differs from the name remembered on the
                // builder, so an update with the same name does not restart it. Looping defaults
                // to false when the data leaves it unset.
                val brickData = argument as NFCAnimationBrickData
                val animation = brickData.animation
                val builder = first as NFCAnimationViewBuilder
                val view = second as View
                if (animation != null) {
                    if (builder.animationName != animation) {
                        builder.animationName = animation
                        val loadingAnimation =
                            view.findViewById<CanvasAnimationView>(
                                R.id.loadingAnimation
                            )
                        // ODR and LOCAL differ only in the CanvasResource type that wraps the
                        // name. A null source sets and plays nothing, but the name has already
                        // been remembered, so the same name will not be retried later.
                        when (brickData.source) {
                            SourceType.ODR -> {
                                loadingAnimation.setAnimationSource(
                                    CanvasResource.Odr(animation)
                                )
                                loadingAnimation.setLoopAnimation(brickData.repeatAnimation ?: false)
                                loadingAnimation.playAnimation()
                            }

                            SourceType.LOCAL -> {
                                loadingAnimation.setAnimationSource(
                                    CanvasResource.LocalFile(animation)
                                )
                                loadingAnimation.setLoopAnimation(brickData.repeatAnimation ?: false)
                                loadingAnimation.playAnimation()
                            }

                            SourceType.FTP -> TODO()
                            null -> {}
                        }
                    }
                    // The height is applied on every update with a non-null animation, even when
                    // the name is unchanged. It is computed by a helper from the height and the
                    // activity in third, and the width is forced to MATCH_PARENT.
                    brickData.height?.let { height ->
                        view.findViewById<CanvasAnimationView>(R.id.loadingAnimation)
                            .apply {
                                layoutParams.height =
                                    t4.c(height.toInt(), third as AppCompatActivity)
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                    }
                } else {
                    // Clearing the remembered name means that a later non-null animation, even the
                    // same one, loads and plays again. Hiding with GONE removes the view from
                    // layout.
                    builder.animationName = null
                    view.findViewById<CanvasAnimationView>(R.id.loadingAnimation).visibility =
                        View.GONE
                }
                Unit
            }

            19 -> {
                // Sends a SUCCESS close tracking event with the track data, then finishes the
                // handler's activity with no deeplink. The path string depends on the feature id's
                // ordinal: ordinal 3 selects the first path and every other ordinal selects the
                // second.
                val congratsActionHandler = first as CongratsActionHandler
                val trackData = third as Map<String, Any>
                CongratsActionHandler.sendTrackEvent(
                    when ((second as FeatureId).ordinal) {
                        3 -> "/cashout/redbanc/congrats/close"
                        else -> "/cashout/tecban/congrats/close"
                    },
                    Status.SUCCESS,
                    trackData
                )
                CongratsActionHandler.finishWithDeeplink(
                    congratsActionHandler.activity,
                    null
                )
                Unit
            }

            20 -> {
                // Link-click callback whose argument indexes the link list, and an index outside
                // the list throws. A null link, or a link without a deeplink, does nothing. Track
                // attributes are mapped only when the link has tracks, otherwise null is passed,
                // and the callback in third receives the deeplink and those attributes.
                val index = argument as Int
                val link = (first as ArrayList<LinkDomain?>)[index]
                if (link != null) {
                    val deeplink = link.deeplink
                    if (deeplink != null) {
                        val tracks = link.tracks
                        val trackAttrsMapper = (second as GeneratedTicketMapper).trackAttrsMapper
                        val trackAttrs = if (tracks != null) trackAttrsMapper.toTrackAttrs(tracks) else null
                        (third as Function2<Any?, Any?, Any?>).invoke(deeplink, trackAttrs)
                    }
                }
                Unit
            }

            21 -> {
                // Same flow as kind 20, except that the track attribute mapper comes from a
                // BodyLinksMapper instead of a GeneratedTicketMapper.
                val index = argument as Int
                val link = (first as ArrayList<LinkDomain?>)[index]
                if (link != null) {
                    val deeplink = link.deeplink
                    if (deeplink != null) {
                        val tracks = link.tracks
                        val trackAttrsMapper = (second as BodyLinksMapper).trackAttrsMapper
                        val trackAttrs = if (tracks != null) trackAttrsMapper.toTrackAttrs(tracks) else null
                        (third as Function2<Any?, Any?, Any?>).invoke(deeplink, trackAttrs)
                    }
                }
                Unit
            }

            22 -> {
                // Reports a throwable raised while executing an action, together with the captured
                // callback, context and error context, and returns the report's result.
                reportExecuteFailure(
                    first as Function1<Any, Unit>, second as Context,
                    third as ErrorContext, argument as Throwable
                )
            }

            23 -> {
                // Binds the card's click action to the given view, using the context from first
                // and the optional callback from third, and returns what the binding returns.
                val view = argument as View
                com.quanerex.android.ccapsdui.model.card.Card.bindActionOnClick(
                    first as Context,
                    second as com.quanerex.android.ccapsdui.model.card.Card,
                    third as Function1<Any, Unit?>?, view
                )
            }

            24 -> {
                // Applies the text style for the given index with the context and callback, and
                // returns the result of applyStyle.
                val index = argument as Int
                Text.applyStyle(
                    first as Text,
                    second as Context,
                    third as Function1<Any?, Any?>, index
                )
            }

            25 -> {
                // Tracks the element with the action's Result and the captured map. The context
                // may be null here.
                executeTrack(
                    first as TrackableElementType,
                    second as Context?, argument as Result<Any?>,
                    third as Map<Any, Any?>
                )
                Unit
            }

            26 -> {
                // An argument that is not an AndesButton makes this branch a no-op, so the
                // callback in third is skipped as well.
                var button: AndesButton? = null
                if (argument is AndesButton) {
                    button = argument
                }
                button?.let { andesButton ->
                    val actionIndex = first as Button
                    // A pay action, or a feedback-screen action whose event is RetryPayment,
                    // publishes the button as a congrats event. That happens only if the context
                    // resolves to an AppCompatActivity. The callback in third then runs with the
                    // button whether or not the action matched.
                    val isActionMatched = actionIndex.action is PayButtonAction ||
                        (actionIndex.action is FeedbackScreenAction &&
                            (actionIndex.action as FeedbackScreenAction).event is Event.RetryPayment)
                    if (isActionMatched) {
                        val activity = (second as Context).findAppCompatActivity()
                        if (activity != null) {
                            CongratsCommunication.publish(
                                activity,
                                CongratsEvent.ButtonEvent(andesButton)
                            )
                        }
                    }
                    (third as Function1<Any?, Any?>).invoke(andesButton)
                }
                Unit
            }

            27 -> {
                // Copies the DTO into the builder's fields, then reads those fields back to
                // configure the view. Missing text, hierarchy or progress label throws
                // IllegalStateException partway through, after any setters that already ran.
                // Progress duration and size are applied only when present.
                val animation = argument as ButtonBombAnimationDTO
                val flox = first as Flox
                // The status-bar flag is true only when the current context's package name
                // contains a fixed package string. A NullPointerException while reading the name
                // yields false.
                val isWalletApp: Boolean = try {
                    flox.getCurrentContext().applicationInfo.packageName.contains("com.mercadopago.wallet")
                } catch (exception: NullPointerException) {
                    false
                }

                val builder = (second as AcqButtonBombAnimationBrickViewBuilder).builder.apply {
                    label = animation.text
                    text = animation.hierarchy
                    // A null enabled flag in the DTO defaults to true.
                    isRequired = animation.isEnabled ?: true
                    address = AddressDispatchFunction(flox, animation, 21)
                    zipCode = animation.size
                    city = animation.progressLabel
                    maxLength = animation.progressDuration
                    isVisible = isWalletApp
                }
                (third as AcqButtonBombAnimationView).apply {
                    // The view setters run in the order shown, so a later exception leaves the
                    // earlier values already applied to the view.
                    setButtonText(builder.label ?: throw IllegalStateException("Text is required to build AcqButtonBombAnimation."))
                    val hierarchy = builder.text
                        ?: throw IllegalStateException("hierarchy is required to build AcqButtonBombAnimation.")
                    setButtonHierarchy(AndesButtonHierarchy.fromString(hierarchy))
                    setButtonEnabled(builder.isRequired ?: throw IllegalStateException("isEnabled is required to build AcqButtonBombAnimation."))
                    setButtonProgressLabel(builder.city ?: throw IllegalStateException("progressLabel is required to build AcqButtonBombAnimation."))
                    builder.maxLength?.let { setButtonProgressDuration(it.toInt()) }
                    builder.zipCode?.let {
                        setButtonSize(
                            AndesButtonSize.fromString(
                                it
                            )
                        )
                    }
                    setHasStatusBar(builder.isVisible)
                    builder.address?.let {
                        setButtonEvent(it)
                    }
                }
                Unit
            }

            28 -> {
                // Builds and applies a radio list from the DTO. When custom colors are present,
                // safeActivity must be non-null or the !! throws. Each row is mapped with those
                // colors, and a null color model is passed when the DTO has none.
                val radioListDTO = argument as CCARadioListDTO
                val flox = first as Flox
                val radioData =
                    radioListDTO.radioButtonCustomColors?.toModel(flox.safeActivity!!)

                val rows = radioListDTO.rows?.mapTo(ArrayList()) { ccaRadioRowDTO -> ccaRadioRowDTO.toRadioButtonModel(flox, radioData) }

                val builder = (second as CCARadioListBrickViewBuilder).builder.apply {
                    this.rows = rows
                    withPadding = radioListDTO.withPadding
                    backgroundColor = radioListDTO.backgroundColor
                    radioControlSpacing = radioListDTO.radioControlSpacing
                    rowPadding = radioListDTO.rowPadding
                    // Row style, separation and multiline override the builder's existing values
                    // only when the DTO sets them. The storage is read only when a storage key for
                    // the selected row is given.
                    radioListDTO.rowStyle?.let { rowStyle -> this.rowStyle = rowStyle }
                    radioListDTO.rowSeparation?.let { rowSeparation -> this.rowSeparation = rowSeparation }
                    radioListDTO.withMultiLine?.let { withMultiLine -> this.withMultiLine = withMultiLine }
                    radioListDTO.storedKeyWithSelectedRowIndex?.let { storedKeyWithSelectedRowIndex ->
                        storage = flox.getStorage().readAll()
                        storageKeyForSelectedRowIndex = storedKeyWithSelectedRowIndex
                    }
                }
                val radioListView = third as CCARadioListView
                // A missing row list throws IllegalStateException before any setter touches the
                // view.
                val finalRows = builder.rows ?: throw IllegalStateException("Rows of radio buttons is needed for RadioListView")
                // The row style is upper-cased with the root locale before valueOf, so any letter
                // case is accepted, but an unknown name throws IllegalArgumentException.
                radioListView.setRowStyle(RadioListStyle.valueOf(builder.rowStyle.uppercase(Locale.ROOT)))
                radioListView.setWithMultiLine(builder.withMultiLine)
                builder.backgroundColor?.let { radioListView.setBackgroundColor(it) }
                builder.withPadding?.let { radioListView.setWithPadding(it) }
                radioListView.setRowSeparation(builder.rowSeparation)
                builder.radioControlSpacing?.let { radioListView.setRadioControlSpacing(it) }
                builder.rowPadding?.let { radioListView.setWithRowPadding(it) }
                // A stored index is used only when it is a String holding an integer within the
                // row range, and anything else preselects null. Example: with 3 rows, "1"
                // preselects row 1, while "3", "-1" or "x" gives null.
                builder.storageKeyForSelectedRowIndex?.let { storageKey ->
                    val preselectedIndex = (builder.storage?.get(storageKey) as? String)
                        ?.toIntOrNull()
                        ?.takeIf { index -> index >= 0 && index < finalRows.size }
                    radioListView.setPreselectedIndex(preselectedIndex)
                }
                // Rows are set last, after the preselected index and every style setter have been
                // applied.
                radioListView.setRows(finalRows)
                Unit
            }

            else -> {
                // Binds an asset movements row from the model in third. Title, detail and amount
                // are passed as given. Missing optional strings become empty strings, and a
                // missing chevron flag shows the chevron.
                val model = third as AssetMovementsRowModel
                (second as AssetMovementsRowView).apply {
                    setTitle(model.title)
                    setDetail(model.detail)
                    setAmount(model.amount)
                    setAmountDetail(model.amountDetail ?: "")
                    setBackgroundColor(model.backgroundColor ?: "")
                    setImageId(model.imageId ?: "")
                    setImageTintColor(model.imageTintColor ?: "")
                    setWithChevron(model.withChevron ?: true)
                }
                Unit
            }
        }
    }
}
