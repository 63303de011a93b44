/*
 * Turns a family of unrelated single-argument callbacks into one callable object: the constructor
 * fixes a receiver and a numeric methodId, and each later invoke call picks one branch by that id.
 * Every branch casts the receiver and the argument to the types that branch expects, then updates
 * views, configs, URL builders or activities, or delegates to a handler on the receiver. The
 * object keeps no state beyond those two constructor values, so the same instance can be called
 * any number of times. Any id that no numbered branch matches falls through to the close-register
 * shift-text branch.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.usecase

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.wallet.home.api.instantActions.domain.model.FinishEvents
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsFinishStatus
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.behaviour.SearchPreLoadBehaviour
import com.quanerex.android.wallet.home.core.di.BaseContainer
import com.quanerex.android.wallet.home.header.ConfigurationButton
import com.quanerex.android.wallet.home.sections.adcarouselcustom.AdsCarouselViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentModel
import com.quanerex.android.wallet.home.sections.multicontent.ui.list.MulticontentView
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountsModel
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.SubaccountsView
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider
import com.quanerex.android.webkitextensions.mp.MPWebkitPageManager
import com.quanerex.android.xprod.modules.webview.presentation.builder.WebViewUrlBuilder
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.AddressesWebViewStrategy
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.DefaultWebViewStrategy
import com.quanerex.android.xprod.modules.webview.presentation.builder.strategy.MddWebViewStrategy
import com.quanerex.commons.model.widgets.WidgetType
import com.quanerex.commons.widgets.ImageTarget
import com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetState
import com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments.BottomSheetFragment
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountAction
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountActivity
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.ConfirmAccountAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.composables.ComposableConfirmAccountActivity
import com.mercadopago.android.digital_accounts_components.dot_progress_indicator.DotProgressIndicator
import com.mercadopago.android.digital_accounts_components.extensions.replaceFragment
import com.mercadopago.android.digital_accounts_components.interceptor.InterceptorActivity
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListErrorState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListIdleState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListLoadingState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListState
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromServerUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.adapter.BaseSummaryAdapter
import com.mercadopago.android.isp.point.commons.presentation.congrats.adapter.PcjSummaryAdapter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.ConfirmCloseRegisterView
import com.mercadopago.android.isp.point.commons.utils.currency.Currency
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView2
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.WorkingDay
import java.util.Locale

/**
 * Single-argument callback that runs the handler selected by [methodId] on the captured [receiver].
 */
class ActionDispatcher(
    val receiver: Any?,
    val methodId: Int
) : (Any?) -> Any? {

    /**
     * The casts are checked only here, so a receiver or argument of the wrong type for the chosen
     * id fails with an exception at call time, not at construction; a null argument cast to a
     * non-null type fails the same way.
     */
    override fun invoke(p1: Any?): Any? {
        // Most branches return Unit, ids 1 and 2 return a Boolean, id 26 returns a String or null,
        // and the delegating branches return whatever their delegate returns.
        return when (methodId) {
            // Wraps the captured finish status in a DeeplinkFinishEvent and stores it in the
            // bundle under the key finished_events.
            0 -> (p1 as Bundle).putParcelable("finished_events", FinishEvents.DeeplinkFinishEvent(this.receiver as InstantActionsFinishStatus))
            // Uses != true so a null isViewed counts as not viewed: null or false gives true, and
            // only true gives false.
            1 -> (p1 as AnimationData).isViewed != true
            // A null receiver makes the right side null, so the result is then true only when p1's
            // id is also null.
            2 -> (p1 as AnimationData).id == (this.receiver as AnimationData?)?.id
            // The Throwable may be null and is passed through as is.
            3 -> SearchPreLoadBehaviour.onPreloadError(this.receiver as SearchPreLoadBehaviour, p1 as Throwable?)
            4 -> {
                (this.receiver as BaseContainer).sectionsLoaded = p1 as Boolean
                Unit
            }
            // The ResourceResult, possibly null, is handed to the receiver's handler unchanged.
            5 -> ConfigurationButton.onBadgeUnreadCountChanged(this.receiver as ConfigurationButton, p1 as ResourceResult<*, *>?)
            6 -> {
                (this.receiver as AdsCarouselViewHolder).contentView.setVisibility(if (!(p1 as Boolean)) View.GONE else View.VISIBLE)
                Unit
            }
            // The model may be null and is forwarded to the view's handler unchanged.
            7 -> MulticontentView.onModelChanged(this.receiver as MulticontentView, p1 as MulticontentModel?)
            // Same pattern as id 7, for the subaccounts view and its model.
            8 -> SubaccountsView.onModelChanged(this.receiver as SubaccountsView, p1 as SubaccountsModel?)
            9 -> {
                Unit.also {
                    // Passes the receiver's preferences, the key lastPageId and the possibly null
                    // string to u.q; Unit.also makes the branch return Unit whatever that call
                    // yields.
                    u.q(this.receiver as SharedPreferences, "lastPageId", p1 as String?)
                }
            }
            10 -> {
                val config = p1 as WebkitAppConfig
                val manager = this.receiver as MPWebkitPageManager
                // The app config's own domain value stays on the left of the + and the manager's
                // pageConfig.domains are added after it.
                config.domain = config.domain + manager.pageConfig.domains
                // Interceptors are merged with the page manager's rather than replaced, unlike the
                // page-config branch below.
                config.pathParamInterceptor = config.pathParamInterceptor.merge(manager.pageConfig.interceptors)
                Unit
            }
            11 -> {
                val config = p1 as WebkitPageConfig
                val provider = this.receiver as WebkitExtensionsConfigProvider
                // Headers from the provider are added to the page config, while the interceptors
                // on the next line are overwritten outright by assignment.
                config.addHeaders(provider.config.headers)
                config.interceptors = provider.config.interceptors
                Unit
            }
            12 -> {
                val url = p1 as WebViewUrlBuilder
                // Segments are appended in call order: addresses, then an empty segment, then
                // every entry of the strategy config's pathSegments that is not in the strategy's
                // own pathSegments, with order kept; for example config [a, b, c] minus [b]
                // appends a and then c.
                with(url) {
                    appendPath("addresses")
                    appendPath("")
                    (this@ActionDispatcher.receiver as AddressesWebViewStrategy).let { strategy ->
                        strategy.config.pathSegments.minus(strategy.pathSegments).forEach { path ->
                            appendPath(path)
                        }
                    }
                }
                Unit
            }
            13 -> {
                // The flow-feature query parameter must be present, or IllegalArgumentException is
                // thrown before any segment is appended to the builder.
                val url = p1 as WebViewUrlBuilder
                (this.receiver as DefaultWebViewStrategy).let { strategy ->
                    val flowTypeName = strategy.config.queryParams["flow-feature"] as String? ?: throw IllegalArgumentException("Flow feature is required")
                    with(url) {
                        appendPath("shipping")
                        appendPath("delivery-day")
                        // Lowercasing with Locale.ROOT makes the match case-insensitive and
                        // independent of the device locale, so MDD-Active-Purchase also gets the
                        // extra active-purchase segment.
                        if (flowTypeName.lowercase(Locale.ROOT) == "mdd-active-purchase") {
                            appendPath("active-purchase")
                        }
                    }
                }
                Unit
            }
            14 -> {
                val url = p1 as WebViewUrlBuilder
                // Appends shipping and delivery-day, then filters the strategy's path segments the
                // same way as the addresses branch, but without an empty segment.
                with(url) {
                    appendPath("shipping")
                    appendPath("delivery-day")
                    (this@ActionDispatcher.receiver as MddWebViewStrategy).let { strategy ->
                        strategy.config.pathSegments.minus(strategy.pathSegments).forEach { path ->
                            appendPath(path)
                        }
                    }
                }
                Unit
            }
            15 -> {
                // Sizes the loaded drawable, tints it, wraps it in a span on the target, then
                // signals readiness.
                val drawable = p1 as Drawable
                val target = this.receiver as ImageTarget
                val context = target.context
                var intrinsicWidth = drawable.intrinsicWidth
                var intrinsicHeight = drawable.intrinsicHeight
                val widget = target.widget
                // Scaling applies only when the widget has a font size and its type equals the
                // SCALED_ICON id; otherwise the drawable keeps its intrinsic size.
                if (widget.fontSize != null && widget.type == WidgetType.SCALED_ICON.id) {
                    val fontSize = widget.fontSize!!
                    // The new height comes from u3.c applied to the font size and the target's
                    // context.
                    intrinsicHeight = u3.c(fontSize.toFloat(), context)
                    // Keep the drawable's aspect ratio at the scaled height
                    intrinsicWidth = (intrinsicHeight.toFloat() * drawable.intrinsicWidth / drawable.intrinsicHeight).toInt()
                }
                // For example, a 48x24 drawable scaled to height 12 gets width 12 * 48 / 24 = 24,
                // so its bounds become 0, 0, 24, 12; the float result is truncated by toInt.
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                t3.c(widget.colorValue, drawable)
                target.imageSpan = t3.d(drawable, target.verticalAlignment, 0, 2)
                // onReady runs only after imageSpan has been assigned, so the callback can read
                // the finished span.
                target.onReady.invoke()
                Unit
            }
            16 -> {
                val text = this.receiver as AmountEditText
                // The argument is ignored; the optional change callback runs before the amount is
                // refreshed.
                text.onAmountChanged?.invoke()
                text.refreshAmount()
                Unit
            }
            17 -> {
                val fragment = this.receiver as BottomSheetFragment
                // consume yields the event's content, cast to a nullable state; a null result
                // reaches the null branch and nothing changes.
                when (val state = (p1 as ConsumableEvent<*>).consume() as BottomSheetState?) {
                    is BottomSheetState.HeaderLoaded -> {
                        // The header itself may be null, so every field below is read with a safe
                        // call and ends up null in that case.
                        val header = state.header
                        val title = header?.title
                        val subtitle = header?.subtitle
                        val picture = header?.picture
                        val data = header?.data
                        val track = header?.track
                        // binding!! throws if the fragment's binding is null, for example when the
                        // event arrives while the fragment has no view.
                        val profile = fragment.binding!!.bottomSheetProfile
                        profile.root.isVisible = true
                        val profileName = profile.bottomSheetProfileName
                        // setTextOrGone is used for the title and subtitle, so missing values come
                        // from ViewUtils.
                        ViewUtils.setTextOrGone(profileName, title)
                        val accountNumber = profile.bottomSheetProfileAccountNumber
                        ViewUtils.setTextOrGone(accountNumber, subtitle)
                        val actionText = profile.bottomSheetProfileActionText
                        // The action text and the action button are both shown only when the
                        // header carries data, whatever actionText holds.
                        ViewUtils.setVisible(actionText, header?.data != null)
                        actionText.text = header?.actionText
                        val action = profile.bottomSheetProfileAction
                        ViewUtils.setVisible(action, header?.data != null)
                        // The click listener captures the fragment, the header data and the track
                        // values at the time of this event.
                        action.setOnClickListener(DispatchingClickListener(26, fragment, data, track))
                        // Start gravity and the image container are applied only when a picture is
                        // present; without one the labels keep their existing gravity.
                        if (picture != null) {
                            profileName.gravity = Gravity.START
                            accountNumber.gravity = Gravity.START
                            accountNumber.gravity = Gravity.START
                            actionText.gravity = Gravity.START
                            profile.bottomSheetProfileImageContainer.isVisible = true
                            val context = fragment.requireContext()
                            val value = picture.value
                            val type = picture.type
                            // A missing initials value falls back to the literal NN.
                            val initials = picture.initials ?: "NN"
                            // The image is loaded only when both the picture value and its type
                            // are non-null; a missing value or a missing type shows the initials
                            // instead.
                            if (value == null) {
                                fragment.showInitials(initials)
                            } else {
                                fragment.binding!!.bottomSheetProfile.bottomSheetProfileInitials.isVisible = false
                                fragment.binding!!.bottomSheetProfile.bottomSheetProfileImage.isVisible = true
                                if (type != null) {
                                    ViewUtils.loadImage(fragment.binding!!.bottomSheetProfile.bottomSheetProfileImage, context, value, type)
                                } else {
                                    fragment.showInitials(initials)
                                }
                            }
                        }
                        // Hides the progress bar once the header is handled; the ItemsLoaded
                        // branch hides it as well.
                        fragment.binding!!.dashboardBottomSheetProgressbar.isVisible = false
                    }
                    is BottomSheetState.HeaderHidden -> fragment.binding!!.bottomSheetProfile.root.isVisible = false
                    is BottomSheetState.Idle -> Unit
                    is BottomSheetState.ItemsLoaded -> {
                        // When items is null the list stays as it is, but the progress bar below
                        // is still hidden.
                        val items = state.items
                        if (items != null) {
                            val list = fragment.binding!!.dashboardBottomSheetList
                            list.isVisible = true
                            // Each ItemsLoaded event installs a fresh LinearLayoutManager and
                            // re-attaches the fragment's adapter before submitting the list.
                            list.layoutManager = LinearLayoutManager(fragment.requireContext())
                            list.adapter = fragment.itemsAdapter
                            fragment.itemsAdapter.submitList(items)
                        }
                        fragment.binding!!.dashboardBottomSheetProgressbar.isVisible = false
                    }
                    null -> Unit
                }
                Unit
            }
            18 -> {
                // A null action, after consuming the event, leaves the activity untouched.
                val action = (p1 as ConsumableEvent<*>).consume() as ConfirmAccountAction?
                if (action != null) {
                    val activity = this.receiver as ConfirmAccountActivity
                    when (action) {
                        is ConfirmAccountAction.Content -> activity.showContent(action.content)
                        is ConfirmAccountAction.Loading -> activity.showLoading()
                        is ConfirmAccountAction.Error -> activity.showError()
                        is ConfirmAccountAction.Navigate -> activity.navigate(action.destination)
                        is ConfirmAccountAction.Feedback -> activity.showFeedback(action.message)
                        is ConfirmAccountAction.ComposableContent -> {
                            // Starts the composable screen with the action's json under the model
                            // extra and finishes the current activity, so back navigation does not
                            // return to it.
                            val intent = Intent(activity, ComposableConfirmAccountActivity::class.java)
                            intent.putExtra("model", action.json)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
                Unit
            }
            // The selected item arrives as a non-null String and is handed to the adapter's
            // onItemSelected callback.
            19 -> {
                (this.receiver as ConfirmAccountAdapter).onItemSelected.invoke(p1 as String)
                Unit
            }
            20 -> {
                (this.receiver as DotProgressIndicator).setSelectedDot(p1 as Int)
                Unit
            }
            21 -> {
                // Loading and error states swap fragments into the container, and idle finishes
                // the activity; any other state, including null, reaches the else branch and
                // throws NoWhenBranchMatchedException.
                val activity = this.receiver as InterceptorActivity
                when (p1 as RequestListState?) {
                    is RequestListLoadingState -> activity.replaceFragment(activity.binding.fragmentContainer.id, activity.loadingFragment)
                    is RequestListErrorState -> activity.replaceFragment(activity.binding.fragmentContainer.id, activity.errorFragment)
                    is RequestListIdleState -> activity.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            22 -> {
                // The first entry whose key is PostNotifications is looked up; a missing entry or
                // a false value both count as denied, so an empty map also triggers
                // onNotificationPermissionDenied.
                val result = p1 as Map<Permission, Boolean>
                val permissions = listOf<Permission>(Permission.PostNotifications)
                val entry = result.entries.firstOrNull { permissions.contains(it.key) }
                if ((entry?.value as Boolean?) != true) {
                    (this.receiver as PdfActivity).onNotificationPermissionDenied()
                }
                Unit
            }
            // The predictions response may be null and is forwarded to the view model's handler
            // unchanged.
            23 -> PlacesAutocompleteViewModel.onPredictionsResponse(this.receiver as PlacesAutocompleteViewModel, p1 as FindAutocompletePredictionsResponse?)
            // The calculator view receives only the currency's code, not the Currency object.
            24 -> {
                (p1 as CalculatorView2).onCurrencyChanged((this.receiver as Currency).code)
                Unit
            }
            25 -> {
                // A null response is ignored, and the repository must be a PosRepositoryImpl or
                // the cast throws.
                val response = p1 as PosResponse?
                if (response != null) {
                    ((this.receiver as GetStoreFromServerUseCase).posRepository as PosRepositoryImpl).savePosResponse(response)
                }
                Unit
            }
            26 -> {
                val context = p1 as Context
                // Returns the congrats string for CUOTA_SIMPLE or SCHEME_PROMO; a null
                // installmentCost, a null type or any other type returns null.
                val adapter: BaseSummaryAdapter = this.receiver as PcjSummaryAdapter
                when (adapter.installmentCost?.installmentsType) {
                    InstallmentsType.CUOTA_SIMPLE -> context.getString(R.string.payment_flow_fcu_cuota_simple_congrats)
                    InstallmentsType.SCHEME_PROMO -> context.getString(R.string.payment_flow_fcu_congrats_scheme_promo)
                    else -> null
                }
            }
            27 -> {
                // first becomes registerId and second becomes registerDetail, each of which may be
                // null.
                val response = p1 as Pair<*, *>
                val activity = this.receiver as RegisterDetailActivity
                activity.registerId = response.first as String?
                activity.registerDetail = response.second as String?
                Unit
            }
            28 -> {
                val view = p1 as ConfirmCloseRegisterView
                // Navigation happens only when the repository returns a saved POS, and the view
                // must be a CloseRegisterActivity or the cast throws.
                val pos = (this.receiver as CloseRegisterPresenter).posRepository.getSavedPos()
                if (pos != null) {
                    val activity = view as CloseRegisterActivity
                    val intent = Intent(activity, RegistersListActivity::class.java)
                    intent.putExtra(RegistersListActivity.EXTRA_SAVED_POS, pos)
                    activity.startActivity(intent)
                    // The transition override is applied after startActivity, so the list screen
                    // slides in while the current screen holds.
                    activity.overridePendingTransition(R.anim.slide_in_up_medium, R.anim.hold)
                }
                Unit
            }
            else -> {
                // Reached for every methodId outside 0 to 28; it writes the shift start line on
                // the close-register screen.
                val view = p1 as ConfirmCloseRegisterView
                val shift = this.receiver as PosShift?
                val workingDay = shift?.workingDay ?: WorkingDay()
                val activity = view as CloseRegisterActivity
                val shiftStartText = activity.shiftStartText
                val time = workingDay.openDateTime.time
                val hour = PointDateFormatter.format(time, "")
                // If the open time is today, today_at is used; if adding 86400000 ms to it lands
                // today, yesterday_at is used; otherwise date_with_month_and_hour takes both a
                // date and an hour.
                val dateText = if (DateUtils.isToday(time)) {
                    String.format(activity.getString(R.string.today_at), hour)
                } else if (DateUtils.isToday(86400000L + time)) {
                    String.format(activity.getString(R.string.yesterday_at), hour)
                } else {
                    val date = PointDateFormatter.format(time, "")
                    String.format(activity.getString(R.string.date_with_month_and_hour), date, hour)
                }
                val callerName = workingDay.callerName
                // The final text is the beginning label, the date text and the caller name, joined
                // as label, space, date, then a pipe with a space on each side before the name.
                shiftStartText.text = activity.getString(R.string.beginning) + " " + dateText + " | " + callerName
                Unit
            }
        }
    }
}
