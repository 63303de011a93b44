/*
 * Bundles many unrelated one-argument callbacks into a single function type: each instance holds
 * two captured values and a case index, and every call to invoke casts those values and the
 * argument to the types that case expects. The callbacks cover constraint-set edits for modal,
 * money amount and search box layouts, modal header changes on scroll, carousel page changes,
 * monitoring provider registration, card form input handling, deep-link actions, brick building
 * and shimmer placeholders. No state is shared between instances. Each case reads only its own
 * captures, so a mismatch between the index and the captured types fails with a ClassCastException
 * when invoked.
 */
package com.quanerex.android.andesui.modal.full.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.gms.appset.AppSetIdInfo
import okio.buffer
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.util.openDeeplink
import com.dalleza.android.carddrawer.model.CardBrand
import com.dalleza.android.carddrawer.model.CardDrawerView
import com.dalleza.android.carddrawer.model.CardDrawerViewLowres
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.databinding.AndesModalBaseFullBinding
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.factory.AndesModalFullCarouselConfig
import com.quanerex.android.andesui.modal.full.fragment.AndesModalFullCarouselFragment
import com.quanerex.android.andesui.modal.full.headertype.AndesModalFullHeaderStatus
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.searchbox.factory.AndesSearchboxConfig
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingContainer
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService
import com.quanerex.android.app_monitoring.core.services.logs.LogsContainer
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.app_monitoring.core.services.metrics.Metrics
import com.quanerex.android.app_monitoring.core.services.metrics.MetricsContainer
import com.quanerex.android.app_monitoring.core.services.rum.RUMService
import com.quanerex.android.app_monitoring.core.services.sessionReplay.NoopSessionReplay
import com.quanerex.android.app_monitoring.core.services.sessionReplay.SessionReplay
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.app_monitoring.core.services.trackingdata.NoopTrackingData
import com.quanerex.android.app_monitoring.core.services.trackingdata.TrackingData
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.signal.SignalServiceFactory
import com.quanerex.android.app_monitoring.setup.infra.activator.Activator
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import com.quanerex.android.app_monitoring.setup.infra.storage.SharedPreferencesStorage
import com.quanerex.android.authentication.logout.domain.model.CountDownTimerResource
import com.quanerex.android.authentication.logout.viewmodel.BlockLogoutViewModel
import com.quanerex.android.authentication.shared.domain.timer.TimerScopeNotStop
import com.quanerex.android.cardform.data.model.response.CardConfiguration
import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.cardform.presentation.model.AssociationModel
import com.quanerex.android.cardform.presentation.model.Identification
import com.quanerex.android.cardform.presentation.model.InputFormat
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.cardform.presentation.ui.CardFormFragment
import com.quanerex.android.cardform.presentation.ui.FormEntryNavigator
import com.quanerex.android.cardform.presentation.ui.IdentificationFormatter
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField
import com.quanerex.android.cardform.presentation.ui.formentry.CardNameInputFragment
import com.quanerex.android.cardform.presentation.ui.formentry.IdentificationInputFragment
import com.quanerex.android.cardform.presentation.viewmodel.InputFormViewModel
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewModel
import com.quanerex.android.cardform.restyle.ui.util.CardSize
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.cards.screens.clean.domain.feedback.HeaderResponse
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackActivity
import com.quanerex.android.cards.screens.clean.presentation.feedback.body.ActionBannerButton
import com.quanerex.android.cards.screens.clean.presentation.feedback.body.ActionBannerCenteredButton
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsData
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsRenderer
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoView
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

import java.io.IOException
import java.lang.ref.WeakReference


/**
 * The primary constructor takes the second capture first, then the first capture, then the case
 * index; invoke reads them by name, so call sites must keep that order. Case 9 builds an instance
 * this way for case 10.
 */
class DispatchFunction(
    @JvmField val secondCapture: Any?,
    @JvmField val firstCapture: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order on purpose: the adapter becomes firstCapture and the holder becomes
     * secondCapture, which is what case 1 casts them back to.
     */
    constructor(adapter: BdmReader, holder: BdmReader.ButtonGroupParamsSerializer) : this(holder, adapter, 1)

    /**
     * Returns Unit for side-effect cases and the delegate's result where a case forwards to
     * another handler. The result is a built view in case 14. Any index outside 0 to 28, including
     * a negative one, falls through to the else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only sends the body constraint of the content variation and the body container's
                // id to the constraint set; the binding supplies the id.
                val constraintSet = input as ConstraintSet
                val model = firstCapture as BdmReader
                val binding = secondCapture as AndesModalBaseFullBinding
                constraintSet.B(
                    model.modalContent.contentVariation.variation.bodyConstraint(),
                    binding.containerBody.id
                )
                return Unit
            }
            1 -> {
                // The argument is the current vertical scroll offset of the modal content.
                val scrollY = input as Int
                val model = firstCapture as BdmReader
                val ctx = secondCapture as BdmReader.ButtonGroupParamsSerializer
                with(ctx.ctx) {
                    // With a content variation present, the normal header's visibility follows the
                    // header image; with NONE, only the header's text status changes.
                    if (model.modalContent.contentVariation != AndesModalFullContentVariation.NONE) {
                        val image = model
                        val titlePosition = andesModalFullHeaderImage.bottom
                        // The flag is true while the scroll offset is still above the header
                        // image's bottom edge. For example, with the bottom at 300, an offset of
                        // 120 gives true and 350 gives false.
                        val position = scrollY < titlePosition
                        val header = andesModalFullHeaderImageNormal

                        // Visibility is only updated on a transition, tracked by isImageVisible.
                        // With the bottom at 300, scrolling to 120 with the flag false hides the
                        // header. Scrolling on to 350 shows it again. A later 360 changes nothing.
                        if (position && !image.isImageVisible) header.updateVisibility(
                            View.GONE, null
                        ) else if (!position && image.isImageVisible) header.updateVisibility(
                            View.VISIBLE, null
                        )
                        // Storing the new flag is what stops the same update from repeating on
                        // every scroll event.
                        image.isImageVisible = position
                    } else {
                        // Only an offset of exactly 0 counts as expanded; any other value, even 1,
                        // collapses the header text.
                        val status = if (scrollY == 0) AndesModalFullHeaderStatus.EXPANDED
                        else AndesModalFullHeaderStatus.COLLAPSED
                        andesModalFullHeaderImageNormal.setTextStatus(status)
                    }
                }
                return Unit
            }
            2 -> {
                val position = input as Int
                val ctx = secondCapture as AndesModalFullCarouselFragment
                // The fragment's page listener runs first, and only if one is set, before the
                // button hierarchy is adjusted.
                ctx.onPageSelected?.invoke(position)
                val config = firstCapture as AndesModalFullCarouselConfig
                // Nothing happens unless both a button index and a button group are configured.
                config.buttonIndex?.let {
                    config.buttonGroup?.apply {
                        // The button is loud only on the last page. If contents is null, lastIndex
                        // is null and never equals a position, so the button stays quiet.
                        if (position == config.contents?.lastIndex) {
                            getButton(it)?.changeHierarchy(AndesButtonHierarchy.LOUD)
                        } else {
                            getButton(it)?.changeHierarchy(AndesButtonHierarchy.QUIET)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val constraintSet = input as ConstraintSet
                val moneyAmount = secondCapture as AndesMoneyAmount
                val model = firstCapture as AppCompatImageView
                // If the money amount has no label view, the constraint set is left unchanged.
                moneyAmount.labelView?.let { label ->
                    constraintSet.connect(model.id, 4, label.id, 4)
                    constraintSet.connect(model.id, 7, label.id, 6)
                    constraintSet.connect(model.id, 6, ConstraintSet.PARENT_ID, 6)
                    constraintSet.connect(model.id, 3, label.id, 3)
                    constraintSet.clear(R.id.money_amount_text, 6)
                    constraintSet.connect(label.id, 6, model.id, 7)
                }
                return Unit
            }
            4 -> {
                val constraintSet = input as ConstraintSet
                // Forwards the search box, its config and the constraint set, and returns whatever
                // the search box returns.
                return AndesSearchbox.applyConstraints(
                    secondCapture as AndesSearchbox,
                    firstCapture as AndesSearchboxConfig,
                    constraintSet
                )
            }
            5 -> {
                val attrs = secondCapture as AppMonitoringAttributes
                val remoteStorage = firstCapture as LocalStorage
                val bundleKey = "localUId"
                // The argument is the app set id result; its id is written both to the attributes
                // and to local storage under the localUId key.
                val id = (input as AppSetIdInfo).id
                attrs.localUid = id
                (remoteStorage as SharedPreferencesStorage).put(bundleKey, id)
                return Unit
            }
            6 -> {
                val signalOwner = secondCapture as SignalServiceFactory
                val activator = firstCapture as Activator

                val logger = LoggerRegistry.logger
                // Provider registration is logged only when a logger is registered; service
                // creation below runs either way.
                if (logger != null) {
                    val signal = signalOwner.currentSignal()
                    val dispName = activator.config().provider.name
                    logger.log(LogEvent.ProviderRegistered(dispName, signal.toString()))
                    // Session replay and tracking data providers are logged but not added to any
                    // provider list; every other signal appends the provider name to the matching
                    // list.
                    when (signal) {
                        Signal.SessionReplay -> {}
                        Signal.TrackingData -> {}
                        Signal.Logs -> logger.logs.providers.add(dispName)
                        Signal.Metrics -> logger.metrics.providers.add(dispName)
                        Signal.Rum -> logger.rum.providers.add(dispName)
                        Signal.Traces -> logger.traces.providers.add(dispName)
                        Signal.ErrorTracking -> logger.errorTracking.providers.add(dispName)
                    }
                }

                // The service is created from the activator's config and routed by its runtime
                // type. The is checks run in order, so a service matching several types goes to
                // the first match. A service matching none is dropped.
                val service = signalOwner.createService(activator.config())
                when (service) {
                    is TrackingData -> {
                        (activator.config().monitoring as AppMonitoring).apply {
                            // Tracking data replaces only the no-op placeholder, so the first real
                            // tracking data service stays and later ones are ignored.
                            if (trackingData is NoopTrackingData) {
                                trackingData = service
                            }
                        }
                    }
                    is ErrorTrackingService -> {
                        (activator.config().monitoring as AppMonitoring).apply {
                            (errorTracking as ErrorTrackingContainer).services.add(service)
                        }
                    }
                    is LogsService -> {
                        (activator.config().monitoring as AppMonitoring).apply {
                            (logs as LogsContainer).services.add(service)
                        }
                    }

                    is TracesService -> {
                        // Traces and RUM go through registration methods on the monitoring object
                        // rather than being added to a container list.
                        val instance = activator.config()
                        (instance.monitoring as AppMonitoring).registerTraces(service)
                    }

                    is Metrics -> {
                        (activator.config().monitoring as AppMonitoring).apply {
                            (metrics as MetricsContainer).services.add(service)
                        }
                    }

                    is RUMService -> {
                        val instance = activator.config()
                        (instance.monitoring as AppMonitoring).registerRum(service)
                    }

                    is SessionReplay -> {
                        (activator.config().monitoring as AppMonitoring).apply {
                            // Session replay follows the same rule as tracking data: only a no-op
                            // value is replaced.
                            if (sessionReplay is NoopSessionReplay) {
                                sessionReplay = service
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val result = firstCapture as CountDownTimerResource
                val viewModel = secondCapture as BlockLogoutViewModel
                // Delegates the timer type to the view model's handler with the captured countdown
                // resource and returns its result.
                return BlockLogoutViewModel.handleTimerType(viewModel, result, input as TimerScopeNotStop.Type)
            }
            8 -> {
                // Order matters: the form is prepared for going back and the current entry
                // fragment, if any, is told it is exiting before the activity handles the back
                // press.
                CardFormHelper.prepareBack(secondCapture as CardFormFragment)
                FormEntryNavigator.currentFragment?.onExit()
                (firstCapture as AppCompatActivity).onBackPressed()

                return Unit
            }
            9 -> {
                val data = input as StepData
                val fragment = secondCapture as CardNameInputFragment
                val editText = fragment.requireBinding().inputField
                // Input starts invalid for each new step until validation runs again.
                fragment.isInputValid = false

                // Restoring is posted to the edit text so it runs after the current layout and
                // binding pass rather than before it.
                editText.post { fragment.restoreInput(data, editText) }
                // Binds the field with a case 10 callback whose second capture is this edit text
                // and whose first capture is the form view model.
                editText.bind(data, DispatchFunction(editText, firstCapture as InputFormViewModel, 10))

                return Unit
            }
            10 -> {
                val inputFormEditText = secondCapture as InputFormTextField
                // The minimum length of 3 is applied before the view model gets the new text, and
                // the field is refreshed only after both.
                inputFormEditText.setMinLength(3)
                (firstCapture as InputFormViewModel)
                    .updateInputData(InputFormat.FilteredInput(input as String))
                inputFormEditText.refresh()

                return Unit
            }
            11 -> {
                val text = input as String
                // Only letters and digits are validated
                val filtered = text.filter { it.isLetterOrDigit() }
                val valid = IdentificationFormatter.isValid(firstCapture as Identification, filtered)
                val fragment = secondCapture as IdentificationInputFragment
                fragment.isInputValid = valid

                // The field is refreshed and the fragment is told about the change after the valid
                // flag is set, so both see the new value.
                fragment.requireBinding().inputField.refresh()
                fragment.onValidationChanged()

                return Unit
            }
            12 -> {
                val position = input as Int
                val fragment = secondCapture as IdentificationInputFragment
                // Picking a different identification type clears the typed text. Reselecting the
                // current position keeps it.
                if (position != fragment.selectedPosition) {
                    fragment.selectedPosition = position
                    fragment.requireBinding().inputField.setText("")
                }

                val selectedIdentification = firstCapture as List<Identification>

                // Precondition: the position must be a valid index into the captured list, or this
                // throws. The online payment warning is turned on every time, even when the
                // position did not change.
                fragment.selectIdentification(selectedIdentification[fragment.selectedPosition])
                fragment.requireFormViewModel().setShowOnlinePaymentWarning(true)

                return Unit
            }
            13 -> {
                val card = firstCapture as AssociationModel
                val viewModel = secondCapture as CardFormWebViewModel
                // Forwards the association error to the web view model's handler with the captured
                // card and returns its result.
                return CardFormWebViewModel.handleAssociationError(viewModel, card, input as Throwable)
            }
            14 -> {
                val size = secondCapture as CardSize
                val brand = firstCapture as CardBrand

                val context = input as Context
                val resources = context.resources

                val card: CardDrawerView
                // Card size chooses the view class and padding. SMALL uses the low-resolution
                // drawer; MEDIUM and LARGE use the regular drawer with their own dimensions. All
                // three match the parent's width and wrap their height.
                when (size) {
                    CardSize.SMALL -> {
                        val horizontalPadding = resources.getDimensionPixelSize(com.quanerex.android.cardform.R.dimen.cardform_small_horizontal_padding)
                        val verticalPadding = resources.getDimensionPixelSize(com.quanerex.android.cardform.R.dimen.cardform_small_internal_padding)
                        card = CardDrawerViewLowres(context)
                        card.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        card.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    }
                    CardSize.MEDIUM -> {
                        val horizontalPadding = resources.getDimensionPixelSize(com.quanerex.android.cardform.R.dimen.cardform_medium_horizontal_padding)
                        val verticalPadding = resources.getDimensionPixelSize(com.quanerex.android.cardform.R.dimen.cardform_medium_internal_padding)
                        card = CardDrawerView(context)
                        card.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        card.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    }
                    CardSize.LARGE -> {
                        val horizontalPadding = resources.getDimensionPixelSize(com.quanerex.android.cardform.R.dimen.cardform_large_horizontal_padding)
                        val verticalPadding = resources.getDimensionPixelSize(com.quanerex.android.cardform.R.dimen.cardform_large_internal_padding)
                        card = CardDrawerView(context)
                        card.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        card.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    }
                    else -> {
                        card = CardDrawerView(context)
                        card.layoutParams = FrameLayout.LayoutParams(0, 0)
                    }
                }

                // Every branch then gets the same behaviour value, padding without clipping, and
                // the captured brand shown before the view is returned.
                card.setBehaviour(1)
                card.setClipToPadding(false)
                card.show(brand)
                return card
            }
            15 -> {
                val viewModel = secondCapture as CardFormViewModel
                val configuration = firstCapture as CardConfiguration

                // Passes the view model, the captured configuration and the screen state to the
                // configuration handler, in that order, and returns its result.
                return CardFormViewModel.handleConfigurationState(viewModel, configuration, input as CardFormScreenState)
            }
            16 -> {
                val state = input as CardFormScreenState

                // Argument order differs from case 15: the captured event comes first and the view
                // model second.
                return CardFormViewModel.handleEventState(
                    secondCapture as CardFormEvent,
                    firstCapture as CardFormViewModel,
                    state
                )
            }
            17 -> {
                val response = secondCapture as HeaderResponse
                val activity = firstCapture as FeedbackActivity
                // An index outside the description links gives null from getOrNull, so nothing is
                // opened.
                val link = response.descriptionLinks.getOrNull(input as Int)
                link?.let { startDeeplink(activity, it.url, null) }

                return Unit
            }

            18 -> {
                val index = input as Int
                val action = firstCapture as ActionBannerButton
                val context = secondCapture as Context

                // Opens the action's link, tracks it if tracking is set, then finishes the screen.
                // Precondition: the captured context must be an Activity, or the finish cast
                // throws.
                openDeeplink(context, action.link)
                action.track?.trackEvent(context)
                (context as Activity).finish()

                return Unit
            }

            19 -> {
                val index = input as Int
                val action = firstCapture as ActionBannerCenteredButton
                val context = secondCapture as Context

                // Same sequence as case 18 for the centered banner button: open the link, track if
                // set, then finish the activity.
                openDeeplink(context, action.link)
                action.track?.trackEvent(context)
                (context as Activity).finish()

                return Unit
            }
            20 -> {
                val position = input as Int
                val data = secondCapture as AndesModalBrickData
                val flox = firstCapture as Flox

                // Precondition: the page position must index into the brick's contents, or this
                // throws. Pages without show events trigger nothing.
                data.contents[position].onShowEvents?.let {
                    flox.performEvents(it)
                }
                return Unit
            }

            21 -> {
                val brick = input as FloxBrick
                val flox = firstCapture as Flox
                val contentContainer = secondCapture as LinearLayout

                // Builds the brick view through the engine and appends it to the captured
                // container.
                val view = flox.buildBrick(brick)
                Utils.addChild(contentContainer, view)
                return Unit
            }
            22 -> {
                val brick = input as FloxBrick
                val reference = secondCapture as WeakReference<LinearLayout>
                val flox = firstCapture as Flox
                // The container is held weakly. If it has already been collected, the brick is not
                // built and the call just returns.
                val contentContainer = reference.get() ?: return Unit

                val view = flox.buildBrick(brick)
                Utils.addChild(contentContainer, view)
                return Unit
            }
            23 -> {
                val placeHolder = firstCapture as ShimmerFrameLayout

                // Auto start is turned off before the visibility change. This case ignores its
                // argument and uses only the captured placeholder.
                placeHolder.setAutoStart(false)
                placeHolder.setVisibility(8)
                return Unit
            }
            24 -> {
                val position = input as Int
                val data = firstCapture as ConfigurableTextBrickData
                val builder = secondCapture as Flox
                // When there are no body links the event is null, and that null is still passed to
                // performEvent. A non-null list must contain the position.
                val event = data.textBodyLinks?.get(position)?.event

                builder.performEvent(event)

                return Unit
            }
            25 -> {
                val result = input as ResourceResult
                val renderer = secondCapture as ChangePinCongratsRenderer
                var image: Bitmap? = null
                // Only a successful result is decoded into a bitmap. A decode IOException or an
                // error result is reported to the crash reporter.
                if (result is ResourceResult.Success) {
                    try {
                        image = BitmapFactory.decodeStream(result.result.buffer().inputStream())
                    } catch (exception: IOException) {
                        CrashReporter.report(TrackableException("Error in congrats display: ", exception))
                    }
                } else if (result is ResourceResult.Error) {
                    CrashReporter.report(TrackableException("Error in congrats display: ", result.exceptionResult))
                }
                // The congrats screen is rendered in every case, with a null image whenever
                // decoding did not succeed.
                renderer.render(firstCapture as ChangePinCongratsData, image)
                return Unit
            }
            26 -> {
                val cardInfoView = firstCapture as CardInfoView
                val data = secondCapture as CardInfoData
                // A card without a status leaves the view unchanged.
                data.status?.let {
                    cardInfoView.showStatus(it)
                }
                return Unit
            }
            27 -> {
                val loadingResult = input as LoadResult
                val imageView = firstCapture as View

                val renderer = secondCapture as CarouselItemRenderer

                // Only a successful load touches the shimmer. If the renderer finds no shimmer for
                // the image view, nothing happens. This visibility value differs from the one used
                // in cases 23 and 28.
                if (loadingResult is LoadResult.Success) {
                    renderer.findShimmer(imageView)?.run {
                        setAutoStart(false)
                        setVisibility(4)
                    }
                }
                return Unit
            }
            28 -> {
                val view = firstCapture as ShimmerFrameLayout
                // Same steps as case 23, applied to a shimmer view from the first capture.
                view.setAutoStart(false)
                view.setVisibility(8)
                return Unit
            }
            else -> {
                val rootContainer = secondCapture as View
                val imageView = firstCapture as ImageView
                // The shimmer is looked up in the root container by the shared id from ViewIds.
                // Its visibility and the image view's are then set to different values so one
                // replaces the other.
                val shimmerViewId = ViewIds.shimmerMap
                val shimmerContainer = rootContainer.findViewById<ShimmerFrameLayout>(shimmerViewId)
                shimmerContainer.setVisibility(4)
                imageView.setVisibility(0)
                return Unit
            }
        }
    }
}
