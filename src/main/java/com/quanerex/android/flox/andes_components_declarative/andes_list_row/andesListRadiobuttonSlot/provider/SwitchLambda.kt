/*
 * Bundles many unrelated callbacks into one Function1, choosing which one runs from the integer
 * kind given at construction. The three stored arguments are untyped and are cast inside the
 * chosen branch, together with the receiver passed to invoke, so each kind needs arguments and a
 * receiver of the exact types its branch casts to; a mismatch fails with a ClassCastException at
 * that cast. No state is shared between kinds, and the object itself is never mutated; branches
 * only change state held in their arguments, such as Compose MutableState values, fragments or
 * activities. The secondary constructors fix the kind and reorder arguments for the common call
 * sites.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.view.l
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import okio.buffer
import com.google.android.gms.internal.mlkit_vision_common.H4
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.FeedbackHeaderIllustration
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.credits.ui_components.components.views.ActionDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.presentation.googleflow.googleflexibleflow.GoogleFlexibleStartFlow
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.requiredactions.RequiredActionsDependencies
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher
import com.quanerex.android.instore.requiredactions.dispatchers.StoreResponseRouter
import com.quanerex.android.instore_ui_components.core.footer.customButton.CustomButtonView
import com.quanerex.android.instore_ui_components.core.footer.model.Amount
import com.quanerex.android.instore_ui_components.core.footer.response.Text
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.password.ui.LifecycleObserverEffect
import com.quanerex.android.login.challenges.password.ui.PasswordActivityAndes
import com.quanerex.android.login.challenges.view.components.ChallengeDefaults
import com.quanerex.android.login.challenges.view.components.ViewComponentLambda
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.CountriesListItemContent
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.CountriesListItemsContentType
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.CountriesListItemsDefaultContentType
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.CountriesListItemsKey
import com.quanerex.android.mercadopago_login.login.utils.IntentFactory
import com.quanerex.android.mercadopago_login.login.widgets.adapters.ScreenLoader
import com.quanerex.android.ml_qualtrics.core.InterceptResultHandler
import com.quanerex.android.ml_qualtrics.core.QualtricsInterceptHelper
import com.quanerex.android.ml_qualtrics.core.manager.InterceptManager
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptErrorResult
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsData
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsTracker
import com.quanerex.android.ml_qualtrics.core.tracking.TrackingEvents
import com.quanerex.android.ml_qualtrics.ui.survey.MLQualtricsSurveyData
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.configurator.WebKitPageStartup
import com.quanerex.android.mlwebkit.configurator.WebkitStartupConfig
import com.quanerex.android.mlwebkit.configurator.validation.InternalDeeplinkValidator
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.declarative.component.CaseDispatcher
import com.quanerex.android.mlwebkit.declarative.component.config.ComponentConfig
import com.quanerex.android.mlwebkit.declarative.component.controller.WebkitController
import com.quanerex.android.mlwebkit.page.config.UserAgentProvider
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.config.WebkitErrorConfig
import com.quanerex.android.mlwebkit.page.ui.StorageAccess
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier
import com.quanerex.android.mlwebkit.pagenativeactions.config.SwipeRefreshConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.utils.registerforactivity.ActivityResultProvider
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import com.quanerex.android.mlwebkit.utils.logger.Logger2
import com.quanerex.android.mp.banking.presentation.animations.ConfettiExplosionData
import com.quanerex.android.mp.banking.presentation.animations.ConfettiParticle
import com.quanerex.android.mp.banking.presentation.animations.ConfettiShape
import com.quanerex.android.mp.banking.sdui.detailedamount.DetailedAmountRow
import com.quanerex.android.mp.banking.sdui.detailedamount.model.DetailedAmount
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.components.bottomsheet.header.applyDragIndicatorSemantics
import com.quanerex.android.mp3.components.error.createCustomErrorView
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.translateL1Header
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectMethodsAdapter
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetConfigurationFragment
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain
import com.quanerex.android.mp_home.modal.domain.model.ModalTextLink
import com.quanerex.android.mp_home.modal.presentation.ui.buildTrackingMap
import com.quanerex.android.mp_search.search.animations.searchheader.SearchHeaderAnimationState
import com.quanerex.android.mp_search.search.uistorage.support.data.Support
import com.quanerex.android.loyalty_ui_components.home_mp_components.offerbannerwidget.view.OfferBannerViewHolder
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent
import com.quanerex.android.nfcpushprovisioning.flows.congrats.dto.CongratsContentModel
import com.quanerex.android.nfcpushprovisioning.flows.congrats.dto.HeaderModel
import com.quanerex.android.nfcpushprovisioning.flows.congrats.feedback.FeedbackClickListener
import com.quanerex.android.nfcpushprovisioning.flows.congrats.view.CongratsActivity
import com.quanerex.android.nfcpushprovisioning.flows.congrats.view.CongratsFeedbackBody
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CongratsBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.bindButton
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonOnClick
import com.quanerex.android.one_experience.bifurcator.ui.BifurcatorActivity
import com.quanerex.android.one_experience.bifurcator.ui.BifurcatorViewModel
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.CardButtonView
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.DismissModalAction
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputCallback
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputViewModel
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import okio.Source

// Shared Function1 whose behaviour is chosen by [kind]; the three arguments depend on the kind.
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : Function1<Any?, Any?> {
    /**
     * Each call runs exactly one branch. Most branches return Unit, but kinds 4, 5, 12, 16, 18,
     * 19, 20 and 22 return their last expression: a lifecycle effect, a created view, or whatever
     * the delegated helper returns.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(receiver: Any?): Any? {
        // Any kind without its own branch, such as 29 or a negative number, falls through to the
        // final text-input branch rather than failing.
        return when (kind) {
            0 -> {
                // Kind 0 handles a radio-button pick: firstArg is the picked value, secondArg the
                // content provider, thirdArg a no-argument change callback, and the receiver the
                // group manager.
                val value = firstArg as String
                val provider = secondArg as AndesXListRadiobuttonSlotContentProvider
                val onChange = thirdArg as () -> Unit
                val radioButtonGroupManager = receiver as RadioButtonGroupManager
                try {
                    // select is the first call in the try block, so if it throws, the provider
                    // state, the selection callback and onChange are all skipped.
                    val selected = radioButtonGroupManager.select(value)
                    // The provider's state is written before either callback runs, so
                    // onSelectionChanged and onChange already see the new selected value.
                    provider.selectedValue.value = selected
                    provider.onSelectionChanged(selected)
                    onChange()
                } catch (e: Exception) {
                    // a failed selection leaves the current state untouched
                }
                Unit
            }
            1 -> {
                // install status 11: the update has been downloaded
                if ((receiver as AppUpdateInfo).installStatus() == 11) {
                    // Kind 1 receives AppUpdateInfo. Only at that install status does it show the
                    // snackbar, passing the activity, the flow's update manager and listener, and
                    // the GoogleUpdate. Any other status does nothing.
                    val startFlow = firstArg as GoogleFlexibleStartFlow
                    startFlow.snackbar.show(
                        secondArg as AppCompatActivity,
                        startFlow.updateManager,
                        startFlow.updateListener,
                        thirdArg as GoogleUpdate
                    )
                }
                Unit
            }
            2 -> {
                // Kind 2 resolves a required-action prompt. The receiver is the user's yes/no
                // answer, and both outcomes dispatch a StoreResponse to the dispatcher held by the
                // callback dispatcher's target.
                val accepted = receiver as Boolean
                val dependencies = firstArg as RequiredActionsDependencies
                val callbackDispatcher = thirdArg as CallbackDispatcher
                val actionsHelper = dependencies.actionsHelper
                val response = secondArg as StoreResponse
                val dispatcher = callbackDispatcher.target as RequiredActionDispatcher
                if (accepted) {
                    // On acceptance, the actions helper derives a response carrying the action
                    // deeplink, and that derived response is routed instead of the original.
                    val withDeeplink = actionsHelper.getStoreResponseWithActionDeeplink(response)
                    StoreResponseRouter.dispatch(withDeeplink, dispatcher)
                } else {
                    // skip the first required action
                    val remainingActions = response.removeFirstRequiredAction()
                    // The builder starts from the original response and replaces only its required
                    // actions, so everything else the response holds is routed unchanged.
                    val skipped = StoreResponse.Builder(response).withRequiredActions(remainingActions).build()
                    StoreResponseRouter.dispatch(skipped, dispatcher)
                }
                Unit
            }
            3 -> {
                // Kind 3 formats an animated amount on a custom footer button. The receiver is the
                // current Float, and firstArg supplies the symbol, thousands separator and decimal
                // places.
                val value = receiver as Float
                // Going through toString builds the BigDecimal from the printed float. For
                // example, 12.5f becomes exactly 12.5 rather than the longer binary expansion the
                // Float itself holds.
                val decimal = BigDecimal(value.toString())
                val amount = firstArg as Amount
                // The returned pair is used as the integer part (first element, any Number) and an
                // optional decimal part (second element, nullable Int); both are used below.
                val parts = H4.c(decimal, amount)
                val integerPart = (parts.component1() as Number).toInt()
                val decimalPart = parts.component2() as Int?
                val view = secondArg as CustomButtonView
                val amountText = view.binding.instoreUiComponentsCoreAccessoryAmountText
                val separator = amount.thousandsSeparator
                val symbol = amount.symbol
                // A null or empty separator skips grouping entirely. For example, 1234567 prints
                // as "1234567".
                val formattedInteger = if (TextUtils.isEmpty(separator)) {
                    integerPart.toString()
                } else {
                    val symbols = DecimalFormatSymbols()
                    // The first character of the separator becomes the grouping symbol. With "."
                    // and 1234567, the "##,###.##" pattern yields "1.234.567".
                    symbols.groupingSeparator = (separator ?: ".").first()
                    DecimalFormat("##,###.##", symbols).format(integerPart)
                }
                // The symbol and the integer part are joined by one space, for example "$
                // 1.234.567"; the cents go to a separate secondary text view.
                amountText.text = "$symbol $formattedInteger"
                val secondaryText = Text()
                // The secondary text takes its colour from the custom action's text, or none if
                // the button has no custom action or text.
                secondaryText.color = view.customAction?.text?.color
                var cents = ""
                // Cents are shown only when thirdArg is non-null and a decimal part exists;
                // otherwise the secondary text is set to an empty string.
                if ((thirdArg as Int?) != null && decimalPart != null) {
                    val decimals = amount.decimalPlaces
                    val digits = decimals ?: 2
                    // With decimal places null, digits is 2 and the modulus is 100, so a decimal
                    // part of 5 gives "05". With 3 places the modulus is 1000, so 42 gives "042".
                    // With 0 places the modulus is 10 and no padding is added, so 7 gives "7".
                    val modulus = if (decimals == null || decimals != 0) Math.pow(10.0, digits.toDouble()).toInt() else 10
                    cents = (decimalPart % modulus).toString().padStart(digits, '0')
                }
                secondaryText.text = cents
                // setText is given the binding's secondary text view and the Text model, so the
                // colour and the cents are applied together.
                view.setText(view.binding.instoreUiComponentsCoreAccessorySecondaryText, secondaryText)
                Unit
            }
            4 -> {
                // Kind 4 builds a lifecycle observer from the password activity and the challenge
                // resource, with firstArg as the lifecycle owner.
                val activity = secondArg as PasswordActivityAndes
                val resource = thirdArg as ChallengeResponseResource
                val observer = l(activity, resource, 2)
                val owner = firstArg as LifecycleOwner
                // The observer is registered on the owner's lifecycle before
                // LifecycleObserverEffect is created with the same pair, and that effect's result
                // is what invoke returns.
                owner.lifecycle.addObserver(observer)
                LifecycleObserverEffect(owner, observer)
            }
            5 -> {
                // Kind 5 builds an error screen inside a new FrameLayout for the given Context and
                // returns that layout.
                val context = receiver as Context
                val layout = FrameLayout(context)
                val exception = secondArg as LoginRequestException
                val code = exception.exceptionCode.code
                // The exception code is parsed as an Int. For example, "403" gives 403, while a
                // null or non-numeric code such as "abc" falls back to the default code.
                var errorCode = code?.toIntOrNull()
                if (errorCode == null) {
                    // When live literals are enabled, the fallback code is read from a
                    // live-literal state that is created on first use and cached in
                    // ChallengeDefaults, so later calls reuse the same state.
                    errorCode = ChallengeDefaults.errorCode
                    if (isLiveLiteralsEnabled) {
                        var errorCodeState = ChallengeDefaults.errorCodeState
                        if (errorCodeState == null) {
                            errorCodeState = liveLiteral(
                                "Int\$branch\$when\$val-errorCode\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-ErrorHandlerView",
                                errorCode
                            )
                            ChallengeDefaults.errorCodeState = errorCodeState
                        }
                        errorCode = (errorCodeState.value as Number).toInt()
                    }
                }
                // The error domain follows the same rule: the plain default, or the cached
                // live-literal state's current value when live literals are enabled. It applies
                // whether or not the code parsed.
                var errorDomain = ChallengeDefaults.errorDomain
                if (isLiveLiteralsEnabled) {
                    var errorDomainState = ChallengeDefaults.errorDomainState
                    if (errorDomainState == null) {
                        errorDomainState = liveLiteral(
                            "String\$arg-0\$call-\$init\$\$\$this\$call-build\$arg-2\$call-showErrorScreen\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-\$anonymous\$\$arg-0\$call-AndroidView\$fun-ErrorHandlerView",
                            errorDomain
                        )
                        ChallengeDefaults.errorDomainState = errorDomainState
                    }
                    errorDomain = errorDomainState.value as String
                }
                val errorId = firstArg as String
                // The error context combines domain, code and firstArg as the error id; thirdArg
                // becomes the retry callback for the screen action below.
                val errorContext = ErrorContextBuilder(errorDomain, errorCode, errorId).build()
                val onRetry = thirdArg as () -> Unit
                // The error screen is drawn into the fresh layout, so the caller receives a view
                // that already holds it.
                ErrorHandler.showErrorScreen(layout, exception, errorContext, ScreenAction(action = ActionDispatcher(12, onRetry)))
                layout
            }
            6 -> {
                // Kind 6 forwards a clicked link to the offer banner holder, with the holder's own
                // tracking key, firstArg as a string and thirdArg as a tracking map.
                val link = receiver as String
                val holder = secondArg as OfferBannerViewHolder
                holder.handleLinkClick(link, holder.getTrackingKey(), firstArg as String, thirdArg as Map<String, Any?>)
                Unit
            }
            7 -> {
                // Kind 7 adds the country list to a LazyListScope. firstArg is the country list,
                // secondArg the selected country or null, and thirdArg the selection callback.
                val scope = receiver as LazyListScope
                val keySelector = ViewComponentLambda(11)
                val defaultContentType = CountriesListItemsDefaultContentType.INSTANCE
                val countries = firstArg as List<*>
                val selectedCountry = secondArg as CountryModel?
                val onCountrySelected = thirdArg as Function1<*, *>
                // Count, key factory, content-type factory and item content all read the same
                // countries list, so an index means the same country in each of them.
                scope.items(
                    countries.size,
                    CountriesListItemsKey(keySelector, countries),
                    CountriesListItemsContentType(defaultContentType, countries),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        CountriesListItemContent(countries, selectedCountry, onCountrySelected, countries)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            8 -> {
                // Kind 8 opens the link at the given index in firstArg, a list of pairs whose
                // second element is the URL.
                val index = receiver as Int
                if (index >= 0) {
                    val links = firstArg as ArrayList<*>
                    // A negative index or one at or past the list size does nothing.
                    if (index < links.size) {
                        val url = (links[index] as Pair<*, *>).second as String
                        // A supplied link callback takes priority; only when it is null is the
                        // link opened as an activity from the text view's context.
                        val onLinkClick = secondArg as ((String) -> Unit)?
                        if (onLinkClick != null) {
                            onLinkClick(url)
                        } else {
                            val context = (thirdArg as AndesTextView).context
                            // An exception while starting the activity is swallowed, so a failed
                            // open leaves no visible effect.
                            try {
                                context.startActivity(IntentFactory.createIntent(context, Uri.parse(url)))
                            } catch (e: Exception) {
                                // no activity can open the link
                            }
                        }
                    }
                }
                Unit
            }
            9 -> {
                // Kind 9 reacts to intercept initialisation. firstArg is the intercept manager,
                // secondArg the configuration, and thirdArg the result callback.
                val initialization = receiver as InterceptErrorResult
                val configuration = secondArg as InterceptConfiguration
                val callback = thirdArg as (InterceptResult) -> Unit
                // Initialized hands evaluation to the manager with a result handler wrapping the
                // configuration and callback. Failed tracks the error and passes the error result
                // straight to the callback, so the callback is reached on both paths.
                when (initialization) {
                    is InterceptErrorResult.Initialized -> {
                        (firstArg as InterceptManager).evaluate(InterceptResultHandler(configuration, callback, 1))
                    }
                    is InterceptErrorResult.Failed -> {
                        val asError = initialization.result.asError
                        QualtricsInterceptHelper.trackError(configuration, asError)
                        callback(asError)
                    }
                }
                Unit
            }
            10 -> {
                // Kind 10 attaches the floating dialog's survey to the Show result, then tracks
                // the continue event with the configuration's project and intercept ids and the
                // result's target URL.
                val show = firstArg as InterceptResult.Show
                show.attachSurvey((secondArg as MLQualtricsSurveyData.FloatingDialogData).survey)
                val event = TrackingEvents.surveyContinue
                val configuration = thirdArg as InterceptConfiguration
                val data = QualtricsData.QualtricsContinueData(configuration.projectId, configuration.interceptId, show.targetUrl)
                QualtricsTracker.track(event, data)
                Unit
            }
            11 -> {
                // Kind 11 fills a WebkitAppConfig. The app name and action handlers come from
                // firstArg's startup config, while the shared settings, handlers and listeners
                // come from WebKitPageStartup's startup config.
                val config = receiver as WebkitAppConfig
                val startupConfig = firstArg as WebkitStartupConfig
                config.appName = startupConfig.appName
                // One InternalDeeplinkValidator instance fills the deeplink, URL and navigation
                // validator slots, so all three checks share the same object.
                val validator = secondArg as InternalDeeplinkValidator
                config.deeplinkValidator = validator
                config.userAgentProvider = thirdArg as UserAgentProvider
                config.urlValidator = validator
                config.navigationValidator = validator
                config.actionHandlers = startupConfig.actionHandlers
                val defaults = WebKitPageStartup.startupConfig
                config.sharedSettings = defaults.sharedSettings
                config.sharedHandlers = defaults.sharedHandlers
                config.sharedListeners = defaults.sharedListeners
                Unit
            }
            12 -> {
                // Kind 12 creates a WebkitComponentView for the Context and returns it, configured
                // from the ComponentConfig in firstArg.
                val context = receiver as Context
                val view = WebkitComponentView(context)
                (secondArg as MutableState<Any?>).value = view
                val config = firstArg as ComponentConfig
                // Only progress, pull-to-refresh, interceptors, bridges and the debuggable flag
                // come from the config; the remaining builder slots are passed as null.
                view.setupFromBuilder(
                    WebkitComponentConfigBuilder(
                        null, config.showProgress, config.pullToRefresh, null, config.interceptors,
                        config.bridges, null, null, null, null, config.debuggable
                    )
                )
                // State changes from the view are forwarded to the WebkitController in thirdArg
                // through a CaseDispatcher.
                view.setStateListener(CaseDispatcher(thirdArg as WebkitController, 0))
                view
            }
            13 -> {
                // Kind 13 registers the page fragment's collaborators in a DependencyBinder.
                // Nullable bindings allow a missing toolbar, refresh layout, navigation component
                // or web app info.
                val binder = receiver as DependencyBinder
                val fragment = firstArg as WebkitPageFragment
                val rootView = fragment.pageView.binding.root.rootView
                // The content view is looked up under the root view's android.R.id.content; if the
                // root view is null, a null binding is made instead.
                binder.bindNullable(View::class.java, rootView?.findViewById<View>(android.R.id.content))
                binder.bindComponent(fragment.pageView.webkitView)
                binder.bindNullable(MeliToolbar::class.java, fragment.pageView.toolbar)
                binder.bindNullable(SwipeRefreshLayout::class.java, fragment.pageView.swipeRefreshLayout)
                binder.bindNullable(BehaviourCollection::class.java, fragment.behaviourCollection)
                binder.bindNullable(SwipeRefreshConfigurator::class.java, fragment.swipeRefreshConfigurator)
                binder.bindNullable(NavigationComponent::class.java, secondArg as NavigationComponent?)
                binder.bindInterface(ActivityResultProvider::class.java, fragment.activityResultProvider)
                binder.bindInterface(LayoutInflater::class.java, fragment.layoutInflater)
                binder.bindSingleton(CoroutineScope::class.java, fragment.lifecycleScope)
                binder.bindInterface(WebkitPageUiModifier::class.java, fragment.pageView)
                binder.bindInterface(StorageAccess::class.java, fragment.viewModel)
                // The same fragment is bound under Fragment, LifecycleOwner and
                // WebkitPageFragment, so a lookup by any of those types returns this one instance.
                binder.bindSingleton(Fragment::class.java, fragment)
                binder.bindSingleton(LifecycleOwner::class.java, fragment)
                binder.bindSingleton(WebkitPageFragment::class.java, fragment)
                binder.bindNullable(WebApplicationInfo::class.java, thirdArg as WebApplicationInfo?)
                Unit
            }
            14 -> {
                // Kind 14 binds the context, the activity, a logger and both configs for a page
                // fragment.
                val binder = receiver as DependencyBinder
                val fragment: Fragment = firstArg as WebkitPageFragment
                // requireContext and requireActivity throw IllegalStateException if the fragment
                // is not attached, so this branch must run only while it is attached.
                binder.bindContext(fragment.requireContext())
                binder.bindSingleton(FragmentActivity::class.java, fragment.requireActivity())
                val errorConfig = secondArg as WebkitErrorConfig
                // The logger's enabled flag is copied from the error config's loggingEnabled, with
                // the tag "WebkitLog".
                binder.bindObject(Logger2(errorConfig.loggingEnabled, "WebkitLog"))
                binder.bindObject(thirdArg as WebkitAppConfig)
                binder.bindObject(errorConfig)
                Unit
            }
            15 -> {
                // Kind 15 spawns a confetti burst at the tapped Offset. firstArg and secondArg
                // hold the current and last burst times, and thirdArg the list of bursts.
                val offset = receiver as Offset
                val currentTime = firstArg as MutableState<Long>
                val lastExplosionTime = secondArg as MutableState<Long>
                // at most one explosion every 200 ms
                if (currentTime.value - lastExplosionTime.value >= 200L) {
                    // Each accepted tap adds exactly 25 particles. For example, with current time
                    // 1000 and last burst 850 the gap is 150, so the tap is ignored.
                    val particles = ArrayList<ConfettiParticle>()
                    // A 160 degree spread gives angles within plus or minus 80 degrees of minus pi
                    // over 2, which points up on screen because y grows downward.
                    val spread = Math.toRadians(160.0)
                    for (i in 0 until 25) {
                        val random = Random.Default
                        val angle = random.nextDouble(-spread / 2, spread / 2) - Math.PI / 2
                        // Speed is uniform between 700 and 1000.
                        val speed = (random.nextFloat() * 0.3f + 0.7f) * 1000.0f
                        // Besides the angle-based velocity, the vertical component gets up to 25
                        // extra upward.
                        val velocity = Offset(
                            (Math.cos(angle) * speed).toFloat(),
                            (Math.sin(angle) * speed).toFloat() - random.nextFloat() * 25
                        )
                        val shape = ConfettiShape.entries.toTypedArray().random(random)
                        // Each shape has fixed base dimensions and colour: star 26 by 26,
                        // rectangle 30 by 15, diamond 15 by 15.
                        val (baseWidth, baseHeight, color) = when (shape) {
                            ConfettiShape.STAR -> Triple(26.0f, 26.0f, Color(0.945f, 0.808f, 0.298f))
                            ConfettiShape.RECTANGLE -> Triple(30.0f, 15.0f, Color(0.0f, 0.675f, 0.839f))
                            ConfettiShape.DIAMOND -> Triple(15.0f, 15.0f, Color(0.0f, 0.792f, 0.655f))
                        }
                        // Width and height are each scaled independently by a factor from 0.7 to
                        // 1.0. For example, a rectangle can be anywhere from 21 to 30 wide and
                        // 10.5 to 15 tall.
                        val width = (random.nextFloat() * 0.3f + 0.7f) * baseWidth
                        val height = (random.nextFloat() * 0.3f + 0.7f) * baseHeight
                        val rotation = random.nextFloat() * 360
                        // The random ranges here are fade speed 0.3 to 0.8, opacity 0.2 to 1.0,
                        // spin 2 to 8 and gravity 1.5 to 3.5.
                        val fadeSpeed = random.nextFloat() * 0.5f + 0.3f
                        val opacity = random.nextFloat() * 0.8f + 0.2f
                        val spinSpeed = random.nextFloat() * 6.0f + 2.0f
                        val gravity = random.nextFloat() * 2.0f + 1.5f
                        particles.add(
                            ConfettiParticle(
                                i, offset, color, width, height, velocity, rotation, shape,
                                fadeSpeed, opacity, spinSpeed, gravity
                            )
                        )
                    }
                    val explosions = thirdArg as MutableState<List<ConfettiExplosionData>>
                    // A new list is assigned rather than mutating the old one, so the MutableState
                    // sees a changed value. The burst records wall-clock time as well as the
                    // state's current time.
                    explosions.value = explosions.value +
                        ConfettiExplosionData(System.currentTimeMillis(), particles, currentTime.value, offset)
                    // The throttle is updated from the state's time, not the wall clock, so the
                    // 200 gap is measured in the caller's time source.
                    lastExplosionTime.value = currentTime.value
                }
                Unit
            }
            16 -> {
                // Kind 16 delegates accessibility semantics for a detailed amount row and returns
                // the helper's result.
                val semanticsReceiver = receiver as SemanticsPropertyReceiver
                DetailedAmountRow.applySemantics(
                    secondArg as CoroutineScope,
                    firstArg as String,
                    thirdArg as DetailedAmount,
                    semanticsReceiver
                )
            }
            17 -> {
                // Kind 17 navigates to firstArg as a destination with thirdArg as parameters; the
                // receiver is ignored.
                val navigator = secondArg as Navigator
                navigator.navigateWithParams(firstArg as String, thirdArg as Map<String, Any?>)
                Unit
            }
            18 -> {
                // Kind 18 delegates drag-indicator semantics, passing the two strings and the list
                // through unchanged.
                val semanticsReceiver = receiver as SemanticsPropertyReceiver
                applyDragIndicatorSemantics(firstArg as String, secondArg as List<*>, thirdArg as String, semanticsReceiver)
            }
            19 -> {
                // Kind 19 builds a custom error view for the Context from the error context
                // builder, custom source and screen action, and returns that view.
                val context = receiver as Context
                createCustomErrorView(
                    firstArg as ErrorContextBuilder,
                    secondArg as FujiViewState.Error.Source.Custom,
                    thirdArg as ScreenAction,
                    context
                )
            }
            20 -> {
                // Kind 20 delegates the L1 header translation for the graphics layer to
                // translateL1Header, using the header and the two state objects.
                val scope = receiver as GraphicsLayerScope
                translateL1Header(firstArg as FujiHeaderHierarchy.L1, secondArg as MutableState<*>, thirdArg as State<*>, scope)
            }
            21 -> {
                // Kind 21 handles a collect-method pick. Re-picking the already selected method
                // changes nothing.
                val method = receiver as CollectMethod
                val fragment = firstArg as CollectWidgetConfigurationFragment
                if (method != fragment.selectedMethod) {
                    val previous = fragment.selectedMethod
                    if (previous != null) {
                        val adapter = (thirdArg as RecyclerView).adapter as CollectMethodsAdapter
                        // Only the previously selected row is refreshed here, found by its
                        // position in the adapter's items; the newly picked row is not notified by
                        // this branch.
                        adapter.notifyItemChanged(adapter.items.indexOf(previous))
                    }
                    // Storing the new method and enabling the button happen together, so the
                    // button becomes usable only after a real change of selection.
                    fragment.selectedMethod = method
                    (secondArg as AndesButton).isEnabled = true
                }
                Unit
            }
            22 -> {
                // Kind 22 passes the fetched HomeDomain, with the view model, result and map, to
                // the view model's mapper and returns its result.
                val domain = receiver as HomeDomain
                HomeViewModel.mapFetchedHomeDomain(
                    firstArg as HomeViewModel,
                    secondArg as FujiResult,
                    thirdArg as Map<String, Any?>,
                    domain
                )
            }
            23 -> {
                // Kind 23 handles a tapped modal text link. Tracking always happens first, with
                // type "option", the link's label and deeplink, and the modal's tracking data.
                val textLink = receiver as ModalTextLink
                val trackingData = (firstArg as ModalDomain).trackingData
                val eventData = buildTrackingMap("option", textLink.label, textLink.deeplink, trackingData)
                (secondArg as AnalyticsTracker).track("/merchengine/modal/cta", eventData)
                val deeplink = textLink.deeplink
                // A link without a deeplink is tracked but does not navigate.
                if (deeplink != null) {
                    (thirdArg as Navigator).navigate(deeplink)
                }
                Unit
            }
            24 -> {
                // Kind 24 places the search header shifted horizontally by the animation state's
                // offset, read as dp.
                val scope = receiver as Placeable.PlacementScope
                val offsetDp = Dp(((thirdArg as SearchHeaderAnimationState).offset.value as Number).toFloat())
                // The dp offset is converted with the given Density and rounded. For example, 8 dp
                // at density 2 gives 16 px.
                val offsetPx = with(secondArg as Density) { offsetDp.roundToPx() }
                val placeable = firstArg as Placeable
                with(scope) {
                    // placeRelative mirrors the x offset in right-to-left layouts, so the shift
                    // follows the layout direction.
                    placeable.placeRelative(offsetPx, 0)
                }
                Unit
            }
            25 -> {
                // Kind 25 toggles a support entry in the shared selection map, keyed by the
                // support id.
                val checked = receiver as Boolean
                val support = firstArg as Support
                val selectedSupports = secondArg as SnapshotStateMap<Any?, Any?>
                // An entry is kept only when it is checked and has non-empty event data.
                // Unchecking, or checking an entry with no data, removes the id.
                if (checked && !support.eventData.isNullOrEmpty()) {
                    selectedSupports[support.id] = support.eventData
                } else {
                    selectedSupports.remove(support.id)
                }
                val onChange = thirdArg as ((List<Any?>) -> Unit)?
                onChange?.invoke(selectedSupports.values.toList())
                Unit
            }
            26 -> {
                // Kind 26 builds the congrats feedback screen from an optional image Source, the
                // header model and the content model, then adds it to the activity's container.
                val source = receiver as Source?
                val activity = firstArg as CongratsActivity
                val container = (activity.binding as CongratsBinding).container
                // A null source means no bitmap. BitmapFactory also returns null for undecodable
                // data, and either way the header has no illustration.
                val bitmap = if (source != null) {
                    BitmapFactory.decodeStream(source.buffer().inputStream())
                } else {
                    null
                }
                val commandInvoker = activity.commandInvoker
                val headerModel = secondArg as HeaderModel?
                val title = headerModel?.title ?: ""
                val headerText = AndesFeedbackScreenText(title)
                val illustration = if (bitmap != null) {
                    val drawable = BitmapDrawable(activity.resources, bitmap)
                    FeedbackHeaderIllustration.Thumbnail(drawable, AndesThumbnailBadgeType.Image)
                } else {
                    null
                }
                val header = AndesFeedbackScreenHeader(headerText, illustration)
                val contentModel = thirdArg as CongratsContentModel?
                val buttonModel = contentModel?.button
                // The click listener and the single button share the activity's command invoker
                // and the same button model, which may be null.
                val clickListener = FeedbackClickListener(commandInvoker, buttonModel, 0)
                val buttons = ArrayList<AndesButton>()
                val button = AndesButton(activity)
                button.bindButton(buttonModel, commandInvoker)
                buttons.add(button)
                // The group always holds exactly one button, laid out vertically.
                val group = AndesButtonGroup(activity, buttons, distribution = AndesButtonGroupDistribution.VERTICAL)
                val actions = AndesFeedbackScreenActions(group, clickListener)
                val body = CongratsFeedbackBody(activity)
                body.commandInvoker = commandInvoker
                // The body's panel is assigned only when the content model and its panel are both
                // present, so the body otherwise keeps its default.
                if (contentModel != null) {
                    val panel = contentModel.panel
                    if (panel != null) {
                        body.panel = panel
                    }
                }
                container.addView(FeedbackScreen2(activity, AndesFeedbackScreenType.Congrats, header, body, actions))
                Unit
            }
            27 -> {
                // Kind 27 forwards a card-button tap to the bifurcator view model, but only when
                // the card has a listener.
                val cardButtonView = firstArg as CardButtonView
                val listener = cardButtonView.listener
                if (listener != null) {
                    val activity = listener as BifurcatorActivity
                    val cardButtonOnClick = secondArg as CardButtonOnClick
                    val now = System.currentTimeMillis()
                    // ignore taps that come faster than the activity's click delay
                    if (now - activity.lastClickTime >= activity.clickDelay) {
                        // The timestamp is updated only for accepted taps. For example, with a 500
                        // delay, a tap at 1300 after one accepted at 1000 is dropped, and the next
                        // accepted tap must come at 1500 or later.
                        activity.lastClickTime = now
                        // The tapped card is recorded on the activity before the view model is
                        // told, so the activity already knows it when the tap is handled.
                        activity.selectedCardButton = cardButtonView
                        (activity.viewModel as BifurcatorViewModel).onCardButtonTap(cardButtonOnClick, thirdArg as Tracking)
                    }
                }
                Unit
            }
            28 -> {
                // Kind 28 passes a modal action to the simple-input callback before deciding
                // whether to close the modal.
                val action = receiver as Action
                (firstArg as SimpleInputCallback).invoke(action)
                // The modal closes for any DismissModalAction, or when the button's dismissesModal
                // is true or null; only an explicit false keeps it open.
                if (action is DismissModalAction || (secondArg as Button).dismissesModal != false) {
                    (thirdArg as AndesModal2).dismiss()
                }
                Unit
            }
            else -> {
                // The remaining kinds update the input text state with the new string.
                val newText = receiver as String
                (secondArg as MutableState<String>).value = newText
                // The view model's input error is cleared only when the error state currently
                // holds a value, so typing with no error shown does not call clearInputError.
                if ((thirdArg as MutableState<String?>).value != null) {
                    (firstArg as SimpleInputViewModel).clearInputError()
                }
                Unit
            }
        }
    }

    /**
     * Builds kind 17 with the URL as firstArg, the navigator as secondArg and the params as
     * thirdArg, matching the casts in that branch.
     */
    constructor(navigator: Navigator, params: Map<*, *>, url: String) : this(17, url, navigator, params)

    /**
     * Takes the arguments in a different order, with a String firstArg, and maps them to the
     * primary constructor's slots.
     */
    constructor(secondArg: Any?, firstArg: String, thirdArg: Any?, kind: Int) : this(kind, firstArg, secondArg, thirdArg)

    /**
     * Builds kind 8 with the links, the optional link callback and the text view. The loader is
     * accepted but not stored.
     */
    constructor(
        links: ArrayList<*>,
        onLinkClick: Function1<*, *>?,
        loader: ScreenLoader,
        textView: AndesTextView
    ) : this(8, links, onLinkClick, textView)
}
