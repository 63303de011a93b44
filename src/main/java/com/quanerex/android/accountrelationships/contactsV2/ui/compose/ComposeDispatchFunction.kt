/*
 * Bundles many small deferred actions into one zero-argument callable. The integer kind picks one
 * branch in invoke, and that branch casts the three captured values to the types it expects. The
 * captured values are read only when invoke runs, not when the object is built. Most branches
 * return Unit, but some return a configured client builder, a pixel offset, a tracking service or
 * a bitmap. The two error-tracking branches return null when no service is cached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.player.PlayerUi
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.model.header.HeaderIcon
import com.quanerex.android.amountscreen.model.header.Icon
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.andes.components.modal.ModalDismissReason
import com.quanerex.android.andesui.list.AndesListItemData
import com.quanerex.android.andesui.list.utils.viewholder.ListUtilsConstants
import com.quanerex.android.andesui.segmentedcontrol.segment.AndesSegment
import com.quanerex.android.andesui.segmentedcontrol.segment.status.AndesSegmentStatus
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagCredential
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagTrackingService
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingDispatcher
import com.quanerex.android.app_monitoring.core.services.tracer.SpanRecorder
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.PropagationBuilder
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.SignalPropagator
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGenerator
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.CodeErrorCorrectionLevel
import com.quanerex.android.cardscomponents.flox.events.coachmark.CoachmarkData
import com.quanerex.android.cardsengagement.floxwrapper.events.coachmark.CoachmarkData as FloxWrapperCoachmarkData
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.InputCalculator
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.CalculatorActivity
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.AmountEditText
import com.quanerex.android.cash_rails.ui_component.reference.model.ShareComponentAttrs
import com.quanerex.android.cashout.common.components.amountEdit.AmountEditText as ExpressAmountEditText
import com.quanerex.android.cashout.domain.models.calculator.InputCalculator as ExpressInputCalculator
import com.quanerex.android.cashout.presentation.express.CalculatorActivity as ExpressCalculatorActivity
import com.quanerex.android.ccapcommons.network.interceptors.SiteIdInterceptor
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.congrats.model.action.FeedbackScreenMobileAction
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.v2.model.row.RestyledLoyaltyRow
import com.quanerex.android.congrats.v2.presentation.components.FeedbackScreenCallbacks
import com.quanerex.android.credit_card.statements.components.views.BindingFactory
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.StackedContainerLayout
import com.quanerex.android.credits.ui_components.components.models.AndesDropdownOptionModel
import com.quanerex.android.credits.ui_components.flox.dtos.AndesDropdownDTO
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionSectionItemDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.InstallmentItemAdapter
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionItemDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.PaymentSelectionSectionAdapter2
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.logging.HttpLoggingInterceptor
import qrcode.raw.ErrorCorrectionLevel
import java.io.ByteArrayOutputStream
import java.io.Serializable
import kotlin.reflect.full.createInstance

/**
 * Runs one of several deferred actions, chosen by [kind], over the three captured values.
 */
class ComposeDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Any? {

    /**
     * Lets callers pass the Function1 last. It is stored as second, and the value given as third
     * stays third, so branch code can keep reading the function from second.
     */
    constructor(kind: Int, first: Any?, third: Any?, second: Function1<*, *>) : this(kind, first, second, third)

    /**
     * Fixes kind at 3, the header-icon branch. The icon source goes to first, the function to
     * second and the icon to third, which is the layout that branch casts.
     */
    constructor(function: Function1<*, *>, headerIcon: HeaderIcon, icon: Icon) : this(3, headerIcon, function, icon)

    /**
     * Each branch casts first, second and third to its own expected types. A kind paired with
     * values of other types fails with a ClassCastException at the cast. Any kind not matched
     * explicitly, including negative ones, falls through to the final payment-adapter branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Hides the bottom sheet before the tracking action is built and handed to the
                // callback in second. The sheet is therefore already closed when that callback
                // runs.
                val model = first as ARContactsV2ViewModel
                model.hideBottomSheet()
                val trackAction = TrackContactTappedAction(third as ContactsTracker, model, 1)
                (second as (Any?) -> Any?).invoke(trackAction)
                Unit
            }
            1 -> {
                val player = first as PlayerUi
                // A null deep link is logged instead of opened. The map in third, which may be
                // null, is passed along as extra log data, and the branch returns Unit either way.
                val deepLink = player.deepLink
                if (deepLink != null) {
                    (second as (Any?, Any?) -> Any?).invoke(deepLink, player.params)
                } else {
                    AdnLogger.logError(
                        "MPLAY_HOME_ANDROID_ALL",
                        "The deep link in MPlay is null or empty",
                        Exception("The deep link in MPlay is null or empty"),
                        third as LinkedHashMap<String, Any?>?,
                    )
                }
                Unit
            }
            2 -> {
                // Returns the builder itself, not a built client, so the caller can add more
                // before building. The site-id interceptor is added first and the logging
                // interceptor second, and the logging level is set to NONE before it is added.
                val builder = RestClientFactory.buildClient(first as Context, second as AmountScreenTracker)
                builder.addInterceptor(SiteIdInterceptor())
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                builder.addInterceptor(interceptor)
                builder
            }
            3 -> {
                // Combines the header name from first with the action from third into one click
                // event, and hands it to the callback in second.
                val event = AmountScreenEvent.HeaderIconClick((first as HeaderIcon).headerName, (third as Icon).action)
                (second as (Any?) -> Any?).invoke(event)
                Unit
            }
            4 -> {
                // Reports a dismissal only when outside-click dismissal is enabled and no reason
                // is recorded yet (third is null). Otherwise the callback is skipped and Unit is
                // returned.
                if ((first as DialogProperties).dismissOnClickOutside && (third as ModalDismissReason?) == null) {
                    val reason = ModalDismissReason.fromInt(0)
                    (second as (Any?) -> Any?).invoke(reason)
                }
                Unit
            }
            5 -> {
                // Works like the outside-click branch but checks back-press dismissal, and reads
                // the recorded reason from a MutableState, so the current state value is checked
                // at invoke time.
                if ((first as DialogProperties).dismissOnBackPress && ((third as MutableState<*>).value as ModalDismissReason?) == null) {
                    val reason = ModalDismissReason.fromInt(0)
                    (second as (Any?) -> Any?).invoke(reason)
                }
                Unit
            }
            6 -> {
                // Vertical offset that centers the icon on the avatar, or on the title's first line.
                val holder = first as ListUtilsConstants
                val drawable = (second as AndesListItemData).drawable
                val icon = third as ImageView
                val offset: Int
                // With a drawable, the icon is centered on the avatar. For example, an avatar 40
                // high with topMargin 8 and an icon 16 high gives 20 + 8 - 8 = 20.
                if (drawable != null) {
                    val iconHalfHeight = icon.height / 2
                    val avatarHalfHeight = holder.andesListItemAvatar.height / 2
                    val params = holder.andesListItemAvatar.layoutParams as ConstraintLayout.LayoutParams
                    offset = avatarHalfHeight + params.topMargin - iconHalfHeight
                } else {
                    val params = holder.titleTextView.layoutParams as ConstraintLayout.LayoutParams
                    val iconHalfHeight = icon.height / 2
                    val measuredHeight = holder.titleTextView.measuredHeight
                    offset = measuredHeight / holder.titleTextView.lineCount / 2 + params.topMargin - iconHalfHeight
                }
                // The offset is returned as the branch result, and it can be negative when the
                // icon is taller than the target.
                offset
            }
            7 -> {
                // The optional function in first runs before the segment status is changed. A null
                // function is skipped, and the status is still applied.
                val function = first as (() -> Any?)?
                function?.invoke()
                (second as AndesSegment).setStatus(third as AndesSegmentStatus)
                Unit
            }
            8 -> {
                // Breadcrumbs go only to a service that is already cached. With none cached,
                // nothing is recorded and null is returned instead of Unit, so the caller can tell
                // the two outcomes apart.
                val cachedService = (first as ErrorTrackingDispatcher).cachedService
                if (cachedService != null) {
                    cachedService.leaveBreadcrumb(second as String, third as Map<String, Any>?)
                    Unit
                } else {
                    null
                }
            }
            9 -> {
                // Same contract as the breadcrumb branch: the error and its optional metadata map
                // are sent only through a cached service, and null is returned when none exists.
                val cachedService = (first as ErrorTrackingDispatcher).cachedService
                if (cachedService != null) {
                    cachedService.addCustomError(second as Throwable, third as Map<String, Any>?)
                    Unit
                } else {
                    null
                }
            }
            10 -> {
                ((first as SpanRecorder).tags.value as MutableMap<String, Serializable?>)[second as String] = third as Serializable?
                Unit
            }
            11 -> {
                // Both Lazy values are resolved here, so their initializers run at the first
                // invoke. The first credential found in the provider list wins. When there is
                // none, one is created by reflection, which requires BugsnagCredential to have a
                // constructor callable with no arguments.
                val providers = (second as Lazy<List<*>>).value
                val bugsnagCredential = providers.filterIsInstance<BugsnagCredential>().firstOrNull()
                    ?: BugsnagCredential::class.createInstance()
                val featureModel = (third as Lazy<*>).value as FeatureModel
                BugsnagTrackingService(first as Context, bugsnagCredential, featureModel)
            }
            12 -> {
                val links = ArrayList<PropagationLink>()
                // Propagation links are gathered in activator order, and activators that return no
                // link are skipped. An empty activator list gives a builder with no links.
                for (sdkActivator in first as List<SdkActivator>) {
                    val link = sdkActivator.features().propagationLink()
                    if (link != null) {
                        links.add(link)
                    }
                }
                val propagationBuilder = PropagationBuilder(second as ContextRegistry, links)
                // Only SignalPropagator entries are taken from third, and other elements are
                // silently ignored. They must be added to integrators before propagate is called,
                // or they take no part in propagation.
                val signalPropagators = (third as ArrayList<*>).filterIsInstance<SignalPropagator>()
                propagationBuilder.integrators.addAll(signalPropagators)
                propagationBuilder.propagate()
                Unit
            }
            13 -> {
                val activatorFeature = third as ActivatorFeature
                // Configuration and signals are both read from the activator feature before start
                // is called, and are passed with the context in that order.
                val configuration = activatorFeature.configuration()
                val signals = activatorFeature.signals()
                (first as Signal2).start(second as Context, configuration, signals)
                Unit
            }
            14 -> {
                val generator = first as BarcodeImageGenerator
                val text = second as String
                // Maps each correction level one-to-one: LOW to L, MEDIUM to M, QUARTILE to Q and
                // HIGH to H. Because the when is exhaustive over the enum, a new level would have
                // to be mapped here.
                val errorCorrectionLevel = when (third as CodeErrorCorrectionLevel) {
                    CodeErrorCorrectionLevel.LOW_ERROR_CORRECTION -> ErrorCorrectionLevel.L
                    CodeErrorCorrectionLevel.MEDIUM_ERROR_CORRECTION -> ErrorCorrectionLevel.M
                    CodeErrorCorrectionLevel.QUARTILE_ERROR_CORRECTION -> ErrorCorrectionLevel.Q
                    CodeErrorCorrectionLevel.HIGH_ERROR_CORRECTION -> ErrorCorrectionLevel.H
                }
                val encoder = qrcode.raw.b(text, errorCorrectionLevel)
                // The value computed from the text and level is raised to at least 6 before it is
                // used.
                val squares = encoder.a(qrcode.raw.b.f.a(text, errorCorrectionLevel).coerceAtLeast(6))
                val size = generator.size
                // The requested size is divided by the count returned above, with integer
                // division. The rendered width can therefore fall short of size, which is why the
                // resize step below compares widths.
                var image = encoder.b(size / squares.size, squares)
                // The resize flag defaults to true when it cannot be read. When it is off, the
                // image keeps whatever width was rendered.
                if (FeatureFlagChecker.isFeatureEnabled("is_barcode_img_generator_resize", true)) {
                    val imageWidth = image.a
                    if (imageWidth != size) {
                        // Center the rendered code on a canvas of the requested size.
                        val resized = qrcode.render.a(size, size)
                        // Equal margins on both axes center the code. For example, size 300 and
                        // width 290 give 150 - 145 = 5. Integer halving can leave a one-pixel
                        // difference for odd sizes.
                        val margin = size / 2 - imageWidth / 2
                        val stream = ByteArrayOutputStream()
                        image.c(stream, "PNG")
                        resized.a(margin, margin, stream.toByteArray())
                        image = resized
                    }
                }
                image.c(ByteArrayOutputStream())
                // The branch returns the image's b member, cast to Bitmap.
                image.b as Bitmap
            }
            15 -> {
                // Only second and third are used. The exit event is performed on the Flox instance
                // only when one is set; otherwise nothing happens.
                val coachmarkData = second as CoachmarkData
                val flox = third as Flox
                val exitEvent = coachmarkData.exitEvent
                if (exitEvent != null) {
                    flox.performEvent(exitEvent)
                }
                Unit
            }
            16 -> {
                // Identical to the previous branch, but for the wrapper module's coachmark type.
                val coachmarkData = second as FloxWrapperCoachmarkData
                val flox = third as Flox
                val exitEvent = coachmarkData.exitEvent
                if (exitEvent != null) {
                    flox.performEvent(exitEvent)
                }
                Unit
            }
            17 -> {
                // Validates the amount currently in the edit text. When there is no calculator, or
                // it has no default message, an empty string is passed as the message.
                val viewModel = (first as CalculatorActivity).viewModel
                val amount = (second as AmountEditText).amount
                val calculator = third as InputCalculator?
                val message = calculator?.defaultMessage ?: ""
                viewModel.validateInput(amount, message)
                Unit
            }
            18 -> {
                val shareComponentAttrs = third as ShareComponentAttrs
                // Tracks are sent before the message is handed to the callback, and a null sender
                // skips tracking without blocking the callback.
                val trackSender = first as TrackSender?
                trackSender?.sendTrack(shareComponentAttrs.tracks)
                (second as (Any?) -> Any?).invoke(shareComponentAttrs.message)
                Unit
            }
            19 -> {
                // Same validation flow as the branch for the other calculator screen, using the
                // express screen's activity, edit text and calculator types.
                val viewModel = (first as ExpressCalculatorActivity).viewModel
                val amount = (second as ExpressAmountEditText).amount
                val calculator = third as ExpressInputCalculator?
                val message = calculator?.defaultMessage ?: ""
                viewModel.validateInput(amount, message)
                Unit
            }
            // The feedback model comes first here, while the error-screen branch below takes the
            // action first. The argument order differs between the two.
            20 -> FeedbackScreenMobileAction.onFeedbackModelReady(first as FeedbackModel, second as FeedbackScreenMobileAction, third as ActionClient)
            21 -> FeedbackScreenMobileAction.onErrorScreenReady(first as FeedbackScreenMobileAction, second as ActionClient, third as ErrorScreen)
            22 -> {
                val closeAction = (first as Header).closeAction
                // The close action runs with the context in third. The callback wraps the function
                // in second, so results from the action reach that function.
                val callback = ContactsComposeCallback(second as (Any?) -> Unit, 25)
                closeAction.execute(third as Context, callback)
                Unit
            }
            23 -> {
                val button = first as BasicButton
                val action = button.action
                // The button is passed into the callbacks object along with the function, unlike
                // the header and loyalty-row branches.
                val callback = FeedbackScreenCallbacks(second as (Any?) -> Unit, button, 2)
                action.execute(third as Context, callback)
                Unit
            }
            24 -> {
                val action = (first as RestyledLoyaltyRow).action
                val callback = ContactsComposeCallback(second as (Any?) -> Unit, 26)
                action.execute(third as Context, callback)
                Unit
            }
            25 -> {
                // Resets the view's translation and alpha so a later show starts from a neutral
                // state, and sets the view's visibility and the container's layout height. The
                // binding factory runs only after these resets.
                val container = first as StackedContainerLayout
                val view = second as View
                view.visibility = 8
                view.translationY = 0.0f
                view.alpha = 1.0f
                container.layoutParams.height = -2
                (third as BindingFactory).invoke()
                Unit
            }
            26 -> {
                // Same reset as the previous branch, but visibility is left unchanged and the
                // trailing function is optional.
                val container = first as StackedContainerLayout
                val view = second as View
                view.translationY = 0.0f
                view.alpha = 1.0f
                container.layoutParams.height = -2
                val function = third as (() -> Any?)?
                function?.invoke()
                Unit
            }
            27 -> {
                val model = first as AndesDropdownOptionModel
                // The option's event is performed before storage is touched. Storage is updated
                // only when both the DTO's storage key and the option's title are non-null, and
                // the title is the stored value.
                val event = model.event
                val flox = second as Flox
                F.a(flox, event).invoke()
                val storageKey = (third as AndesDropdownDTO).storageKey
                if (storageKey != null) {
                    val title = model.title
                    if (title != null) {
                        StorageEventUtils.updateStorage(flox, storageKey, title)
                    }
                }
                Unit
            }
            28 -> {
                (first as InstallmentItemAdapter).listenerCheckBox.invoke(
                    (second as InstallmentItemAdapter.ItemViewHolder).binding.checkBox.status,
                    third as InstallmentSelectionSectionItemDTO,
                )
                Unit
            }
            else -> {
                (first as PaymentSelectionSectionAdapter2).checkBoxListener.invoke(
                    (second as PaymentSelectionSectionAdapter2.ViewHolder).binding.checkBox.status,
                    third as PaymentSelectionSectionItemDTO,
                )
                Unit
            }
        }
    }
}
