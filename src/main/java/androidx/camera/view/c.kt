/*
 * Routes observed values to many unrelated screens through one Observer class. Each instance holds
 * a receiver K and an integer selector J. onChanged switches on J, casts K to the screen, fragment
 * or wrapper that selector expects, casts the value to that screen's state type, and applies it to
 * views, intents or tracking. Most selectors are handled inline or by one private helper per
 * screen. Selectors 12, 13 and 20 forward to a wrapped observer only when a version counter has
 * changed, and 21 forwards to every registered observer once per pending flag.
 */
package androidx.camera.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.google.android.gms.internal.mlkit_vision_common.K3
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.on.demand.resources.core.ktx.onFetch
import com.google.android.gms.internal.mlkit_vision_face.x4
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.google.gson.Gson
import com.quanerex.android.acquisition.commons.clean.presentation.Resource
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenImage
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenImageRatio
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.andesui.utils.AndesThemeUtils
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cards.screens.clean.domain.feedback.FeedbackResponse
import com.quanerex.android.cards.screens.clean.domain.feedback.ImageType
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackActivity
import com.quanerex.android.cards.screens.clean.presentation.feedback.body.FeedbackBodyFactory
import com.quanerex.android.cardscomponents.utils.HtmlUtils
import com.quanerex.android.cardscomponents.utils.odr.OdrCallback
import com.quanerex.android.cardsengagement.commons.copyFlowExtras
import com.quanerex.android.cardsengagement.commons.error.CardErrorHandler
import com.quanerex.android.cardsengagement.commons.loadOnDemandIcon
import com.quanerex.android.cardsengagement.commons.model.ButtonActionHandler
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.core.ViewState
import com.quanerex.android.cardsengagement.core.tracker.ViewTrackEvent
import com.quanerex.android.cardsengagement.flows.R
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinActivity
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinCodeListener
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinCodeListener2
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinUiState
import com.quanerex.android.cardsengagement.flows.checkout.presentation.view.CheckoutActivity
import com.quanerex.android.cardsengagement.flows.checkout.presentation.viewmodel.CheckoutViewState
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.PrepaidDetailActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.PrepaidDetailState
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinState
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinFragment
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinState
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsData
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardState
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardFragment
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardState
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.App2AppVerificationActivity
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.App2AppVerificationDelegate
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.viewmodel.VisaViewAction
import com.quanerex.android.cash_rails.commons.utils.SequencedObserver
import com.quanerex.android.cashout.common.components.utils.SequenceObserver
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.credits.ui_components.components.utils.ContextUtils
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.ui.ComponentType
import com.quanerex.android.da_management.commons.entities.ui.DisclaimerType
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.ItemType
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.ui.adapters.ItemActionAdapter
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenBuilder
import com.quanerex.android.da_management.commons.ui.dialog.AndesModalBuilder
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.commons.utils.SpacingItemDecoration
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorActivity
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorUiState
import com.quanerex.android.da_management.features.mlb.pix.limits.commons.state.PixLimitsUiState
import com.quanerex.android.da_management.features.mlb.pix.limits.details.presentation.PixLimitsDetailsActivity
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState
import com.quanerex.android.da_management.features.mlb.pix.qr.congrats.presentation.PixChargeByQrCongratsActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.register.presentation.PixChargeByQrRegisterActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.PixChargeByQrReviewActivity
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.PixKeyBottomSheetFragment
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.PixChargeByQrReviewAdapter
import com.quanerex.android.da_management.features.pix.accountdata.PixAccountDataActivity
import com.quanerex.android.da_management.features.pix.accountdata.entities.PixAccountDataUiState
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.dami_ui_components.utils.VersionedObserver
import com.quanerex.android.discounts.payers.commons.SingleLiveEvent
import com.quanerex.android.discounts.payers.vsp.interactor.rest.DisplayType
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.instore.ownboardingscanner.view.OwnboardingQrScannerActivity
import com.quanerex.android.mercadopago_login.login.activities.LoginActivity
import com.quanerex.android.mercadopago_login.login.fragments.IntroScreenComposeFragment
import com.quanerex.android.mercadopago_login.login.fragments.IntroScreenFragment
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.views.IntroScreenActivity
import com.quanerex.android.mercadopago_login.login.sso.SSOEvent
import com.quanerex.android.mercadopago_login.login.sso.SsoLoginState
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.BannerCarouselView
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.nfcpayments.flows.andesCongrats.data.model.AndesCongratsDTO
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.AndesCongratsActivity
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.core.domain.FlowViewState
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.presentation.extensions.BottomSheetExtensions
import com.mercadopago.android.px.internal.util.KeyboardUtils
import java.util.Locale
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.discounts.payers.R as DiscountsR
import com.quanerex.android.ui.R as UiR
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

/**
 * One Observer type serves every screen in this file. K is the object the callback acts on, and J
 * chooses the branch of onChanged that runs. Each instance must be built with a K whose runtime
 * type matches the cast used for its J. If it does not, the first emitted value fails with a
 * ClassCastException, not at construction time. The value type must also match the cast in that
 * branch.
 */
class c(@JvmField val K: Any, @JvmField val J: Int) : Observer<Any?> {

    /**
     * Applies a ChangePinState to a ChangePinFragment (selector 8). Loading and Error are
     * delegated to the host activity reached through fragment.listener, which must be a
     * PinActivity. ShowErrorMessage, ConfirmButtonState, Congrats, ReAuth and TrackEvent act on
     * the fragment's own view, context or activity. States not listed fall into the else branch
     * and are ignored.
     */
    private fun a(value: Any?) {
        val state = value as ChangePinState
        val fragment = K as ChangePinFragment
        when (state) {
            is ChangePinState.Loading -> {
                // The loading overlay frame belongs to the hosting activity's layout, not the
                // fragment's. That is why it is looked up through the listener cast to PinActivity
                // rather than through fragment.view.
                val pinActivity = fragment.listener as PinActivity
                pinActivity.findViewById<FrameLayout>(R.id.frameLoading).visibility =
                    if (state.isLoading) View.VISIBLE else View.GONE
            }
            is ChangePinState.Error -> {
                val pinActivity = fragment.listener as PinActivity
                pinActivity.showError(state.error)
            }
            is ChangePinState.ShowErrorMessage -> {
                val errorMessage = state.errorMessage
                // context is null once the fragment is detached, and fragment.view is null after
                // its view is destroyed. In either case the snackbar is skipped without error.
                val context = fragment.context
                if (context != null) {
                    // The snackbar is anchored to the fragment's fragmentFourDigits
                    // ConstraintLayout. If that view cannot be found, no message is shown at all.
                    val layout = fragment.view?.findViewById<ConstraintLayout>(R.id.fragmentFourDigits)
                    if (layout != null) {
                        AndesSnackbar(
                            context,
                            layout,
                            AndesSnackbarType.ERROR,
                            errorMessage,
                            AndesSnackbarDuration.SHORT
                        ).show()
                    }
                }
            }
            is ChangePinState.ConfirmButtonState -> {
                val button = fragment.view?.findViewById<MeliButton>(R.id.btConfirmChangePin)
                // The safe call makes a missing button a no-op. The integer passed to setState is
                // chosen only by state.isEnabled.
                button?.setState(if (state.isEnabled) 0 else 1)
            }
            is ChangePinState.Congrats -> {
                val congrats = state.congrats
                val intent = Intent(fragment.activity, ChangePinCongratsActivity::class.java)
                // Builds the congrats payload from the response. The status enum is passed by its
                // name, the fourth constructor argument is always null here, and the button
                // contributes both its label and its url.
                val data = ChangePinCongratsData(
                    congrats.status.name,
                    congrats.title,
                    congrats.text1,
                    null,
                    congrats.button.label,
                    congrats.button.url,
                    congrats.icon
                )
                // The current activity's flow extras are copied onto the new intent before the
                // payload is attached. When the fragment is detached, activity is null, so no
                // extras are copied and the launch and finish calls below are skipped too.
                fragment.activity?.let { copyFlowExtras(it, intent) }
                intent.putExtra("congrats_data", data)
                fragment.activity?.startActivity(intent)
                // The hosting activity is finished right after the congrats screen is started, so
                // it is removed from the back stack.
                fragment.activity?.finish()
            }
            is ChangePinState.ReAuth -> {
                // Only the operation id from the state feeds the builder. Its operation, the
                // fragment and the fixed value 101 are handed to the launcher. The activity-level
                // ReAuthState branch under selector 4 uses the same 101.
                val operationInfo = OperationInformation.Builder(state.reAuth.operationId)
                ReauthLauncher().startReauthFromFragment(fragment, operationInfo.operation, 101)
            }
            is ChangePinState.TrackEvent -> {
                // A null melidata action is sent as an empty string. The whole event is skipped
                // when the fragment has no context.
                val track = state.track
                val context = fragment.context
                if (context != null) {
                    x4.d(
                        track.melidata.path,
                        track.melidata.action ?: "",
                        track.melidata.params
                    ).a(context)
                }
            }
            else -> Unit
        }
    }

    /**
     * Applies BlockCardState to a BlockCardFragment (selector 10). Every branch goes through
     * fragment.listener, which must be a ReissueCardActivity, so the fragment's own view is never
     * touched here.
     */
    private fun b(value: Any?) {
        val state = value as BlockCardState
        val fragment = K as BlockCardFragment
        when (state) {
            is BlockCardState.Error -> {
                val activity = fragment.listener as ReissueCardActivity
                activity.showError(state.error)
            }
            is BlockCardState.Loading -> {
                // Like the PIN screens, the loading frame is found in the hosting activity's
                // layout and toggled purely by state.isLoading.
                val activity = fragment.listener as ReissueCardActivity
                activity.findViewById<FrameLayout>(R.id.frameLoading).visibility =
                    if (state.isLoading) View.VISIBLE else View.GONE
            }
            is BlockCardState.Redirect -> {
                // The activity is finished before the deeplink is passed on together with it.
                // finish() only schedules destruction, so the activity reference is still a valid
                // Context for the following call.
                val activity = fragment.listener as ReissueCardActivity
                val deeplink = state.response.redirectUrlStr
                activity.finish()
                y4.b(activity, deeplink)
            }
        }
    }

    /**
     * Applies VisaViewAction events to App2AppVerificationActivity (selector 11). Each action
     * looks up its own view by id, so actions can arrive in any order once the layout is inflated.
     * The when is exhaustive over the handled actions and has no else branch.
     */
    private fun c(value: Any?) {
        val state = value as VisaViewAction
        val activity = K as App2AppVerificationActivity
        when (state) {
            is VisaViewAction.RenderHeaderButton -> {
                val header = state.header
                val view = activity.findViewById<ImageView>(R.id.app2appActionHeader)
                val icon = header.icon
                // With no icon, the header image keeps whatever it already shows. The click
                // listener is still attached and forwards the header to the activity.
                if (icon != null) {
                    loadOnDemandIcon(view, icon, null)
                }
                view.setOnClickListener { activity.onHeaderClick(header) }
            }
            is VisaViewAction.RenderImage -> {
                val view = activity.findViewById<ImageView>(R.id.app2appMainImage)
                view.visibility = View.VISIBLE
                // The main image is made visible before loading starts. The activity's
                // onImageLoaded is called back from the loader, so any follow-up work waits for
                // the image.
                loadOnDemandIcon(view, state.image) { activity.onImageLoaded() }
            }
            is VisaViewAction.RenderTitle -> {
                val title = state.title
                val view = activity.findViewById<TextView>(R.id.app2appTitle)
                TextUtils.bindText(view, title)
                TextUtils.bindStyle(view, title, false)
                // The text is bound and styled first. On API 24 and above, the result of parsing
                // title.text as HTML then replaces it. On older devices, or if parsing yields
                // null, the text set by bindText stays.
                var text: CharSequence? = null
                if (Build.VERSION.SDK_INT >= 24) {
                    text = HtmlUtils.fromHtml(title.text)
                }
                if (text != null) {
                    view.text = text
                }
            }
            is VisaViewAction.RenderSubtitle -> {
                val subTitle = state.subTitle
                val view = activity.findViewById<TextView>(R.id.app2appSubtitle)
                TextUtils.bindText(view, subTitle)
                TextUtils.bindStyle(view, subTitle, false)
                // The subtitle uses the same two-step binding as the title: bindText and bindStyle
                // always run, and only a non-null HTML result from API 24 on overrides the text.
                var text: CharSequence? = null
                if (Build.VERSION.SDK_INT >= 24) {
                    text = HtmlUtils.fromHtml(subTitle.text)
                }
                if (text != null) {
                    view.text = text
                }
            }
            is VisaViewAction.RenderDescription -> {
                val view = activity.findViewById<TextView>(R.id.app2appDescription)
                TextUtils.bindText(view, state.description)
            }
            is VisaViewAction.AddButton -> {
                val button = state.button
                // Each added button gets a top margin equal to the ui_3m dimension. The float from
                // getDimension is truncated to whole pixels, so for example 24.7 becomes 24.
                val params = LinearLayout.LayoutParams(-1, -2)
                params.setMargins(0, activity.resources.getDimension(UiR.dimen.ui_3m).toInt(), 0, 0)
                val container = activity.findViewById<LinearLayout>(R.id.app2appButtonsContainer)
                val buttonView = AndesButton(activity, AndesButtonSize.LARGE, button.type, null, button.text)
                buttonView.setOnClickListener { activity.onButtonClick(button) }
                // Buttons are appended to the container, never replaced. Each AddButton action
                // adds one more button below the earlier ones, and each click passes its own
                // button model back to the activity.
                container.addView(buttonView, params)
            }
            is VisaViewAction.TrackView -> {
                val track = state.track
                val path = track.melidata.path
                val params = track.melidata.params
                // View tracking sends the melidata path and params with a null second argument,
                // using the activity as the sending context.
                ViewTrackEvent(path, null, params).send(activity)
            }
            is VisaViewAction.ExecuteButtonEvent -> {
                // The event runs through ButtonActionHandler, built with a delegate that wraps
                // this activity, and is executed against the activity.
                ButtonActionHandler(state.event, App2AppVerificationDelegate(activity)).execute(activity)
            }
            is VisaViewAction.ShowError -> {
                val layout = activity.findViewById<ConstraintLayout>(R.id.rootView)
                // The error view is attached to the rootView layout. Its retry lambda passes the
                // retry event carried by this state back to activity.retry, so each error keeps
                // its own retry payload.
                CardErrorHandler.showError(
                    layout,
                    state.error,
                    App2AppVerificationActivity::class.java.simpleName
                ) { activity.retry(state.retryEvent) }
            }
            is VisaViewAction.ShowLoading -> {
                val indicator = activity.findViewById<AndesProgressIndicatorIndeterminate>(R.id.app2appLoading)
                indicator.visibility = View.VISIBLE
                // Showing makes the indicator visible before starting its animation. Hiding below
                // does the reverse: it stops the animation first, then removes the view from
                // layout.
                indicator.startAnimation()
            }
            is VisaViewAction.HideLoading -> {
                val indicator = activity.findViewById<AndesProgressIndicatorIndeterminate>(R.id.app2appLoading)
                indicator.stopAnimation()
                indicator.visibility = View.GONE
            }
            is VisaViewAction.FinishVerification -> {
                val result = state.result
                // The enterprise name is lowercased with Locale.ROOT, so "Wallet" and "WALLET"
                // both take the wallet branch whatever the device locale, for example in Turkish.
                if (activity.enterprise.lowercase(Locale.ROOT) == "wallet") {
                    val intent = Intent()
                    copyFlowExtras(activity, intent)
                    // Wallet callers always receive the fixed string "approved" under
                    // BANKING_APP_ACTIVATION_RESPONSE. Every other enterprise gets result.response
                    // under STEP_UP_RESPONSE. Both paths copy the flow extras, return RESULT_OK
                    // and finish.
                    intent.putExtra("BANKING_APP_ACTIVATION_RESPONSE", "approved")
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    val intent = Intent()
                    copyFlowExtras(activity, intent)
                    intent.putExtra("STEP_UP_RESPONSE", result.response)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Forwards through a SequencedObserver (selector 12). The wrapped observer gets the value only
     * when the wrapper's version differs from lastVersion: version 4 against lastVersion 3
     * forwards it, while 3 against 3 drops it. currentObserver is pointed at the wrapped observer
     * before it is invoked.
     */
    private fun d(value: Any?) {
        val wrapper = K as SequencedObserver
        if (wrapper.version.get() != wrapper.lastVersion) {
            wrapper.currentObserver = wrapper.observer
            wrapper.observer.onChanged(value)
        }
    }

    /**
     * Applies the same version comparison as the SequencedObserver path to a SequenceObserver
     * (selector 13). The value is forwarded unchanged when the counters differ and dropped when
     * they match.
     */
    private fun e(value: Any?) {
        val wrapper = K as SequenceObserver
        if (wrapper.version.get() != wrapper.lastVersion) {
            wrapper.currentObserver = wrapper.observer
            wrapper.observer.onChanged(value)
        }
    }

    /**
     * Applies PixLimitsCalculatorUiState to PixLimitsCalculatorActivity (selector 14).
     * RenderScreen stores the amount item on the activity, and AmountValidation later reads
     * activity.amountItem back. If no TEXTFIELD_AMOUNT item was rendered, that validation passes
     * null for the item.
     */
    private fun f(value: Any?) {
        val state = value as PixLimitsCalculatorUiState
        val activity = K as PixLimitsCalculatorActivity
        when (state) {
            is PixLimitsCalculatorUiState.ShowProgress -> activity.showProgress()
            is PixLimitsCalculatorUiState.HideProgress -> activity.hideProgress()
            is PixLimitsCalculatorUiState.TrackServiceRequest -> AccountDataTracks
                .trackPath("/pix/limits/calculator/request")
                .sendTrackAppToMetrics(activity.utils)
            is PixLimitsCalculatorUiState.TrackModalServiceRequest -> AccountDataTracks
                .trackPath("/pix/limits/calculator/modify/request")
                .sendTrackAppToMetrics(activity.utils)
            is PixLimitsCalculatorUiState.RenderScreen -> {
                val model = state.model
                val container = activity.binding.pixLimitsCalculatorContainer
                com.google.android.play.core.appupdate.g.e(container)
                activity.setTitle(model.screen.title)
                // The confirm button is disabled on every render, even when an action is present.
                // Only a later AmountValidation state can enable it.
                activity.binding.confirmButton.isEnabled = false
                model.screen.navbarItems?.let { activity.setNavbarItems(it) }
                // A present FTU link is opened at once through SafeIntent during render, on top of
                // the calculator that is being built.
                model.screen.ftuLink?.let { activity.startActivity(SafeIntent(activity, Uri.parse(it))) }
                val action = model.action
                if (action != null) {
                    // Any non-null action is cast to ItemAction.ButtonAction. Another ItemAction
                    // subtype would throw a ClassCastException here. The button's title and click
                    // both come from that action.
                    val buttonAction = action as ItemAction.ButtonAction
                    val confirmButton = activity.binding.confirmButton
                    com.google.android.play.core.appupdate.g.e(confirmButton)
                    confirmButton.setText(buttonAction.title)
                    confirmButton.setOnClickListener { activity.onActionClick(buttonAction) }
                }
                val items = model.screen.items
                if (items != null) {
                    // Only TEXT_MODEL and TEXTFIELD_AMOUNT items change the screen; all other item
                    // types are skipped. If two items share a type, the later one overwrites the
                    // same title view or amount field.
                    for (item in items) {
                        when (item.type) {
                            ItemType.TEXT_MODEL -> {
                                val title = activity.binding.pixLimitsCalculatorTitle
                                title.text = item.title
                                val styles = item.styles
                                if (styles != null) {
                                    // Title styles apply only when styles is present.
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse, so titleColor must be a valid color
                                    // string whenever styles is sent.
                                    title.setTextColor(Color.parseColor(styles.titleColor))
                                    setTextSizeDimen(title, styles.titleSize?.dimenRes)
                                    I2.b(title, styles.textAlignment?.textAlign)
                                }
                            }
                            ItemType.TEXTFIELD_AMOUNT -> {
                                activity.amountItem = item
                                // The amount item is stored before its disclaimer is updated with
                                // DISCLAIMER_AMOUNT_ALLOWED. Both this initial disclaimer and
                                // later validations therefore refer to the same item.
                                activity.updateDisclaimer(item, DisclaimerType.DISCLAIMER_AMOUNT_ALLOWED)
                                val amountEditText = activity.binding.amountEditText
                                amountEditText.showKeyboard()
                                amountEditText.setDecimalFormatSymbols(
                                    K3.f(AuthenticationInstance.INSTANCE.siteId)
                                )
                                // A null current amount falls back to 0.0, so an item without a
                                // current amount opens the field at zero.
                                val amount: Number = activity.amountItem?.currentAmount ?: 0.0
                                amountEditText.setAmount(amount.toDouble())
                                amountEditText.setCurrencySymbol(item.currencySymbol.toString())
                                // Decimals are shown only when hideDecimals is exactly false. Both
                                // true and null make the comparison false, so null hides them.
                                amountEditText.setShowDecimals(item.hideDecimals == false)
                                // Every amount change hands the field and this same item to the
                                // activity, which produces the AmountValidation states handled
                                // below.
                                amountEditText.setOnAmountChanged {
                                    activity.onAmountChanged(amountEditText, item)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
            is PixLimitsCalculatorUiState.Error -> {
                // Network errors are tracked before the generic error is shown. Its retry calls
                // initWithParams, which restarts the calculator from its launch parameters.
                AccountDataTracks
                    .trackPath("/pix/limits/calculator/network_error")
                    .sendTrackAppToMetrics(activity.utils)
                activity.showGenericError(state.exception) {
                    activity.initWithParams()
                }
            }
            is PixLimitsCalculatorUiState.AmountValidation -> {
                // Both the disclaimer and the confirm button's enabled flag come from the same
                // validation result, so they always change together.
                activity.updateDisclaimer(activity.amountItem, state.validation.disclaimerType)
                activity.binding.confirmButton.isEnabled = state.validation.isButtonEnabled
            }
            is PixLimitsCalculatorUiState.UpdateLimit -> {
                val request = state.request
                // The request is stored on the activity before branching, even when null, which
                // clears any earlier pending request. The DECREASE branch reads it back from
                // there.
                activity.pendingRequest = request
                val limit = request?.limit
                if (limit != null) {
                    // INCREASE goes through reauthentication. With an operation id from the view
                    // model it starts the regular reauth with 54; without one it starts the
                    // withdraw reauth with 53. DECREASE skips reauth and sends the stored request
                    // to updateLimits directly. A null request or limit does nothing more.
                    when (limit.modificationType) {
                        LimitUpdateRequest.LimitRequest.ModificationType.INCREASE -> {
                            val operationId = activity.viewModel.operationId
                            if (operationId != null) {
                                ReauthHelper.startReauth(activity, 54, operationId)
                            } else {
                                ReauthHelper.startWithdrawReauth(activity, 53)
                            }
                        }
                        LimitUpdateRequest.LimitRequest.ModificationType.DECREASE -> {
                            activity.pendingRequest?.let {
                                activity.viewModel.updateLimits(it)
                            }
                        }
                    }
                }
            }
            is PixLimitsCalculatorUiState.ShowModal -> {
                // The modal's fields are read with safe calls. A null modal still builds and shows
                // a dialog, with no title, description, illustration or buttons.
                val modal = state.modal
                val builder = AndesModalBuilder(activity)
                builder.title = modal?.title
                builder.description = modal?.description
                builder.illustrationUrl = modal?.icon
                // Only ConfirmAction and CancelAction become buttons; other action types are
                // skipped. A cancel action also makes the dialog dismissible and routes onClose to
                // the same cancel handler, so closing the dialog behaves like tapping cancel.
                modal?.actions?.forEach { action ->
                    if (action is ItemAction.ButtonAction.ConfirmAction) {
                        builder.addButton(action) {
                            activity.onConfirmModalAction(action, modal)
                        }
                    } else if (action is ItemAction.ButtonAction.CancelAction) {
                        builder.addButton(action) {
                            activity.onCancelModalAction(action)
                        }
                        builder.isDismissible = true
                        builder.onClose = {
                            activity.onCancelModalAction(action)
                        }
                    }
                }
                val dialog = builder.build()
                // The built dialog is kept on the activity so that a later DismissModal state can
                // close it.
                activity.confirmationDialog = dialog
                dialog.showIn(activity)
            }
            is PixLimitsCalculatorUiState.DismissModal -> {
                // The safe call makes DismissModal a no-op when no confirmation dialog has been
                // shown.
                activity.confirmationDialog?.dismiss()
            }
            is PixLimitsCalculatorUiState.OpenDeeplink -> {
                // Unlike the other deeplink branches in this file, this one sets RESULT_OK before
                // finishing, so the caller sees a successful result.
                activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * Applies PixLimitsUiState to PixLimitsDetailsActivity (selector 15). Progress, tracking,
     * render, deeplink and error states each map to one activity call or a short view setup.
     */
    private fun g(value: Any?) {
        val state = value as PixLimitsUiState
        val activity = K as PixLimitsDetailsActivity
        when (state) {
            is PixLimitsUiState.ShowProgress -> activity.showProgress()
            is PixLimitsUiState.HideProgress -> activity.hideProgress()
            is PixLimitsUiState.TrackServiceRequest -> AccountDataTracks
                .trackPath("/pix/limits/adjusting/request")
                .sendTrackAppToMetrics(activity.utils)
            is PixLimitsUiState.Render -> {
                val model = state.model
                M2.b(activity)
                activity.setTitle(model.title)
                model.navbarItems?.let { activity.setNavbarItems(it) }
                // Each Render installs a new adapter and layout manager, so a later render
                // replaces the list entirely instead of updating the previous adapter.
                val adapter = ItemActionAdapter(activity.actionListener)
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = adapter
                adapter.submitList(model.items)
                // As in the calculator, a present FTU link is launched immediately after the list
                // is submitted.
                model.ftuLink?.let { link ->
                    activity.startActivity(SafeIntent(activity, Uri.parse(link)))
                }
            }
            is PixLimitsUiState.OpenDeeplink -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                activity.finish()
            }
            is PixLimitsUiState.Error -> {
                // The error's retry reloads this screen's data through loadData, not
                // initWithParams.
                activity.showGenericError(state.exception) {
                    activity.loadData()
                }
            }
        }
    }

    /**
     * Applies PixChargeByQRUiState to PixChargeByQrCongratsActivity (selector 16). The state type
     * is shared with the register and review screens, so subtypes this screen does not handle,
     * such as RenderScreen, fall into else and are ignored.
     */
    private fun h(value: Any?) {
        val state = value as PixChargeByQRUiState
        val activity = K as PixChargeByQrCongratsActivity
        when (state) {
            is PixChargeByQRUiState.ShowProgress -> activity.showProgress()
            is PixChargeByQRUiState.HideProgress -> activity.hideProgress()
            is PixChargeByQRUiState.TrackServiceRequest -> AccountDataTracks
                .trackPath("/pix/qr/charge/congrats/request")
                .sendTrackAppToMetrics(activity.utils)
            is PixChargeByQRUiState.InitFlow -> {
                // InitFlow stores the charge data on the activity first. It then passes that
                // stored value, together with the flow id and origin parameters, to
                // viewModel.init, so init receives exactly the data from this state.
                activity.chargeData = state.data
                activity.viewModel.init(
                    activity.flowIdParam.value,
                    activity.fromParam.value,
                    activity.chargeData
                )
            }
            is PixChargeByQRUiState.HideKeyboard -> {
                KeyboardUtils.hideKeyboard(activity)
            }
            is PixChargeByQRUiState.RenderCongrats -> {
                val congrats = state.congrats
                activity.congratsData = congrats
                // The builder and the congrats data are both kept on the activity. The built view
                // replaces the whole content view, so the congrats screen takes over from the
                // previous layout.
                val builder = FeedbackScreenBuilder(activity, activity.actionListener, congrats)
                activity.congratsBuilder = builder
                activity.setContentView(builder.build())
            }
            is PixChargeByQRUiState.OpenDeeplink -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                activity.finish()
            }
            is PixChargeByQRUiState.SaveContent -> {
                // SaveContent only stores the data for later use and does not render anything.
                activity.pendingContent = state.data
            }
            is PixChargeByQRUiState.ShowError -> {
                // The tracking path comes from the error state itself, so each failure is tracked
                // under its own path. Progress is hidden before the error screen is shown over the
                // root binding. The retry lambda calls activity.retry.
                AccountDataTracks
                    .trackPath(state.path)
                    .sendTrackAppToMetrics(activity.utils)
                val retry = { activity.retry() }
                activity.hideProgress()
                ErrorScreenPresenter(
                    activity.binding.root,
                    state.exception,
                    PixChargeByQrCongratsActivity::class.java.name,
                    retry,
                    activity.utils
                ).show()
            }
            else -> Unit
        }
    }

    /**
     * Handles the same state type for PixChargeByQrRegisterActivity (selector 17). Render splits
     * components into a content list and a button list, and adds a spacing decoration to the
     * button list that the review screen does not add.
     */
    private fun i(value: Any?) {
        val state = value as PixChargeByQRUiState
        val activity = K as PixChargeByQrRegisterActivity
        when (state) {
            is PixChargeByQRUiState.ShowProgress -> activity.showProgress()
            is PixChargeByQRUiState.HideProgress -> activity.hideProgress()
            is PixChargeByQRUiState.TrackServiceRequest -> AccountDataTracks
                .trackPath("/pix/qr/charge/key_register/congrats/request")
                .sendTrackAppToMetrics(activity.utils)
            is PixChargeByQRUiState.RenderScreen -> {
                val screenData = state.data
                activity.setTitle(screenData.navbar?.title)
                screenData.navbar?.navbarItems?.let {
                    activity.setNavbarItems(it)
                }
                // Components are split by type: everything except BUTTON goes to the main list,
                // and BUTTON components go to the button list. Order within each list is
                // preserved. Null components give both adapters a null list.
                val listItems = screenData.components?.filter { component ->
                    component.type != ComponentType.BUTTON
                }
                val actionListener = activity.actionListener
                val listAdapter = PixChargeByQrReviewAdapter(actionListener)
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = listAdapter
                listAdapter.submitList(listItems)

                val buttonItems = screenData.components?.filter { component ->
                    component.type == ComponentType.BUTTON
                }
                val buttonAdapter = PixChargeByQrReviewAdapter(actionListener)
                val buttonRecyclerView = activity.binding.buttonRecyclerView
                val context = activity.binding.root.context
                // The spacing decoration receives the last index of the button list. For example,
                // three buttons give 2, while an empty or null list gives 0.
                buttonRecyclerView.addItemDecoration(
                    SpacingItemDecoration(context, buttonItems?.lastIndex ?: 0)
                )
                activity.binding.buttonRecyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.buttonRecyclerView.adapter = buttonAdapter
                buttonAdapter.submitList(buttonItems)
            }
            is PixChargeByQRUiState.OpenDeeplink -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                activity.finish()
            }
            is PixChargeByQRUiState.ShowError -> {
                AccountDataTracks
                    .trackPath(state.path)
                    .sendTrackAppToMetrics(activity.utils)
                val retry = { activity.retry() }
                activity.hideProgress()
                ErrorScreenPresenter(
                    activity.binding.root,
                    state.exception,
                    PixChargeByQrRegisterActivity::class.java.name,
                    retry,
                    activity.utils
                ).show()
            }
            else -> Unit
        }
    }

    /**
     * Applies PixChargeByQRUiState to PixChargeByQrReviewActivity (selector 18). Beyond rendering,
     * it keeps the bottom sheet options, the selected Pix key and the non-button list items on the
     * activity, and it opens either the key picker or the reason sheet on request.
     */
    private fun j(value: Any?) {
        val state = value as PixChargeByQRUiState
        val activity = K as PixChargeByQrReviewActivity
        when (state) {
            is PixChargeByQRUiState.ShowProgress -> activity.showProgress()
            is PixChargeByQRUiState.HideProgress -> activity.hideProgress()
            is PixChargeByQRUiState.TrackServiceRequest -> AccountDataTracks
                .trackPath("/pix/qr/charge/review_and_confirm/request")
                .sendTrackAppToMetrics(activity.utils)
            is PixChargeByQRUiState.UpdateReason -> {
                // The new reason is written into the existing charge data, and nothing is stored
                // when chargeData is null. The embedded bottom sheet is then collapsed.
                activity.chargeData?.reason = state.reason
                activity.binding.pixChargeByQrReviewBottomSheet.collapse()
            }
            is PixChargeByQRUiState.HideKeyboard -> {
                KeyboardUtils.hideKeyboard(activity)
            }
            is PixChargeByQRUiState.InitFlow -> {
                activity.chargeData = state.data
                activity.viewModel.init(
                    activity.flowIdParam.value,
                    activity.fromParam.value,
                    activity.chargeData
                )
            }
            is PixChargeByQRUiState.RenderScreen -> {
                val screenData = state.data
                activity.setTitle(screenData.navbar?.title)
                screenData.navbar?.navbarItems?.let {
                    activity.setNavbarItems(it)
                }
                val bottomSheets = screenData.bottomSheet
                activity.bottomSheetOptions = bottomSheets
                // The first selected key is the first option of the first sheet whose identifier
                // is "key_pix". With no such sheet, or with null options, it is null. An empty
                // options list makes first() throw NoSuchElementException.
                activity.selectedKeyOption = bottomSheets?.firstOrNull {
                    it.identifier == "key_pix"
                }?.options?.first()
                val listItems = screenData.components?.filter { component ->
                    component.type != ComponentType.BUTTON
                }
                // The non-button items are stored on the activity as well as submitted to the
                // adapter, so the activity can read the rendered list later.
                activity.listItems = listItems
                val actionListener = activity.actionListener
                val listAdapter = PixChargeByQrReviewAdapter(actionListener)
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.adapter = listAdapter
                listAdapter.submitList(listItems)

                val buttonItems = screenData.components?.filter { component ->
                    component.type == ComponentType.BUTTON
                }
                val buttonAdapter = PixChargeByQrReviewAdapter(actionListener)
                activity.binding.buttonRecyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.buttonRecyclerView.adapter = buttonAdapter
                buttonAdapter.submitList(buttonItems)
            }
            is PixChargeByQRUiState.OpenDeeplink -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                activity.finish()
            }
            is PixChargeByQRUiState.ShowError -> {
                AccountDataTracks
                    .trackPath(state.path)
                    .sendTrackAppToMetrics(activity.utils)
                val retry = { activity.retry() }
                activity.hideProgress()
                ErrorScreenPresenter(
                    activity.binding.root,
                    state.exception,
                    PixChargeByQrReviewActivity::class.java.name,
                    retry,
                    activity.utils
                ).show()
            }
            is PixChargeByQRUiState.OpenBottomSheet -> {
                // Only the "key_pix" and "reason" identifiers open anything; other sheets are
                // ignored. Both paths send a view track, change the window's soft input mode, and
                // delay showing by 500 ms through a post on the root view.
                val sheet = state.data
                val identifier = sheet.identifier
                if (identifier == "key_pix") {
                    TrackDto(
                        "/pix/qr/charge/review_and_confirm/pix_key_selection",
                        TrackDto.TrackActionType.VIEW
                    ).sendTrack(activity.utils)
                    // The key picker receives the whole sheet as its argument under
                    // "pix_keys_data_bottom_sheet". Its selection callback routes the chosen key
                    // back to onPixKeySelected.
                    val fragment = PixKeyBottomSheetFragment()
                    fragment.arguments = androidx.core.os.bundleOf(
                        "pix_keys_data_bottom_sheet" to sheet
                    )
                    fragment.pixKeySelected = { key -> activity.onPixKeySelected(key) }
                    activity.window.setSoftInputMode(3)
                    activity.binding.root.postDelayed({ activity.showBottomSheet(fragment) }, 500L)
                } else if (identifier == "reason") {
                    TrackDto(
                        "/pix/qr/charge/review_and_confirm/edit_reason",
                        TrackDto.TrackActionType.VIEW
                    ).sendTrack(activity.utils)
                    activity.window.setSoftInputMode(48)
                    val bottomSheet = activity.binding.pixChargeByQrReviewBottomSheet
                    // The reason path prepares the activity's embedded bottom sheet instead of
                    // creating a fragment, then opens it with the sheet data after the delay.
                    BottomSheetExtensions.prepare(bottomSheet)
                    activity.binding.root.postDelayed({ activity.openReasonSheet(sheet) }, 500L)
                }
            }
            else -> Unit
        }
    }

    /**
     * Applies PixAccountDataUiState to PixAccountDataActivity (selector 19). Values arrive wrapped
     * in ConsumableEvent, and takeContent is called once per emission. A null event or null
     * content does nothing.
     */
    private fun k(value: Any?) {
        val event = value as ConsumableEvent<*>?
        if (event != null) {
            val state = event.takeContent() as PixAccountDataUiState?
            if (state != null) {
                val activity = K as PixAccountDataActivity
                when (state) {
                    is PixAccountDataUiState.ShowProgress -> activity.showProgress()
                    is PixAccountDataUiState.HideProgress -> activity.hideProgress()
                    is PixAccountDataUiState.TrackServiceRequest -> AccountDataTracks
                        .trackPath("/accounts_admin/pix/account_data/request")
                        .sendTrackAppToMetrics(activity.utils)
                    is PixAccountDataUiState.Render -> {
                        val accountData = state.pixAccountData
                        activity.setTitle(accountData.title)
                        accountData.navbarItems?.let { activity.setNavbarItems(it) }
                        // Render mirrors the limits details screen: title, navbar items, a fresh
                        // ItemActionAdapter with a new layout manager, and an optional FTU link
                        // launched afterwards.
                        val adapter = ItemActionAdapter(activity.actionListener)
                        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                        activity.binding.recyclerView.adapter = adapter
                        adapter.submitList(accountData.items)
                        accountData.ftuLink?.let { link ->
                            activity.startActivity(SafeIntent(activity, Uri.parse(link)))
                        }
                    }
                    is PixAccountDataUiState.Error -> {
                        // Errors are tracked under the path carried by the state, and retry calls
                        // loadData.
                        AccountDataTracks
                            .trackPath(state.path)
                            .sendTrackAppToMetrics(activity.utils)
                        activity.showGenericError(state.exception) {
                            activity.loadData()
                        }
                    }
                    is PixAccountDataUiState.OpenDeeplink -> {
                        activity.startActivity(SafeIntent(activity, Uri.parse(state.deeplink)))
                        activity.finish()
                    }
                    is PixAccountDataUiState.Reload -> {
                        // Reload calls viewModel.init with only the flow id parameter.
                        activity.viewModel.init(activity.flowIdParam.value)
                    }
                }
            }
        }
    }

    /**
     * Applies the same version comparison as the other version-gated paths to a VersionedObserver
     * (selector 20). A mismatch sets currentObserver and forwards the value; a match drops it.
     */
    private fun l(value: Any?) {
        val wrapper = K as VersionedObserver
        if (wrapper.version.get() != wrapper.lastVersion) {
            wrapper.currentObserver = wrapper.observer
            wrapper.observer.onChanged(value)
        }
    }

    /**
     * Delivers to a SingleLiveEvent (selector 21). compareAndSet atomically turns the pending flag
     * from true to false, so only one emission gets through per time the flag is set. That value
     * goes to every registered observer in iteration order. While the flag is false, values are
     * dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun m(value: Any?) {
        val event = K as SingleLiveEvent
        if (event.pending.compareAndSet(true, false)) {
            for (observer in event.observers) {
                (observer as Observer<Any?>).onChanged(value)
            }
        }
    }

    /**
     * Adjusts StoreActivity's toolbar title padding from the list's scroll offset (selector 22).
     * The emitted value is not used, so every emission simply recomputes the padding.
     */
    private fun n(value: Any?) {
        val activity = K as StoreActivity
        // The adjustment runs while the header is not compressed, and in the CORRIDOR display type
        // it runs regardless of compression.
        if (!activity.isHeaderCompressed || activity.displayType == DisplayType.CORRIDOR) {
            val listOffset = activity.recyclerView.computeVerticalScrollOffset()
            val headerHeight = activity.resources
                .getDimensionPixelSize(DiscountsR.dimen.discounts_payers_detail_header_margin_top) +
                activity.toolbar.height
            // limit is the header margin plus the toolbar height plus the ui_0125m spacing. For
            // example, 100 + 56 + 2 gives 158 px. An offset of 40 gives a top padding of 118, and
            // an offset of 200 skips the padding step because 158 - 200 is negative.
            val limit = activity.resources.getDimensionPixelSize(DiscountsR.dimen.ui_0125m) + headerHeight
            val paddingTop = limit - listOffset
            if (paddingTop >= 0) {
                activity.toolbarTitle.setPadding(0, paddingTop, 0, 0)
            }
            // Once the list has scrolled past the limit, any positive padding left over from
            // earlier is reset to zero. At an offset exactly equal to the limit, the first branch
            // has already set the padding to 0.
            if (listOffset > limit) {
                if (activity.toolbarTitle.paddingTop > 0) {
                    activity.toolbarTitle.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Launches the target stored in the scanner activity's "intentData" extra (selector 23),
     * ignoring the emitted value. The extra is used as a URI only when it is a String. The new
     * intent is marked with from_onboarding = true, and the scanner finishes after starting it.
     */
    private fun o(value: Any?) {
        val activity = K as OwnboardingQrScannerActivity
        val intentData = activity.intent.getSerializableExtra("intentData")
        val intent = SafeIntent(activity, Uri.parse(intentData as? String))
        intent.putExtra("from_onboarding", true)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Handles an SSO result for LoginActivity (selector 24). The shared SSO state is cleared
     * first, whatever the event. LOGIN completes onboarding with FROM_LOGIN, and any other event
     * rebuilds the landing layout.
     */
    private fun p(value: Any?) {
        val event = value as SSOEvent
        val activity = K as LoginActivity
        SsoLoginState.clearState()
        if (event == SSOEvent.LOGIN) {
            activity.completeOnboarding(ScreenLockManager.OnboardingType.FROM_LOGIN)
        } else {
            activity.setupLandingLayout()
        }
    }

    /**
     * Handles an SSO result for IntroScreenComposeFragment (selector 25) in the same order as the
     * login handler: clear state, then either finish the intro with FROM_LOGIN or reload the intro
     * screens.
     */
    private fun q(value: Any?) {
        val event = value as SSOEvent
        val fragment = K as IntroScreenComposeFragment
        SsoLoginState.clearState()
        if (event == SSOEvent.LOGIN) {
            fragment.finishIntro(ScreenLockManager.OnboardingType.FROM_LOGIN)
        } else {
            fragment.loadIntroScreens()
        }
    }

    /**
     * Handles an SSO result for IntroScreenFragment (selector 26). After clearing the SSO state,
     * LOGIN launches the next screen with FROM_LOGIN, and any other event sets the view up again.
     */
    private fun r(value: Any?) {
        val event = value as SSOEvent
        val fragment = K as IntroScreenFragment
        SsoLoginState.clearState()
        if (event == SSOEvent.LOGIN) {
            fragment.launchNextScreen(ScreenLockManager.OnboardingType.FROM_LOGIN)
        } else {
            fragment.setupView()
        }
    }

    /**
     * Handles an SSO result for IntroScreenActivity (selector 27). After clearing the SSO state,
     * LOGIN finishes with onboarding FROM_LOGIN, and any other event rebuilds the views.
     */
    private fun s(value: Any?) {
        val event = value as SSOEvent
        val activity = K as IntroScreenActivity
        SsoLoginState.clearState()
        if (event == SSOEvent.LOGIN) {
            activity.finishWithOnboarding(ScreenLockManager.OnboardingType.FROM_LOGIN)
        } else {
            activity.setupViews()
        }
    }

    /**
     * Selectors 0 to 7 and 9 are handled inline, 8 and 10 to 27 go to the private helpers, and 28
     * updates banners. Any other value, including negative ones, falls through to the
     * AndesCongratsActivity branch.
     */
    override fun onChanged(value: Any?) {
        when (J) {
            // Selector 0 passes the value unchanged to setValue on K, which must be of type d.
            0 -> (K as d).setValue(value)
            // Selector 1 requires the value to be a Marker and attaches it to the ViewModelHost.
            1 -> (K as ViewModelHost).attachListener(value as Marker)
            // Selector 2 manages a FloxFragment overlay. A non-null brick that the fragment's flox
            // builds into a view is shown, and the early return skips clearing. A null brick, a
            // null flox or a null built view all clear the overlay instead.
            2 -> {
                val brick = value as FloxBrick?
                val fragment = K as FloxFragment
                if (brick != null) {
                    val view = fragment.flox?.buildBrick(brick)
                    if (view != null) {
                        fragment.showOverlay(view)
                        return
                    }
                }
                fragment.overlay.removeAllViews()
            }
            // Selector 3 renders a Resource into FeedbackActivity. Success builds a full feedback
            // screen from the response, Error tracks and shows a retryable error, Idle shows the
            // loading view, and Empty does nothing.
            3 -> {
                val resource = value as Resource<*>
                val activity = K as FeedbackActivity
                when (resource) {
                    is Resource.Success -> {
                        val response = resource.data as FeedbackResponse
                        // The loading view is hidden before anything is built. The response's
                        // track, if any, is sent, and closeButtonEvents on the activity is
                        // replaced only when the response supplies them.
                        activity.binding.loadingView.containerLayout.visibility = View.GONE
                        response.track?.trackEvent(activity)
                        response.actions?.closeButtonEvents?.let { activity.closeButtonEvents = it }
                        // The type is matched in upper case, so "green" and "Green" both give a
                        // Colored screen. The color lookup receives the original string. Any other
                        // type, such as "info", gives the Simple screen.
                        val feedbackType = when (response.type.uppercase(Locale.ROOT)) {
                            "ORANGE", "RED", "GREEN" -> AndesFeedbackScreenType.Colored(
                                AndesFeedbackScreenColor.fromString(response.type)
                            )
                            else -> AndesFeedbackScreenType.Simple
                        }
                        val header = response.header
                        val overline = header.overline
                        // A non-empty overline selects the two-part text of title and overline,
                        // with no description or highlight. Otherwise the title is combined with
                        // an optional description and the highlight, so the overline and the
                        // description never appear together.
                        val title = if (overline != null && overline.length != 0) {
                            AndesFeedbackScreenText(header.title, overline)
                        } else {
                            // Each description link keeps its start and end positions. Every link
                            // shares one click handler that calls header.openInBrowser with the
                            // activity.
                            val description = header.description?.let { description ->
                                val links = header.descriptionLinks?.let { descriptionLinks ->
                                    AndesBodyLinks(
                                        descriptionLinks.map { AndesBodyLink(it.start, it.end) },
                                        { header.openInBrowser(activity) }
                                    )
                                }
                                AndesFeedbackScreenTextDescription(description, links)
                            }
                            AndesFeedbackScreenText(header.title, description, header.highlight)
                        }

                        val imageBitmap = header.imageBitmap
                        // An image is built only when a bitmap is present. FREE_SIZE uses a square
                        // ratio. THUMBNAIL and any other image type, including null, use a
                        // thumbnail with the YOUTUBE badge.
                        val image = if (imageBitmap != null) {
                            when (header.imageType) {
                                ImageType.THUMBNAIL -> AndesFeedbackScreenImage.Thumbnail(
                                    BitmapDrawable(activity.resources, imageBitmap),
                                    AndesThumbnailBadgeType.YOUTUBE
                                )
                                ImageType.FREE_SIZE -> AndesFeedbackScreenImage.FreeSize(
                                    BitmapDrawable(activity.resources, imageBitmap),
                                    AndesFeedbackScreenImageRatio.Square
                                )
                                else -> AndesFeedbackScreenImage.Thumbnail(
                                    BitmapDrawable(activity.resources, imageBitmap),
                                    AndesThumbnailBadgeType.YOUTUBE
                                )
                            }
                        } else {
                            null
                        }

                        val content = AndesFeedbackScreenHeader(title, image)
                        val bodies = response.bodies
                        // With a non-empty bodies list, each body's type picks a factory, Gson
                        // turns its JSON data into that factory's entity class, and the created
                        // view's first child is detached from it and appended to a vertical
                        // container. Only when bodies is null or empty is the single body field
                        // used.
                        val container: View? = if (bodies != null && !bodies.isEmpty()) {
                            val layout = LinearLayout(activity)
                            layout.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layout.orientation = LinearLayout.VERTICAL
                            for (body in bodies) {
                                val factory = FeedbackBodyFactory.fromType(body.type)
                                val bodyView = if (factory != null) {
                                    val data = Gson().fromJson(body.data, factory.entityClass.java)!!
                                    factory.createView(activity, data)
                                } else {
                                    null
                                }
                                // Move the body's first child into the vertical container
                                val childAt = (bodyView as ViewGroup).getChildAt(0)
                                (childAt.parent as ViewGroup).removeView(childAt)
                                val params = ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Each moved child gets full width, wrap-content height and a 16
                                // dp bottom margin converted by density, spacing consecutive
                                // bodies apart.
                                params.bottomMargin = dpToPxByDensity(16)
                                childAt.layoutParams = params
                                layout.addView(childAt)
                            }
                            layout
                        } else {
                            // The single-body fallback uses the same factory lookup and Gson
                            // parsing. With no matching factory, including a null body, there is
                            // no body view, and the container passed to the screen is null.
                            val factory = FeedbackBodyFactory.fromType(response.body?.type)
                            if (factory != null) {
                                val data = Gson().fromJson(response.body?.data, factory.entityClass.java)!!
                                factory.createView(activity, data)
                            } else {
                                null
                            }
                        }

                        // When closeButton is missing or true, the close control finishes the
                        // activity with a back action. Only an explicit false removes the close
                        // listener.
                        val onCloseClickListener = when (response.actions?.closeButton) {
                            null, true -> View.OnClickListener { activity.finishWithBackAction() }
                            false -> null
                        }
                        val actions = AndesFeedbackScreenActions(onCloseClickListener = onCloseClickListener)

                        val buttons = response.actions?.buttons
                        val buttonsDistribution = response.actions?.buttonsDistribution
                        // A button group is built only for a non-empty buttons list; otherwise the
                        // actions carry no group.
                        val buttonGroup = if (buttons != null && !buttons.isEmpty()) {
                            // The distribution name is tried exactly, then upper-cased, and
                            // finally falls back to the activity's default. A null value becomes
                            // an empty string, fails both lookups and ends at the default.
                            val distribution = try {
                                enumValueOf<AndesButtonGroupDistribution>(buttonsDistribution ?: "")
                            } catch (e: IllegalArgumentException) {
                                try {
                                    enumValueOf<AndesButtonGroupDistribution>(
                                        (buttonsDistribution ?: "").uppercase(Locale.ROOT)
                                    )
                                } catch (e: IllegalArgumentException) {
                                    FeedbackActivity.DEFAULT_BUTTON_GROUP_DISTRIBUTION
                                }
                            }
                            val buttonViews = ArrayList<AndesButton>(buttons.size)
                            for (buttonResponse in buttons) {
                                val buttonSize = buttonResponse.buttonSize
                                // The button size follows the same three-step lookup. For example,
                                // "large" fails the exact match, resolves to LARGE once
                                // upper-cased, and any unknown or null size ends at
                                // DEFAULT_BUTTON_SIZE.
                                val size = try {
                                    enumValueOf<AndesButtonSize>(buttonSize ?: "")
                                } catch (e: IllegalArgumentException) {
                                    try {
                                        enumValueOf<AndesButtonSize>((buttonSize ?: "").uppercase(Locale.ROOT))
                                    } catch (e: IllegalArgumentException) {
                                        FeedbackActivity.DEFAULT_BUTTON_SIZE
                                    }
                                }
                                val buttonType = buttonResponse.buttonType
                                // The hierarchy uses the same exact, upper-cased and default
                                // sequence, based on the response's buttonType and ending at
                                // DEFAULT_BUTTON_HIERARCHY.
                                val hierarchy = try {
                                    enumValueOf<AndesButtonHierarchy>(buttonType ?: "")
                                } catch (e: IllegalArgumentException) {
                                    try {
                                        enumValueOf<AndesButtonHierarchy>((buttonType ?: "").uppercase(Locale.ROOT))
                                    } catch (e: IllegalArgumentException) {
                                        FeedbackActivity.DEFAULT_BUTTON_HIERARCHY
                                    }
                                }
                                val button = AndesButton(activity, size, hierarchy, text = buttonResponse.title)
                                // Each click hands the activity the exact response object that
                                // produced that button, so the handler knows which button was
                                // pressed.
                                button.setOnClickListener { activity.onButtonClick(buttonResponse) }
                                buttonViews.add(button)
                            }
                            AndesButtonGroup(activity, buttonViews, buttonGroupDistribution = distribution)
                        } else {
                            null
                        }
                        actions.buttonGroup = buttonGroup
                        val feedbackScreen = FeedbackScreen(
                            activity,
                            feedbackType,
                            content,
                            container,
                            actions
                        )
                        // The finished screen is added to the container layout. Every Success
                        // emission adds another feedback screen rather than replacing an earlier
                        // one.
                        activity.binding.containerLayout.addView(feedbackScreen)
                    }
                    is Resource.Error -> {
                        val failure = resource.failure
                        // The error path hides the loading view, records the error, and sends an
                        // event with the screen id and the failure code as a string. It then shows
                        // an error whose retry calls activity.init.
                        activity.binding.loadingView.containerLayout.visibility = View.GONE
                        ErrorTracker.trackError(activity, null)
                        sendEventTrack(
                            activity,
                            "/cards/feedback_screen/error",
                            mapOf("type" to activity.screenId, "status" to failure.code.toString())
                        )
                        ErrorPresenter.showError(
                            activity.binding.root,
                            failure.error,
                            FeedbackActivity::class.java.simpleName
                        ) { activity.init() }
                    }
                    // Idle shows the loading view again, while Empty leaves the screen unchanged.
                    Resource.Idle -> {
                        activity.binding.loadingView.containerLayout.visibility = View.VISIBLE
                    }
                    Resource.Empty -> Unit
                }
            }
            4 -> {
                // Selector 4 returns early on a null value. Otherwise the value is cast to
                // ViewState and matched against ChangePinUiState subtypes on ChangePinActivity,
                // and any other ViewState is ignored.
                val state = value as ViewState? ?: return
                val activity = K as ChangePinActivity
                when (state) {
                    is ChangePinUiState.Loading -> {
                        val buttonContainer: View =
                            activity.findViewById<ConstraintLayout>(R.id.buttonContainer)
                        val code: View = activity.findViewById<AndesTextfieldCode>(R.id.otpInput)
                        // While loading, the code field, the buttons and the main content are
                        // hidden and the shimmer skeleton runs. When loading ends, the shimmer is
                        // stopped before it is hidden, and the content comes back.
                        if (state.isLoading) {
                            code.visibility = View.GONE
                            buttonContainer.visibility = View.GONE
                            val skeletonContainer =
                                activity.findViewById<ShimmerFrameLayout>(R.id.skeletonContainer)
                            val mainContentContainer: View =
                                activity.findViewById<ConstraintLayout>(R.id.mainContentContainer)
                            skeletonContainer.visibility = View.VISIBLE
                            skeletonContainer.startShimmer()
                            mainContentContainer.visibility = View.GONE
                        } else {
                            code.visibility = View.VISIBLE
                            buttonContainer.visibility = View.VISIBLE
                            val skeletonContainer =
                                activity.findViewById<ShimmerFrameLayout>(R.id.skeletonContainer)
                            val mainContentContainer: View =
                                activity.findViewById<ConstraintLayout>(R.id.mainContentContainer)
                            skeletonContainer.stopShimmer()
                            skeletonContainer.visibility = View.GONE
                            mainContentContainer.visibility = View.VISIBLE
                        }
                    }
                    is ChangePinUiState.RenderScreen -> {
                        // RenderScreen also ends the skeleton itself, so the screen appears even
                        // if no Loading(false) state came first.
                        val skeletonContainer =
                            activity.findViewById<ShimmerFrameLayout>(R.id.skeletonContainer)
                        val mainContentContainer: View =
                            activity.findViewById<ConstraintLayout>(R.id.mainContentContainer)
                        skeletonContainer.stopShimmer()
                        skeletonContainer.visibility = View.GONE
                        mainContentContainer.visibility = View.VISIBLE
                        val icBack = activity.findViewById<ImageView>(R.id.icBack)
                        val changePin = state.changePin
                        setAccessibilityInfo(icBack, changePin.backButtonA11yText, role = "button")
                        val tvChangePinTitle = activity.findViewById<TextView>(R.id.tvChangePinTitle)
                        tvChangePinTitle.text = changePin.title
                        setAccessibilityInfo(tvChangePinTitle, accessibilityLiveRegion = true)
                        activity.findViewById<TextView>(R.id.tvChangePinSubtitle).text = changePin.subtitle
                        val code = activity.findViewById<AndesTextfieldCode>(R.id.otpInput)
                        // The code field is reset to IDLE on each render, which clears any error
                        // state left from an earlier validation.
                        code.state = AndesTextfieldCodeState.IDLE
                        val codePosition = changePin.codePosition
                        // When a codePosition is given, "center" in any letter case centers the
                        // field at wrap-content width. Any other value aligns it to the start at
                        // full width. A null position leaves the layout as inflated.
                        if (codePosition != null) {
                            if (codePosition.lowercase(Locale.ROOT) == "center") {
                                val params = code.layoutParams as ConstraintLayout.LayoutParams
                                params.horizontalBias = 0.5f
                                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                code.layoutParams = params
                            } else {
                                val params = code.layoutParams as ConstraintLayout.LayoutParams
                                params.horizontalBias = 0f
                                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                                code.layoutParams = params
                            }
                        }
                        // Completion and text-change listeners are set on each render, and focus
                        // is requested so that the delayed keyboard call below targets this field.
                        code.setOnCompleteListener(ChangePinCodeListener(code, activity))
                        code.setOnTextChangeListener(ChangePinCodeListener2(code, activity))
                        code.requestFocus()
                        val messageDto = changePin.message
                        if (messageDto != null) {
                            val messageAndes = activity.findViewById<AndesMessage>(R.id.messageAndes)
                            messageAndes.visibility = View.VISIBLE
                            messageAndes.body = messageDto.body
                            // The message type and hierarchy strings are upper-cased and resolved
                            // with valueOf. A name that does not match an enum constant throws
                            // IllegalArgumentException.
                            messageAndes.type =
                                AndesMessageType.valueOf(messageDto.type.uppercase(Locale.getDefault()))
                            messageAndes.hierarchy =
                                AndesMessageHierarchy.valueOf(messageDto.hierarchy.uppercase(Locale.getDefault()))
                        }
                        // The keyboard is shown 300 ms later through the main looper, after the
                        // focus request has taken effect.
                        Handler(Looper.getMainLooper()).postDelayed({ code.showKeyboard() }, 300L)
                    }
                    is ChangePinUiState.RenderExplodingButton -> {
                        val rootView: View = activity.findViewById<ConstraintLayout>(R.id.rootView)
                        val explodingButton = activity.findViewById<ButtonProgress>(R.id.explodingButton)
                        val progressButton = activity.findViewById<AndesButton>(R.id.progressButton)
                        val rippleColor =
                            AndesThemeUtils.resolveColor(rootView.context, AndesR.attr.andesColorFillAccent)
                        val backgroundColor =
                            AndesThemeUtils.resolveColor(rootView.context, AndesR.attr.andesColorAccent600)
                        val button = state.button
                        // When isAnimated is null or true, the exploding button is configured.
                        // Only an explicit false switches to the plain progress button and sets
                        // useExplodingButton to false. Later branches choose their button by that
                        // flag.
                        if (button.isAnimated != false) {
                            explodingButton.setRippleColors(rippleColor, backgroundColor)
                            // The message is stored on the activity so that it can be shown once
                            // the exploding animation finishes, or directly by the plain-button
                            // success path.
                            activity.pendingMessage = state.message
                            explodingButton.rippleView = rootView
                            explodingButton.setDescriptionButton(button.confirmLabel, button.progressLabel)
                            explodingButton.textView.setTextSize(16f)
                            explodingButton.textColorRes = AndesR.color.andes_white
                            explodingButton.setTextColorRes(explodingButton.textColorRes)
                            explodingButton.animationDuration = 500
                            explodingButton.restoreDelay = 7000
                            explodingButton.stopDelay = 1000
                            explodingButton.scaleDuration = 200
                            explodingButton.stateChangeDelay = 500
                            // rippleView was assigned the root view above. This later assignment
                            // replaces it with the R.id.ripple view, and that is the one the
                            // button keeps.
                            explodingButton.rippleView = activity.findViewById(R.id.ripple)
                            explodingButton.listener = object : ButtonProgress.ButtonProgressListener {
                                override fun deliveryProgressFailed() {
                                }

                                // The success message is shown only if the activity is still in
                                // exploding-button mode when the animation finishes.
                                override fun deliveryProgressFinished() {
                                    if (activity.useExplodingButton) {
                                        activity.showSuccessMessage(activity.pendingMessage)
                                    }
                                }
                            }
                            explodingButton.setOnClickListener { activity.confirmChangePin() }
                            // The exploding button starts disabled. ChangeConfirmButtonState is
                            // what enables it later.
                            explodingButton.setStateRebranding(ButtonProgressState.DISABLED)
                        } else {
                            progressButton.setText(button.confirmLabel)
                            progressButton.setProgressLoadingText(button.progressLabel)
                            // The plain button also starts disabled. Its click runs the same
                            // confirmChangePin action as the exploding button.
                            progressButton.isEnabled = false
                            progressButton.setOnClickListener { activity.confirmChangePin() }
                            explodingButton.isClickable = false
                            explodingButton.visibility = View.GONE
                            progressButton.visibility = View.VISIBLE
                            activity.useExplodingButton = false
                        }
                    }
                    is ChangePinUiState.ValidationError -> {
                        val code = activity.findViewById<AndesTextfieldCode>(R.id.otpInput)
                        code.state = AndesTextfieldCodeState.ERROR
                        code.helper = state.message
                    }
                    is ChangePinUiState.ErrorGettingScreen -> activity.renderState(state)
                    is ChangePinUiState.ErrorChangingPin -> activity.renderState(state)
                    is ChangePinUiState.CustomValidationError -> activity.renderState(state)
                    is ChangePinUiState.ChangeConfirmButtonState -> {
                        val buttonState = state.buttonState
                        // The target button follows useExplodingButton. The exploding button takes
                        // the state as is, while the plain button is enabled only for ENABLED.
                        if (activity.useExplodingButton) {
                            activity.findViewById<ButtonProgress>(R.id.explodingButton)
                                .setStateRebranding(buttonState)
                        } else {
                            activity.findViewById<AndesButton>(R.id.progressButton).isEnabled =
                                buttonState == ButtonProgressState.ENABLED
                        }
                    }
                    is ChangePinUiState.ReAuthState -> {
                        val operationInfo = OperationInformation.Builder(state.reAuth.operationId)
                        ReauthLauncher().startReauthFromActivity(activity, operationInfo.operation, 101)
                    }
                    is ChangePinUiState.PinChangedSuccessfully -> {
                        activity.deeplink = state.deeplink
                        // A null shouldClear is stored as false.
                        activity.isNative = state.shouldClear ?: false
                        if (activity.useExplodingButton) {
                            val explodingButton = activity.findViewById<ButtonProgress>(R.id.explodingButton)
                            val status = state.status
                            // "rejected" maps to the negative color and "pending" to the caution
                            // color. Any other status, including null, shows the positive color.
                            val colorRes = if (status == "rejected") {
                                AndesR.color.andes_feedback_color_negative
                            } else if (status == "pending") {
                                AndesR.color.andes_feedback_color_caution
                            } else {
                                AndesR.color.andes_feedback_color_positive
                            }
                            explodingButton.showResult(colorRes, state.icon)
                        } else {
                            val progressButton = activity.findViewById<AndesButton>(R.id.progressButton)
                            // In plain-button mode, the progress indicator is configured and
                            // started, and the stored message is shown immediately instead of
                            // waiting for an animation callback.
                            progressButton.setProgressIndicatorTo(200)
                            progressButton.setProgressIndicatorDuration(1000L)
                            progressButton.setProgressStatus(AndesButtonProgressAction.START)
                            activity.showSuccessMessage(activity.pendingMessage)
                        }
                        // RESULT_OK is set in both button modes. The activity is not finished
                        // here.
                        activity.setResult(Activity.RESULT_OK)
                    }
                    is ChangePinUiState.TrackView -> {
                        val track = state.track
                        val path = track.melidata.path
                        val params = track.melidata.params
                        ViewTrackEvent(path, null, params).send(activity)
                    }
                    is ChangePinUiState.TrackEvent -> {
                        val track = state.track
                        // As in the fragment handler, a null action is sent as an empty string.
                        // This path uses the activity directly, so it does not need a null-context
                        // check.
                        x4.d(
                            track.melidata.path,
                            track.melidata.action ?: "",
                            track.melidata.params
                        ).a(activity)
                    }
                    else -> Unit
                }
            }
            5 -> {
                // Selector 5 handles CheckoutActivity. OTPFlow starts the payment checkout,
                // LoadingState starts the loading indicator, and ErrorState shows a retryable
                // error.
                val state = value as CheckoutViewState
                val activity = K as CheckoutActivity
                when (state) {
                    is CheckoutViewState.OTPFlow -> {
                        val checkout = state.checkout
                        val advancedBuilder = AdvancedConfiguration.Builder()
                        // Transaction hooks are built from the checkout's discriminator. The
                        // product id is set only when present, so a null id leaves the advanced
                        // configuration without one.
                        advancedBuilder.setTransactionHooks(TransactionHooks(checkout.onePXDiscriminator))
                        val productId = checkout.productId
                        if (productId != null) {
                            advancedBuilder.setProductId(productId)
                        }
                        val builder = MercadoPagoCheckout.Builder(checkout.publicKey, checkout.preferenceId)
                        builder.setTrackingConfiguration(
                            TrackingConfiguration.Builder().flowId(checkout.flowId).build()
                        )
                        builder.setAdvancedConfiguration(advancedBuilder.build())
                        // The checkout is started with the fixed value 1 and this activity. The
                        // optional start track is sent afterwards, and only when ContextUtils can
                        // find a host activity.
                        builder.build().startPayment(1, activity)
                        val startTracking = checkout.startTracking
                        if (startTracking != null) {
                            val hostActivity = ContextUtils.findActivity(activity)
                            if (hostActivity != null) {
                                x4.d(
                                    startTracking.melidata.path,
                                    startTracking.melidata.action,
                                    startTracking.melidata.params
                                ).a(hostActivity)
                            }
                        }
                    }
                    is CheckoutViewState.LoadingState -> {
                        // LoadingState only starts the indicator's animation.
                        activity.findViewById<AndesProgressIndicatorIndeterminate>(R.id.chargesLoading)
                            .startAnimation()
                    }
                    is CheckoutViewState.ErrorState -> {
                        val rootView = activity.findViewById<ConstraintLayout>(R.id.rootCharges)
                        // The retry lambda re-enables the activity's button instead of reloading
                        // the charge data.
                        CardErrorHandler.showError(
                            rootView,
                            state.error,
                            CheckoutActivity::class.java.simpleName
                        ) { activity.activateButton() }
                    }
                }
            }
            6 -> {
                // Selector 6 applies PrepaidDetailState to PrepaidDetailActivity: loading and
                // errors, detail binding, the card image, the debit card container, the switch and
                // its snackbars, and deeplinks.
                val state = value as PrepaidDetailState
                val activity = K as PrepaidDetailActivity
                when (state) {
                    is PrepaidDetailState.Loading -> {
                        activity.findViewById<FrameLayout>(R.id.frameLoading).visibility =
                            if (state.isLoading) View.VISIBLE else View.GONE
                    }
                    is PrepaidDetailState.ErrorState -> {
                        val frameLoading = activity.findViewById<FrameLayout>(R.id.frameLoading)
                        // The loading frame is made visible first and then hosts the error view,
                        // so the error covers the screen. Its retry calls getInitialContent.
                        frameLoading.visibility = View.VISIBLE
                        CardErrorHandler.showError(
                            frameLoading,
                            state.error,
                            PrepaidDetailActivity::class.java.simpleName
                        ) { activity.getInitialContent() }
                    }
                    is PrepaidDetailState.RenderDetailScreen -> {
                        activity.bindDetail(state.detail)
                    }
                    is PrepaidDetailState.RenderDetailError -> {
                        // The detail is bound first, and the optional message is drawn over it.
                        // The loading frame is hidden at the end whether or not a message was
                        // shown.
                        activity.bindDetail(state.detail)
                        val message = state.detail.message
                        if (message != null) {
                            val andesMessage = activity.findViewById<AndesMessage>(R.id.andesDebitCardMessage)
                            // The null check skips the message when the layout has no
                            // andesDebitCardMessage view. Its container is revealed only after the
                            // message has been filled in.
                            if (andesMessage != null) {
                                andesMessage.hierarchy =
                                    AndesMessageHierarchy.valueOf(message.hierarchy.uppercase(Locale.getDefault()))
                                andesMessage.type =
                                    AndesMessageType.valueOf(message.type.uppercase(Locale.getDefault()))
                                val title = message.title
                                if (title != null) {
                                    andesMessage.setTitle(title)
                                }
                                andesMessage.body = message.body
                                val action = message.action
                                if (action != null) {
                                    val actionTitle = action.title
                                    if (actionTitle != null) {
                                        // A primary action is added only when the action has a
                                        // title, and clicking it passes the whole message back to
                                        // the activity.
                                        andesMessage.setupPrimaryAction(actionTitle) {
                                            activity.onMessageActionClick(message)
                                        }
                                    }
                                }
                                activity.findViewById<FrameLayout>(R.id.containerAndesDebitCardMessage)
                                    .visibility = View.VISIBLE
                            }
                        }
                        activity.findViewById<FrameLayout>(R.id.frameLoading).visibility = View.GONE
                    }
                    is PrepaidDetailState.AddCardLayoutChangeListener -> {
                        activity.addCardLayoutListener()
                    }
                    is PrepaidDetailState.RenderCardImage -> {
                        val ivPrepaidCard = activity.findViewById<ImageView>(R.id.ivPrepaidCard)
                        loadOnDemandIcon(ivPrepaidCard, state.image) { activity.onImageLoaded() }
                    }
                    is PrepaidDetailState.ShowDebitCardContainer -> {
                        val shimmerSwitchRow = activity.findViewById<ShimmerFrameLayout>(R.id.shimmerSwitchRow)
                        // Auto-start is turned off before the shimmer row is hidden. The prepaid
                        // card container is then shown in its place.
                        shimmerSwitchRow.setAutoStart(false)
                        shimmerSwitchRow.visibility = View.GONE
                        activity.findViewById<ConstraintLayout>(R.id.prepaidCardContainer).visibility = View.VISIBLE
                    }
                    is PrepaidDetailState.ErrorMessage -> {
                        val message = state.message
                        if (!message.isBlank()) {
                            val layout = activity.findViewById<ConstraintLayout>(R.id.constraintLayoutBackground)
                            AndesSnackbar(
                                activity,
                                layout,
                                AndesSnackbarType.SUCCESS,
                                message,
                                AndesSnackbarDuration.NORMAL
                            ).show()
                        }
                    }
                    is PrepaidDetailState.ToggleCardState -> {
                        // A checked state adds the card layout listener. An unchecked state shows
                        // the card container and reveals the pulse view.
                        val isSwitchChecked = state.toggleState
                        if (isSwitchChecked) {
                            activity.addCardLayoutListener()
                        } else {
                            activity.showCardContainer()
                            activity.findViewById<View>(R.id.pulse).visibility = View.VISIBLE
                        }
                        val switchPrepaidCard = activity.findViewById<Switch>(R.id.switchPrepaidCard)
                        // The listener is removed while isChecked is changed in code, so this
                        // programmatic change does not call onSwitchCheckedChanged. It is then
                        // attached again.
                        switchPrepaidCard.setOnCheckedChangeListener(null)
                        switchPrepaidCard.isChecked = isSwitchChecked
                        switchPrepaidCard.setOnCheckedChangeListener { _, isChecked ->
                            activity.onSwitchCheckedChanged(isChecked)
                        }
                        // After every toggle, a snackbar shows the state's message on the
                        // background layout.
                        val message = state.message
                        val layout = activity.findViewById<ConstraintLayout>(R.id.constraintLayoutBackground)
                        AndesSnackbar(
                            activity,
                            layout,
                            AndesSnackbarType.ERROR,
                            message,
                            AndesSnackbarDuration.NORMAL
                        ).show()
                    }
                    is PrepaidDetailState.SetSwitchChecked -> {
                        // SetSwitchChecked checks the switch and adds the layout listener.
                        // SetSwitchUnchecked, below, unchecks it and shows the card container.
                        activity.setSwitchChecked(true)
                        activity.addCardLayoutListener()
                    }
                    is PrepaidDetailState.SetSwitchUnchecked -> {
                        activity.setSwitchChecked(false)
                        activity.showCardContainer()
                    }
                    is PrepaidDetailState.OpenDeeplink -> {
                        y4.b(activity, state.deeplink)
                    }
                }
            }
            7 -> {
                // Selector 7 applies PinState to PinActivity. Besides loading and errors, it loads
                // the change-PIN fragment and renders the title and icon.
                val state = value as PinState
                val activity = K as PinActivity
                when (state) {
                    is PinState.Loading -> {
                        activity.findViewById<FrameLayout>(R.id.frameLoading).visibility =
                            if (state.isLoading) View.VISIBLE else View.GONE
                    }
                    is PinState.ErrorState -> {
                        activity.showError(state.error)
                    }
                    is PinState.RenderChangePinScreen -> {
                        val changePinScreen = state.changePin
                        val congratsIcon = changePinScreen.congratsIcon
                        // Before the fragment is created, the congrats icon is requested through
                        // an image loader with an OdrCallback for this activity.
                        val imageLoader = ImageLoaderProvider.create()
                        imageLoader.resource(congratsIcon)
                        imageLoader.onFetch(OdrCallback(activity, 2))
                        imageLoader.load()
                        // The screen model and the reauth data travel as parcelable arguments. The
                        // fragment replaces whatever is in flChangePin through a committed
                        // transaction.
                        val fragment: Fragment = ChangePinFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("paramChangePinScreen", changePinScreen)
                        bundle.putParcelable("paramReAuth", state.reAuth)
                        fragment.arguments = bundle
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.flChangePin, fragment, null)
                        transaction.commit()
                        A4.e(30, activity, "/prepaid/change_pin/new_pin", null)
                        A4.d(activity, "/PREPAID/CHANGE_PIN/NEW_PIN/")
                    }
                    is PinState.RenderTitle -> {
                        activity.findViewById<TextView>(R.id.tvChangePinTitle).text = state.title
                    }
                    is PinState.RenderIcon -> {
                        val imageView = activity.findViewById<ImageView>(R.id.tvChangePinIcon)
                        loadOnDemandIcon(imageView, state.icon) { activity.onImageLoaded() }
                    }
                    is PinState.OdrIconFinish -> {
                        val shimmerSwitchRow = activity.findViewById<ShimmerFrameLayout>(R.id.shimmerSwitchRow)
                        shimmerSwitchRow.setAutoStart(false)
                        shimmerSwitchRow.visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.tvChangePinIcon).visibility = View.VISIBLE
                    }
                    else -> Unit
                }
            }
            // Selector 8 runs the ChangePinFragment handler.
            8 -> a(value)
            9 -> {
                // Selector 9 applies ReissueCardState to ReissueCardActivity. It follows the same
                // pattern as the PIN screen and hosts BlockCardFragment.
                val state = value as ReissueCardState
                val activity = K as ReissueCardActivity
                when (state) {
                    is ReissueCardState.Loading -> {
                        activity.findViewById<FrameLayout>(R.id.frameLoading).visibility =
                            if (state.isLoading) View.VISIBLE else View.GONE
                    }
                    is ReissueCardState.ErrorState -> {
                        activity.showError(state.error)
                    }
                    is ReissueCardState.RenderBlockCardScreen -> {
                        val blockCardScreen = state.blockCardScreen
                        val fragment: Fragment = BlockCardFragment()
                        val bundle = Bundle()
                        // The block-card screen model is the only argument, and the fragment
                        // replaces the contents of fLReissueCardInfo.
                        bundle.putParcelable("paramBlockCardScreen", blockCardScreen)
                        fragment.arguments = bundle
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.fLReissueCardInfo, fragment, null)
                        transaction.commit()
                        // The referral value is read from the launching intent's URI query under a
                        // parameter name from resources. It is null when the intent carries no
                        // data.
                        val data = activity.intent.data
                        A4.e(
                            16,
                            activity,
                            "/prepaid/reissue/inactivate_card",
                            data?.getQueryParameter(
                                activity.getString(R.string.cards_engagement_flow_prepaid_query_param_referral)
                            )
                        )
                        A4.d(activity, "/PREPAID/REISSUE/INACTIVATE_CARD/")
                    }
                    is ReissueCardState.RenderTitle -> {
                        activity.findViewById<TextView>(R.id.tvTitle).text = state.title
                    }
                    is ReissueCardState.RenderCardReissueImage -> {
                        val image = activity.findViewById<ImageView>(R.id.ivReportCard)
                        loadOnDemandIcon(image, state.image) { activity.onImageLoaded() }
                    }
                    is ReissueCardState.RenderImageView -> {
                        // Once the image view is ready, the shimmer row is hidden and ivReportCard
                        // is shown in its place.
                        val shimmerRow = activity.findViewById<ShimmerFrameLayout>(R.id.shimmerRow)
                        shimmerRow.setAutoStart(false)
                        shimmerRow.visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.ivReportCard).visibility = View.VISIBLE
                    }
                    is ReissueCardState.OpenDeeplink -> {
                        // As with the block-card redirect, the activity is finished before it and
                        // the deeplink are handed on.
                        val deeplink = state.deeplink
                        activity.finish()
                        y4.b(activity, deeplink)
                    }
                }
            }
            10 -> b(value)
            11 -> c(value)
            12 -> d(value)
            13 -> e(value)
            14 -> f(value)
            15 -> g(value)
            16 -> h(value)
            17 -> i(value)
            18 -> j(value)
            19 -> k(value)
            20 -> l(value)
            21 -> m(value)
            22 -> n(value)
            23 -> o(value)
            24 -> p(value)
            25 -> q(value)
            26 -> r(value)
            27 -> s(value)
            // Selector 28 passes K and the value, cast to a list, to
            // BannerCarouselView.updateBanners.
            28 -> BannerCarouselView.updateBanners(K as BannerCarouselView, value as List<Nothing>)
            else -> {
                // Every selector not matched above lands here and needs K to be an
                // AndesCongratsActivity and the value a FlowViewState.
                val state = value as FlowViewState
                val activity = K as AndesCongratsActivity
                when (state) {
                    is FlowViewState.Loading -> {
                        // Showing progress goes through runOnUiThread, so this state also works
                        // when it is emitted off the main thread.
                        activity.runOnUiThread { activity.showProgress() }
                    }
                    is FlowViewState.Error -> {
                        BaseActivityMvvm.showError(activity, state.error)
                    }
                    is FlowViewState.Success -> {
                        val dto = state.model as AndesCongratsDTO
                        val header = dto.header
                        // When the header has an image, a new ImageView built from the base
                        // context is stored on the activity, and rendering waits for the icon-load
                        // callback. The return prevents rendering twice. Without a header image,
                        // the congrats are rendered at once.
                        if (header != null) {
                            val image = header.image
                            if (image != null) {
                                val iconView = ImageView(activity.baseContext)
                                activity.iconView = iconView
                                NfcFlowUtils.loadOdrIcon(iconView, image) { activity.renderCongrats(dto) }
                                return
                            }
                        }
                        activity.renderCongrats(dto)
                    }
                    else -> Unit
                }
            }
        }
    }
}
