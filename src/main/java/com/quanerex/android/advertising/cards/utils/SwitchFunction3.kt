/*
 * Routes a single three-argument invoke to one of 26 behaviours, chosen by the caseIndex fixed at
 * construction, so one class can serve as many unrelated callbacks across screens. Each branch
 * casts capturedTarget and the three arguments to the types it expects and then calls into that
 * target. A mismatched index or argument type therefore fails with a ClassCastException at the
 * first cast that does not fit. Most branches return Unit, but branches 2, 5, 6, 7 and 24 return
 * the result of the call they make. Indexes 0 through 24 each have their own branch, and every
 * other value falls to the last one.
 */
package com.quanerex.android.advertising.cards.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.constrain
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.advertising.cards.ui.components.highlight.BackgroundLabelComponent
import com.quanerex.android.andes.components.popover.PopoverData
import com.quanerex.android.andes.components.textfield.PlaceableLayoutLambda
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.autosuggest.ui.autosuggest.ActionDispatcher
import com.quanerex.android.cash_rails.report.presentation.container.ContainerActivity
import com.quanerex.android.cash_rails.report.presentation.container.ContainerUiEvent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.BarsChartContainerView
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.StatementBarModel
import com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.BarChartComponentView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.behaviours.FloxHeaderBehaviour
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.performers.ActionBarDelegate
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetContentUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.GetRemoteContentUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.tracking.ReasonFrictionImage
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.DebugEventTracker
import com.quanerex.android.mp_search.search.tracking.core.TrackData
import com.quanerex.android.mp_search.search.tracking.core.Tracker
import com.quanerex.android.mp_search.search.utils.SearchSession
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.ui_v2.components.SwitchAccountView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel
import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment
import com.mercadopago.android.moneyout.commons.utils.buildFilterParams
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.MepDashboardFragment
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardFragment
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountItemAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardDelegateAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb.SearchDashboardMLBFragment
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentSelectionHandler
import kotlin.text.StringsKt
import kotlinx.coroutines.selects.SelectInstance

/** Dispatches to one of several three-argument callbacks, selected by [caseIndex]. */
class SwitchFunction3(@JvmField val capturedTarget: Any?, @JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * caseIndex is read on every call and nothing is kept between calls, so each call repeats the
   * casts and work of its branch.
   */
  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val drawable = p0 as Drawable
        // Branch 0: p1 and p2 use nullable Int casts, so null passes through to the listener while
        // a non-Int value throws.
        val mutatedLevel = p1 as Int?
        val containerHeight = p2 as Int?
        val self = capturedTarget as BackgroundLabelComponent
        val imageProcessedListener = com.datadog.trace.logger.b(self, drawable, 11)
        // The work is deferred: the listener is registered on the view tree observer and runs on a
        // later pre-draw pass, not during this call.
        self.viewTreeObserver.addOnPreDrawListener(DrawablePreDrawListener(drawable, mutatedLevel, containerHeight, self, imageProcessedListener))
        Unit
      }
      1 -> {
        val popoverBounds = p1 as IntRect
        val size = p2 as DpSize
        // Branch 1: the popover's pixel bounds supply the width and height, and each value goes
        // through D4.e before being wrapped as Dp.
        val popoverWidth = Dp(D4.e(popoverBounds.width))
        val popoverHeight = Dp(D4.e(popoverBounds.height))
        // The offsets copy the requested size only when it is specified; an unspecified DpSize
        // gives Dp.Unspecified for both.
        val offsetWidth = if (size!=DpSize.Unspecified) {
          size.width
        } else {
          Dp.Unspecified
        }
        val offsetHeight = if (size!=DpSize.Unspecified) {
          size.height
        } else {
          Dp.Unspecified
        }
        val resp = PopoverData(popoverWidth, popoverHeight, offsetWidth, offsetHeight)
        val popoverData = capturedTarget as MutableState<PopoverData?>
        // The result is published through the captured state holder and replaces the previous
        // value rather than merging with it.
        popoverData.value = resp
        Unit
      }
      2 -> {
        val scope = p0 as MeasureScope
        val measurable = p1 as Measurable
        val constraints = p2 as Constraints
        // Branch 2 is a measure step that pins the child to the size returned by the captured
        // provider.
        val size = capturedTarget as Function0<DpSize>
        // The provider is invoked twice, and width and height come from separate calls, so it must
        // return the same size each time.
        val minWidthDp = size.invoke().width
        val minHeightDp = size.invoke().height
        // The same Dp value sets both this max and the min below, so a specified dimension asks
        // for an exact pixel size. For example, 10.dp at density 2 rounds to 20 px, giving min 20
        // and max 20. An unspecified dimension becomes the range 0 to Int.MAX_VALUE, which is
        // unbounded.
        val maxWidth = if (minWidthDp!=Dp.Unspecified) {
          scope.roundToPx(minWidthDp).coerceAtLeast(0)
        } else {
          Int.MAX_VALUE
        }
        val maxHeight = if (minHeightDp!=Dp.Unspecified) {
          scope.roundToPx(minHeightDp).coerceAtLeast(0)
        } else {
          Int.MAX_VALUE
        }
        val minWidth = if (minWidthDp!=Dp.Unspecified) {
          val px = scope.roundToPx(minWidthDp)
          minOf(px, maxWidth).coerceAtLeast(0)
        } else {
          0
        }
        val minHeight = if (minHeightDp!=Dp.Unspecified) {
          val px = scope.roundToPx(minHeightDp)
          minOf(px, maxHeight).coerceAtLeast(0)
        } else {
          0
        }
        val finalMinWidth = if (minWidth!=Integer.MAX_VALUE) minWidth else 0
        val finalMinHeight = if (minHeight!=Integer.MAX_VALUE) minHeight else 0
        // constrain coerces the requested bounds into the incoming constraints, so the parent's
        // limits win. A request of 20..20 against an incoming 0..15 becomes 15..15, and an
        // unbounded dimension keeps the incoming range.
        val finalConstraints = constraints.constrain(Constraints(finalMinWidth, maxWidth, finalMinHeight, maxHeight))
        val placeable = measurable.measure(finalConstraints)
        val wrapperWidth = placeable.width
        val wrapperHeight = placeable.height
        // The layout takes the measured child's size, and the resulting MeasureResult is returned
        // from invoke.
        scope.layout(wrapperWidth, wrapperHeight, placementBlock = PlaceableLayoutLambda(placeable, 1))
      }
      3 -> {
        val errorCode = p0 as String
        val errorDetail = p1 as String
        val errorScreen = p2 as String
        val thisRef = capturedTarget as ContainerActivity
        // Branch 3: the three strings are forwarded unchanged in the order code, detail, screen,
        // and the view model is read through its value property on each call.
        val event = ContainerUiEvent.SeeErrorScreenEvent(errorCode, errorDetail, errorScreen)
        thisRef.viewModel.value.processUiEvent(event)
        Unit
      }
      4 -> {
        val index = p0 as Int
        val barModel = p1 as StatementBarModel
        val isSelected = p2 as Boolean
        val thisRef = capturedTarget as BarsChartContainerView
        // Branch 4: the external listener is notified before currentStatementsBar is updated, so a
        // listener that reads that property still sees the previously selected bar.
        thisRef.onItemSelectedListener?.invoke(index, barModel, isSelected)
        thisRef.currentStatementsBar = barModel
        Unit
      }
      5 -> {
        val barModel = p1 as StatementBarModel
        val isSelected = p2 as Boolean
        val self = capturedTarget as BarChartComponentView
        // Branch 5 returns the result of selectBar unchanged.
        BarChartComponentView.selectBar(self, barModel, isSelected)
      }
      6 -> {
        val flox = p0 as Flox
        val header = p1 as StandardHeader
        val actionBar = p2 as ActionBarDelegate
        val menu = capturedTarget as Menu
        // Branches 6 and 7 differ only in the captured object: a Menu for preparing the options
        // menu, or a MenuItem for a selection. Both return the behaviour's result to the caller.
        val res = FloxHeaderBehaviour.invokePrepareOptionsMenu(menu, flox, header, actionBar)
        res
      }
      7 -> {
        val flox = p0 as Flox
        val header = p1 as StandardHeader
        val actionBar = p2 as ActionBarDelegate
        val menuItem = capturedTarget as MenuItem
        val res = FloxHeaderBehaviour.invokeOptionsItemSelected(menuItem, flox, header, actionBar)
        res
      }
      8 -> {
        val map = p0 as Map<*, Any?>
        val reason = p1 as ReasonFrictionImage
        val util = capturedTarget as GetRemoteContentUseCase
        // Branches 8, 9 and 10 share one body across three target types: the reason's value
        // becomes the friction key, and the map is passed through as its data. The cast to
        // Map<String, Any?> is unchecked, so non-String keys are not detected here.
        val key = reason.value
        @Suppress("UNCHECKED_CAST") val data = map as Map<String, Any?>
        util.trackingHelper.trackFriction(key, data)
        Unit
      }
      9 -> {
        val map = p0 as Map<*, Any?>
        val reason = p1 as ReasonFrictionImage
        val util = capturedTarget as GetContentUseCase
        val key = reason.value
        @Suppress("UNCHECKED_CAST") val data = map as Map<String, Any?>
        util.trackingHelper.trackFriction(key, data)
        Unit
      }
      10 -> {
        val map = p0 as Map<*, Any?>
        val reason = p1 as ReasonFrictionImage
        val util = capturedTarget as IntroScreenViewModel
        val key = reason.value
        @Suppress("UNCHECKED_CAST") val data = map as Map<String, Any?>
        util.trackingHelper.trackFriction(key, data)
        Unit
      }
      11 -> {
        val path = p0 as String
        val url = p1 as String
        val extraData = p2 as Map<*, Any?>
        val tracker = capturedTarget as AnalyticsTracker
        @Suppress("UNCHECKED_CAST") val data = extraData as Map<String, Any?>
        // Branch 11: the event is always tracked first. The extra friction view is sent only when
        // the data map is empty and debug friction is enabled for this path.
        tracker.trackEvent(path, null, data)
        if (extraData.isEmpty()) {
          if (DebugEventTracker.isEventDataFrictionEnabled(path)) {
            // A new Throwable records the current call stack without being thrown, so the debug
            // map can include where this callback was reached from. An empty package list is
            // passed to the frame lookup.
            val stack = Throwable().stackTrace
            val appPkg = emptyArray<String>()
            val frame = DebugEventTracker.findFirstAppStackElement(appPkg, stack)
            val trackData = DebugEventTracker.buildDebugEventMap(path, url, frame, stack)
            tracker.trackView("/friction", trackData)
          }
        }
        Unit
      }
      12 -> {
        // Branch 12: a null url makes the whole branch do nothing. A blank url still builds the
        // Uri and the intent, but it skips both tracking and navigation.
        val urlString = p0 as String?
        val ctx = p1 as Context
        @Suppress("UNCHECKED_CAST") val data = p2 as Map<String, Any?>?
        if (urlString!=null) {
          val session = capturedTarget as SearchSession
          val searchSessionId = session.searchSessionId
          // Puts the current search session id into the deep link
          val uri = Uri.parse(StringsKt.J(4, urlString, "serverId", searchSessionId))
          val remoteIntent = SafeIntent(ctx, uri)
          if (!urlString.isBlank()) {
            // Missing data only records a custom error; the navigation below still runs, so a
            // tracking problem never blocks the tap.
            if (data!=null) {
              val tracker = session.searchTracker
              // The flag defaults to true, so tracking stays on when no value is configured.
              if (FeatureFlagChecker.isFeatureEnabled("mp_search_track_tap_enabled", true)) {
                val catId = data["category_id"] as? String
                if (catId==null) {
                  AppMonitoring.errorTracking.addCustomError(Throwable("Missing category_id for trackTap"))
                } else {
                  // For example, basePath "search" and category "C1" give "/search/C1/navigate". A
                  // category_id that is missing or not a String records an error instead and sends
                  // no event.
                  val rollPath = "/" + tracker.basePath + "/" + catId + "/navigate"
                  val trackData = TrackData(rollPath, null, data, null, tracker.searchSessionId)
                  val trackType2 = Tracker.TrackType.EVENT
                  tracker.track(trackType2, trackData)
                }
              }
            } else {
              AppMonitoring.errorTracking.addCustomError(Throwable("Missing event data for tap tracking"))
            }
            try {
              // Because every Exception is caught, an unresolvable deep link, including one that
              // raises ActivityNotFoundException, leaves the user on the current screen without a
              // crash.
              ContextCompat.startActivity(ctx, remoteIntent, null)
            } catch (e: Exception) {
              // Navigation failures are ignored
            }
          }
        }
        Unit
      }
      13 -> {
        val actionData = p0 as ActionData
        val pair = p1 as androidx.core.util.Pair<*, *>?
        val bundle = p2 as Bundle?
        val self = capturedTarget as SwitchAccountView
        // Branch 13 forwards all three arguments unchanged, and the pair and the bundle may be
        // null.
        self.actionAccount.invoke(actionData, pair, bundle)
        Unit
      }
      14 -> {
        val q = p0 as String
        val prevQuery = p1 as String?
        val items = p2 as List<*>?
        val vm = capturedTarget as BottomSheetV2ViewModel
        // Branch 14 passes the new text, the previous text and the optional item list straight to
        // the view model.
        vm.onTextFieldValueChange(q, prevQuery, items)
        Unit
      }
      15 -> {
        val query = p0 as String?
        val message = p1 as String?
        val deeplink = p2 as String?
        val frag = capturedTarget as MepDashboardFragment
        // Branch 15: unlike branch 16, the deep link is passed on even when it is null. The bundle
        // always carries both keys, with null values when the strings are absent.
        val bundle = Bundle().apply {
          putString("query", query)
          putString("message", message)
        }
        frag.navigateWithQuery(deeplink, bundle)
        Unit
      }
      16 -> {
        val query = p0 as String?
        val message = p1 as String?
        val deeplink = p2 as String?
        val frag = capturedTarget as DashboardFragment
        // A null deep link skips navigation entirely, so no bundle is built.
        if (deeplink!=null) {
          val bundle = Bundle().apply {
            putString("query", query)
            putString("message", message)
          }
          frag.navigateWithQuery(deeplink, bundle)
        }
        Unit
      }
      17 -> {
        val id = p0 as String
        val subtitle = p1 as String?
        val title = p2 as String
        val self = capturedTarget as AccountItemAdapter
        // Branch 17: isSingleItem is true only when the adapter holds exactly one item at click
        // time. Branch 19 computes the same flag for its own adapter.
        val isSingleItem = self.itemCount==1
        self.onItemClick.invoke(id, subtitle, title, isSingleItem)
        Unit
      }
      18 -> {
        val id = p0 as String
        val title = p1 as String
        val isChecked = p2 as Boolean
        val self = capturedTarget as ProfileCardDelegateAdapter
        // Branch 18 forwards the id, title and checked state to the delete callback in the order
        // received.
        self.onDeleteItem.invoke(id, title, isChecked)
        Unit
      }
      19 -> {
        val id = p0 as String
        val subtitle = p1 as String?
        val title = p2 as String
        val self = capturedTarget as ProfileCardListAdapter
        val isSingleItem = self.itemCount==1
        self.onActionClick.invoke(id, subtitle, title, isSingleItem)
        Unit
      }
      20 -> {
        val messageVal = p0 as String
        val errorCodeVal = p1 as Exception
        val errorData = p2 as HashMap<String, Any?>
        val tag = "SearchDashboardMLBFragment"
        // Branch 20: the error fragment is registered under the fixed tag before the snackbar is
        // shown. Both calls receive the same errorData reference.
        putErrorFragment(tag, errorData)
        val viewModel = (capturedTarget as SearchDashboardMLBFragment).sharedViewModel
        viewModel.showUiErrorSnackBar(messageVal, errorCodeVal, errorData)
        Unit
      }
      21 -> {
        val id = p0 as String
        val options = p1 as ProfileItem.Options
        // Branch 21: a new filter map is built on each call with the flags false, true, false. It
        // is then handed to the captured callback along with the chosen id and options.
        val filter = buildFilterParams(false, true, false)
        val onProfileOptionSelected = capturedTarget as Function3<String, ProfileItem.Options, HashMap<String, Any>, Unit>
        onProfileOptionSelected.invoke(id, options, filter)
        Unit
      }
      22 -> {
        val installmentsAmount = p0 as Int?
        val ccLast4 = p1 as String?
        val installmentsRate = p2 as String?
        val self = capturedTarget as InstallmentSelectionHandler
        // Branch 22: all three values may be null and are forwarded to the listener in the order
        // received.
        self.listener.onInstallmentSelected(installmentsAmount, ccLast4, installmentsRate)
        Unit
      }
      23 -> {
        val cause = p0 as Throwable?
        (capturedTarget as Function1<Throwable?, Unit>).invoke(cause)
        Unit
      }
      24 -> {
        val select = p0 as SelectInstance<*>
        val channel = capturedTarget as kotlinx.coroutines.channels.a<*>
        // Branch 24 returns the newly built dispatcher instead of Unit. The dispatcher is built
        // from the constant 8, p2, the captured channel and the select instance.
        ActionDispatcher(8, p2, channel, select)
      }
      else -> {
        // Every index not matched above, including negatives and values past 24, ends up here. A
        // wrong index therefore shows up as a ClassCastException unless the target happens to have
        // this type.
        val self = capturedTarget as kotlinx.coroutines.sync.d
        self.release()
        Unit
      }
    }
  }
}
