/*
 * Adapts one generic one-argument function type to thirty unrelated callbacks, and the integer
 * case id fixed when the object is built picks which one runs. The captured target and extra, plus
 * the argument passed to invoke, are cast to whatever each branch needs, so a caller must pair a
 * case id with objects of exactly those types. Most branches act for their side effects and return
 * Unit. A few build and return a view model, a layout or a disposer, and several hand the work to
 * a static helper on the target's class and return its result. Several branches wrap follow-up
 * work in other case-keyed callback classes, so control can pass from here into sibling
 * dispatchers.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.utils

import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.gms.internal.location.p
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.google.android.gms.location.LocationAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsEventDispatcher
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.BottomSheetSwitchingCallback
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.SwitchingCallback
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SlotSwitchingCallback
import com.quanerex.android.flox.andes_components_declarative.andes_text.model.AndesTextRange
import com.quanerex.android.flox.components.image.FloxImageData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.ResourceIds
import com.quanerex.android.fuji.fintechui.list.ListSwitchingFunction
import com.quanerex.android.fuji.printer.SubcomponentVisibilityCallback
import com.quanerex.android.fuji.printer.subcomponent.PrintableSubcomponent
import com.quanerex.android.in_app_report.configure.InAppReportConfigure
import com.quanerex.android.in_app_report.core.navigation.ReportNavigatorImpl
import com.quanerex.android.inappupdates.core.presentation.behaviours.ShieldInAppUpdatesBehaviour
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleimmediateflow.GoogleImmediateStartFlow
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.amountselection.interactor.AmountInteractorImpl
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.amountselection.ui.manual.CalculatorAmountSelection
import com.quanerex.android.instore.amountselection.ui.manual.OpenAmountV2ViewModel
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.result.ResultFeedback
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore.copypaste.ui.CopyPasteViewModel
import com.quanerex.android.instore.core.di.ComponentModule
import com.quanerex.android.instore.core.di.DiHolder
import com.quanerex.android.instore.core.di.RemoteApiFactory
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.AnalyticTracker
import com.quanerex.android.instore.core.tracking.AnalyticsClient
import com.quanerex.android.instore.core.tracking.PaymentEventTracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.TrackingDefaults
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.PaymentMiddleTracker
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.fastcheckout.domain.FastCheckoutUseCase
import com.quanerex.android.instore.fastcheckout.idempotency.IdempotencyKeyGenerator
import com.quanerex.android.instore.fastcheckout.mapper.FastCheckoutRequestMapper
import com.quanerex.android.instore.fastcheckout.repository.FastCheckoutApi
import com.quanerex.android.instore.fastcheckout.repository.FastCheckoutRepository
import com.quanerex.android.instore.framework.ui.utils.time.TimeInMillisProvider
import com.quanerex.android.instore.presentation.activities.ISOnWaitingScreenActivity
import com.quanerex.android.instore.presentation.viewmodels.resolver.ErrorResult
import com.quanerex.android.instore.presentation.viewmodels.resolver.ScreenState
import com.quanerex.android.instore.presentation.viewmodels.waiting.ErrorState
import com.quanerex.android.instore.presentation.views.PaymentMethodsCard
import com.quanerex.android.instore.session.SessionProvider
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.tipselection.domain.TipSelectionInteractor
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.GallerySwitchingCallback
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.ViewPath
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.compatibility.CompatibilityModalHandler
import com.quanerex.android.liveness_detection.liveness.compose.compatibility.CompatibilitySwitchingCallback
import com.quanerex.android.liveness_detection.liveness.compose.feedback.FeedbackModelFactory
import com.quanerex.android.liveness_detection.liveness.compose.feedback.FeedbackScreen
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackIconType
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationProviders
import com.quanerex.android.location.core.providers.GoogleLocationProvider
import com.quanerex.android.login.LoginIdentificationActivity
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.login.PasswordActivity
import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.viewmodel.PasswordActivityViewModel
import com.quanerex.android.login.viewmodel.SupportChallengeViewModel
import com.quanerex.android.mercadopago_login.login.fragments.splash.LifecycleObserverDisposer
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ActionModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel
import com.quanerex.android.mercadopago_login.login.utils.IntentFactory
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails
import com.quanerex.android.merch_realestates.dismisscontent.network.response.ItemResponse
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissBottomSheetBackListener
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentView
import com.quanerex.android.merch_realestates.dismisscontent.ui.ReasonSelectionListener
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentButtonViewModel
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.item.BannerCarouselItemView
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsData
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsTracker
import com.quanerex.android.ml_qualtrics.core.tracking.TrackingEvents
import com.quanerex.android.ml_qualtrics.ui.components.FloatingDialogView
import com.quanerex.android.ml_qualtrics.ui.survey.MLQualtricsSurveyData
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.bottomsheet.startup.BottomSheetComponentBinder
import com.quanerex.android.mlwebkit.bottomsheet.ui.WebkitBottomSheetActivity
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import java.lang.reflect.InvocationTargetException

/**
 * Runs one of several small callbacks, chosen by [caseId], over the captured [target] and [extra].
 */
class SwitchingFunction1(val target: Any?, val extra: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * Exactly one branch runs per call, and any id outside 0 to 28, negatives included, takes the
     * final else branch. Casts use as, so a wrong type throws ClassCastException instead of
     * skipping the branch. Only casts to nullable types, such as View? or Location?, let null
     * through.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                (target as ArrayList<AndesTextRange>).getOrNull(value as Int)?.onClick?.let { (extra as Flox).performEvent(it) }
                return Unit
            }
            1 -> {
                // Copies each optional image setting onto the canvas view. A null field leaves the
                // view's current setting untouched; only the source is applied unconditionally.
                val data = value as FloxImageData
                val view = target as CanvasImageView
                view.setImageSource(data.src)
                data.circle?.let { view.setCircle(it) }
                // The four corner radii are packed in top-left, top-right, bottom-left,
                // bottom-right order.
                data.roundedCorners?.let { rc -> view.setRoundedCorners(floatArrayOf(rc.topLeft, rc.topRight, rc.bottomLeft, rc.bottomRight)) }
                data.blur?.let { view.setBlurRadius(it.toFloat()) }
                data.grayscale?.let { view.setGrayscale(it) }
                data.rotate?.let { view.setRotateAngle(it.toFloat()) }
                data.elevation?.let { view.setCustomElevation(it.value) }
                // Scale text is compared upper-cased, so "fill" or "Fill" picks FILL and "fit"
                // picks FIT. Any other text, such as "CROP", also falls back to FIT.
                data.scale?.let { scale ->
                    val canvasScale = when (scale.uppercase()) {
                        "FIT" -> com.quanerex.android.everest_canvas.core.base.size.CanvasScale.FIT
                        "FILL" -> com.quanerex.android.everest_canvas.core.base.size.CanvasScale.FILL
                        else -> com.quanerex.android.everest_canvas.core.base.size.CanvasScale.FIT
                    }
                    view.setScale(canvasScale)
                }
                data.width?.let { view.setImageWidth(it.toFloat()) }
                data.height?.let { view.setImageHeight(it.toFloat()) }
                data.crossfade?.let { view.setCrossFadeDuration(it.toInt()) }
                // Loading comes last so the image is requested with every setting above already
                // applied.
                view.loadImage()
                return Unit
            }
            2 -> {
                // A non-null view replaces whatever sits in the overlay placeholder and makes it
                // visible, while null clears the placeholder and hides it. Either way the
                // placeholder keeps at most one child. If the placeholder id is not found,
                // findViewById gives null and nothing changes.
                val overlayFlowView = value as View?; val activityView = extra as View
                if (overlayFlowView != null) {
                    activityView.findViewById<FrameLayout>(ResourceIds.flox_flow_overlay_placeholder)?.apply { removeAllViews(); addView(overlayFlowView); visibility = View.VISIBLE }
                } else {
                    activityView.findViewById<FrameLayout>(ResourceIds.flox_flow_overlay_placeholder)?.apply { removeAllViews(); visibility = View.GONE }
                }
                return Unit
            }
            3 -> {
                (target as SubcomponentVisibilityCallback).onVisibilityChanged.invoke(extra as PrintableSubcomponent, value as Boolean)
                return Unit
            }
            4 -> {
                (target as AccessibilityNodeInfoCompat).addAction(AccessibilityActionCompat(16, extra as String))
                return Unit
            }
            5 -> {
                (target as InAppReportConfigure).navigator.value as ReportNavigatorImpl
                val uri = Uri.parse("internal-meli://in_app_report/critical")
                l4.d(extra as Context, uri, ListSwitchingFunction(8))
                return Unit
            }
            6 -> {
                // Delegates to the behaviour's static handler with the captured map and the
                // received update info, and returns whatever that handler returns.
                return ShieldInAppUpdatesBehaviour.onUpdateInfoReceived(target as ShieldInAppUpdatesBehaviour, extra as Map<*, *>, value as com.google.android.play.core.appupdate.AppUpdateInfo)
            }
            7 -> {
                val startFlow = extra as GoogleImmediateStartFlow
                val updateInfo = value as com.google.android.play.core.appupdate.AppUpdateInfo
                val activity = target as AppCompatActivity
                // An activity that is finishing or destroyed gets no update flow, so nothing is
                // launched from an activity that is going away.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // 3: an update is available to start
                    if (updateInfo.updateAvailability() == 3) {
                        // Any failure to start the flow, whether a send-intent error, a reflection
                        // wrapper or any other exception, is only logged, so the callback still
                        // returns Unit.
                        try { (startFlow.updateManager as AppUpdateManager).startUpdateFlowForResult(updateInfo, 1, activity, 717) }
                        catch (e: IntentSender.SendIntentException) { Log.d(e.stackTrace) }
                        catch (e2: InvocationTargetException) { Log.d(e2.stackTrace) }
                        catch (e3: Exception) { Log.d(e3.stackTrace) }
                    }
                }
                return Unit
            }
            8 -> {
                // Builds the whole fast-checkout dependency chain by hand on every call and
                // returns a new view model. Only the shared component is stored for reuse.
                val interactor = value as AmountInteractorImpl
                val tipInteractor = TipSelectionInteractor()
                val context = target as Context
                // The shared instore component is created on first use
                var component = DiHolder.component
                // Later calls through DiHolder reuse the stored component. It is built from the
                // application context rather than from the passed context.
                if (component == null) {
                    component = ComponentModule(context.applicationContext)
                    DiHolder.component = component
                }
                val sessionRepository = SessionProvider.getInstance().getSessionRepository()
                // A new generator is made on each invoke, seeded with the time of this call in
                // milliseconds and the user, site and device-profile ids.
                val idempotencyKeyGenerator = IdempotencyKeyGenerator(
                    System.currentTimeMillis(),
                    AuthenticationFacade.getUserId(),
                    AuthenticationFacade.getSiteId(),
                    AuthenticationFacade.getDeviceProfileId()
                )
                val api = RemoteApiFactory.create(FastCheckoutApi::class.java)
                val retryPolice = RetryConfig(1)
                val requestMapper = FastCheckoutRequestMapper()
                val infoSessionRepository = SessionProvider.getInstance().getSessionRepository()
                val trackAdditionalInfo = (TrackingProviderHolder.getInstance().provideTrackAdditionalInfoHolder() as TrackAdditionalInfoHolder).getTrackAdditionalInfo()
                // get() is reached through SessionRepositoryImpl, so any other repository
                // implementation makes this cast throw.
                val sessionInfo = (infoSessionRepository as SessionRepositoryImpl).get()
                TrackingDefaults()
                // The event tracker gets an orchestrator over a one-element tracker array,
                // together with the session info and additional tracking info read just above.
                val eventTracker = PaymentEventTracker(
                    TrackingOrchestrator(arrayOf<MiddleTracker>(PaymentMiddleTracker())),
                    sessionInfo,
                    trackAdditionalInfo
                )
                TrackingDefaults()
                // contextHolder comes from the component, which the null check above guarantees is
                // set by this point.
                val contextHolder = component.contextHolder
                val analyticTracker = AnalyticTracker(AnalyticsClient(contextHolder.applicationContext))
                val measureTimeMediator = MeasureFlowTimeModule.provideMeasureTimeMediator(contextHolder.applicationContext)
                val fastCheckoutRepository = FastCheckoutRepository(
                    api,
                    retryPolice,
                    requestMapper,
                    idempotencyKeyGenerator,
                    TimeInMillisProvider(),
                    eventTracker,
                    analyticTracker,
                    measureTimeMediator
                )
                val fastCheckoutUseCase = FastCheckoutUseCase(sessionRepository, fastCheckoutRepository)
                val flowTimeMediator = MeasureFlowTimeModule.provideMeasureTimeMediator(context)
                // The mediator given to the view model is built from the passed context. The
                // repository's mediator comes from the component's application context instead.
                return OpenAmountV2ViewModel(interactor, tipInteractor, fastCheckoutUseCase, extra as CalculatorAmountSelection, flowTimeMediator)
            }
            9 -> {
                // Unlike case 8, no repository or component is built. The view model gets the
                // interactor, a new tip interactor, the captured tracker and a mediator built from
                // the captured context.
                return AbstractAmountViewModel(value as AmountInteractorImpl, TipSelectionInteractor(), target as AmountTracker, MeasureFlowTimeModule.provideMeasureTimeMediator(extra as Context))
            }
            10 -> {
                val trackingLiveData = target as TrackingLiveData
                // compareAndSet flips the flag from true to false atomically, so the observer gets
                // a value once per set. If two calls race, or invoke runs again before valueSet is
                // set back to true, the later call delivers nothing.
                if (trackingLiveData.valueSet.compareAndSet(true, false)) { (extra as Observer<Any?>).onChanged(value) }
                return Unit
            }
            11 -> {
                // Delegates to the view model's static handler with the captured string and the
                // feedback, and returns its result.
                return CopyPasteViewModel.onResultFeedback(target as CopyPasteViewModel, extra as String, value as ResultFeedback)
            }
            12 -> {
                // Creates a fresh FrameLayout, lets the error presenter fill it, and returns it
                // for the caller to place. The retry action wraps the captured state and function
                // in a case-17 callback.
                val context = value as Context
                val layout = FrameLayout(context)
                val screenState = target as ScreenState
                ErrorPresenter.showError(
                    intermediateLayout = layout,
                    invokeAction = SwitchingCallback(screenState, extra as Function1<*, *>, 17),
                    viewTag = "ScannerActivity",
                    errorMessage = (screenState as ErrorResult).errorMessage,
                    resourcesProvider = ResourcesProvider(context.resources)
                )
                return layout
            }
            13 -> {
                (target as PaymentMethodsCard.Config.Callbacks).onItemSelected?.let { listener -> (extra as PaymentMethodsCard.Content).items.getOrNull(value as Int)?.let { item -> listener(item.value) } }
                return Unit
            }
            14 -> {
                val context = value as Context
                val layout = FrameLayout(context)
                val state = target as ErrorState
                val error = state.error; val onRetry = extra as Function1<*, *>
                // A state with an error shows that message and retries through dispatcher case 22.
                // Without one, the presenter gets a null message plus the state's title and
                // message, and retries through case 23. Both paths return the new layout.
                if (error != null) {
                    ErrorPresenter.showError(intermediateLayout = layout, invokeAction = ContactsEventDispatcher(onRetry, 22), viewTag = ISOnWaitingScreenActivity.TAG, errorMessage = error, resourcesProvider = ResourcesProvider(context.resources))
                } else {
                    ErrorPresenter.showError(intermediateLayout = layout, invokeAction = ContactsEventDispatcher(onRetry, 23), viewTag = ISOnWaitingScreenActivity.TAG, errorMessage = null, resourcesProvider = ResourcesProvider(context.resources), title = state.title, message = state.message)
                }
                return layout
            }
            15 -> {
                val soundEnabled = value as Boolean
                val activity = target as LDLivenessAndesXActivity
                // The presenter flag and the controller are both updated before guidance plays;
                // the controller step is skipped when the controller is null.
                activity.presenter.isSoundEnabled = soundEnabled
                activity.presenter.faceTecController?.setSoundEnabled(soundEnabled)
                val landing = extra as LDAndesXLanding
                // Picks the sound-on or sound-off guidance configuration from the landing. It
                // passes null when the landing has no voice guidance or configuration.
                if (soundEnabled) {
                    activity.playVoiceGuidance(landing.voiceGuidance?.configuration?.voiceGuidanceSoundOn)
                } else {
                    activity.playVoiceGuidance(landing.voiceGuidance?.configuration?.voiceGuidanceSoundOff)
                }
                return Unit
            }
            16 -> {
                val trackingValue = value as String
                val handler = target as CompatibilityModalHandler
                val trackingData = handler.trackingData
                // Every tracking value is recorded first, then matched by substring. "modal_close"
                // is tested first, so a value containing both it and "modal_try_again" takes the
                // close path. Any value matching neither counts as continue.
                handler.actionTracker.trackAction(trackingValue, trackingData)
                if (trackingValue.contains("modal_close")) {
                    val activity = extra as LDLivenessAndesXActivity
                    // Closing records the second view and then shows a caution feedback screen on
                    // the captured activity. That screen is built from the model's second page and
                    // given two case-keyed callbacks.
                    handler.viewTracker.trackView(ViewPath.SECOND_VIEW, trackingData)
                    val feedbackModel = FeedbackModelFactory.create(handler.model.pageTwo, LDFeedbackIconType.CAUTION)
                    FeedbackScreen(feedbackModel, GallerySwitchingCallback(handler, 4), CompatibilitySwitchingCallback(handler, 1)).show(activity)
                } else if (trackingValue.contains("modal_try_again")) {
                    handler.onTryAgain.invoke()
                } else {
                    handler.onContinue.invoke()
                }
                return Unit
            }
            17 -> {
                val location = value as Location?
                val provider = target as GoogleLocationProvider
                val availability = extra as LocationAvailability?
                if (availability != null) {
                    // An error is reported when availability is missing, when it says unavailable,
                    // or when the location is null. So a null location with an available status
                    // still ends in notifyError.
                    if (availability.isLocationAvailable && location != null) {
                        provider.listener?.onLocationChanged(Geolocation(location, GeolocationProviders.GOOGLE))
                        // With keepUpdating set and a stored request, calls f on the location
                        // client with that request, the provider's callback and the main looper.
                        // With no stored request nothing further happens.
                        if (provider.keepUpdating) {
                            val locationRequest = provider.locationRequest
                            if (locationRequest != null) {
                                (provider.locationClient as p).f(locationRequest, provider.locationCallback, Looper.getMainLooper())
                            }
                        }
                    } else {
                        provider.notifyError(GoogleLocationProvider.unavailableError())
                    }
                } else {
                    provider.notifyError(GoogleLocationProvider.unavailableError())
                }
                return Unit
            }
            18 -> {
                val uri = value as Uri?
                val activity = target as LoginIdentificationActivity
                // The support button is wired and shown only when the URI's text is non-empty and
                // the activity has the button. Otherwise the button keeps its current state.
                if (uri.toString().isNotEmpty()) {
                    activity.supportChallengeButton?.let { button ->
                        button.setOnClickListener(MultiClickListener(0, extra as SupportChallengeViewModel, activity, uri))
                        button.visibility = View.VISIBLE
                    }
                }
                return Unit
            }
            19 -> {
                val userName = value as String
                val activity = target as PasswordActivity
                val controller = activity.screenController
                controller.views.changeUserButton.visibility = View.VISIBLE
                // The user name is formatted into the change-user string resource. The content
                // description is the same text lower-cased.
                val name = activity.getString(StringResourceIds.login_change_user_text, userName)
                val views = controller.views
                with(views.changeUserButton) { this.text = name; contentDescription = name.lowercase() }
                // Clicks go to dispatcher case 25 with the activity and the captured view model.
                views.changeUserButton.setOnClickListener(ClickDispatcher(activity, extra as PasswordActivityViewModel, 25))
                return Unit
            }
            20 -> {
                val viewModel = extra as SplashFragmentViewModel
                // The observer wraps the view model and is added to the owner's lifecycle. The
                // returned disposer holds both the owner and that same observer.
                val observer = androidx.savedstate.b(viewModel, 3)
                val owner = target as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposer(owner, observer)
            }
            21 -> {
                val context = extra as Context?
                val action = (target as List<ActionModel>).getOrNull(value as Int)
                val actionUrl = action?.link ?: ""
                if (actionUrl.isNotEmpty()) {
                    // Parse or launch failures are caught and dropped, and a null context skips
                    // the launch, so this branch returns Unit in every case.
                    try {
                        val uri = Uri.parse(actionUrl)
                        context?.startActivity(IntentFactory.createIntent(context, uri))
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }
            22 -> {
                // Delegates to the content view's static handler with the captured button view
                // model and the details, and returns its result.
                return DismissContentView.onDismissDetailsChanged(target as DismissContentView, extra as DismissContentButtonViewModel, value as DismissDetails)
            }
            23 -> {
                val radioButtons = value as ArrayList<RadioButtonItem>
                val details = extra as DismissDetails
                val contentView = target as DismissContentView
                val radioGroup = contentView.binding.reasonsGroup
                // Buttons are set before the selection callback, which is bound to this content
                // view and the captured details.
                radioGroup.setRadioButtons(radioButtons)
                radioGroup.setupCallback(ReasonSelectionListener(contentView, details))
                return Unit
            }
            24 -> {
                val buttonView = target as DismissContentButtonView
                // The bottom sheet is attached only when the button's root view is a ViewGroup;
                // otherwise nothing is shown. The accessibility click below still fires in both
                // cases.
                val group = buttonView.rootView as? ViewGroup
                if (group != null) {
                    val bottomSheet = AndesBottomSheet(buttonView.context)
                    // The sheet starts half expanded, visible and not fitted to its content, with
                    // layout params of -1 for both width and height.
                    bottomSheet.setState(AndesBottomSheetState.HALF_EXPANDED)
                    bottomSheet.visibility = View.VISIBLE
                    bottomSheet.setFitContent(false)
                    bottomSheet.layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
                    val contentView = DismissContentView(bottomSheet.context, buttonView.dismissActionHandler)
                    val contentViewModel = contentView.viewModel
                    // The content view model receives the captured item response and the button's
                    // item data before the content is set on the sheet.
                    contentViewModel.getDismissDetails(extra as ItemResponse)
                    contentViewModel.setDismissableItemData(buttonView.itemData)
                    bottomSheet.setContent(contentView)
                    // Cancel, close and complete each map to a different bottom-sheet callback
                    // case: 2, 3 and 4.
                    contentView.onCancelCallback = BottomSheetSwitchingCallback(bottomSheet, 2)
                    contentView.onCloseCallback = BottomSheetSwitchingCallback(bottomSheet, 3)
                    contentView.onCompleteCallback = BottomSheetSwitchingCallback(bottomSheet, 4)
                    bottomSheet.setOnTouchOutsideListener(DismissBottomSheetBackListener(bottomSheet))
                    group.addView(bottomSheet)
                }
                buttonView.clickActionHandler?.onMLButtonClickedAccessibility()
                return Unit
            }
            25 -> {
                return BannerCarouselItemView.onBannerClicked(target as BannerCarouselItemView, extra as String, value as View)
            }
            26 -> {
                val response = value as InterceptResult
                val configuration = target as InterceptConfiguration
                // Error and DoNotShow results are ignored; only Show builds a dialog.
                when (response) {
                    is InterceptResult.Error -> Unit
                    is InterceptResult.DoNotShow -> Unit
                    is InterceptResult.Show -> {
                        val data = extra as MLQualtricsSurveyData.FloatingDialogData
                        val onAction = SlotSwitchingCallback(10, response, data, configuration)
                        val onDismiss = SwitchingCallback(response, configuration, 27)
                        // The dialog is shown first, then the survey-shown event is tracked with
                        // the configuration's project and intercept ids.
                        FloatingDialogView(data, onAction, onDismiss).dialog.show()
                        QualtricsTracker.track(TrackingEvents.SURVEY_SHOWN, QualtricsData.QualtricsBaseData(configuration.projectId, configuration.interceptId))
                    }
                }
                return Unit
            }
            27 -> {
                val status = value as WebkitBottomSheetActivityViewStatus
                // The page may opt out of closing through its "closable" query parameter
                val closable = (target as BottomSheetComponentBinder).uriProvider?.uri?.getQueryParameter("closable")?.toBooleanStrictOrNull() ?: true
                // A missing provider, URI or parameter leaves closable true, and so does any text
                // other than exactly "true" or "false". For example, "closable=false" skips the
                // change, but "closable=False" parses to null and counts as closable.
                if (closable) {
                    // The sheet becomes dismissible only when extra is exactly 0. Any other
                    // number, or null, makes it non-dismissible.
                    status.bottomSheet?.setDismissible((extra as Int?) == 0)
                }
                return Unit
            }
            28 -> {
                val binder = value as DependencyBinder
                val activity = target as WebkitBottomSheetActivity
                // uriProvider must be non-null, or !! throws NullPointerException before anything
                // is bound. An absent deeplink binds Uri.EMPTY instead of null.
                binder.provide(activity.uriProvider!!)
                binder.bindActivity(activity)
                binder.bindComponent(activity.pageComponent)
                val uri = activity.deeplinkUri ?: Uri.EMPTY
                binder.bind(Uri::class.java, uri)
                binder.provide(extra as WebkitComponentAppConfig)
                return Unit
            }
            else -> {
                val binder = value as DependencyBinder
                // Reached by every unmatched case id. It binds the activity as a scoped
                // FragmentActivity and then the view's activity result provider, which must be
                // non-null or !! throws.
                binder.bindScoped(FragmentActivity::class.java, target as FragmentActivity)
                binder.bind(ActivityResultProvider::class.java, (extra as WebkitComponentView).activityResultProvider!!)
                return Unit
            }
        }
    }
}
