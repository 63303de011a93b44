/*
 * Routes one function-typed callback to one of many unrelated handlers, chosen by the integer
 * `branch` given at construction. `invoke` casts `receiver` and the incoming `value` to the types
 * that branch expects. It then updates screens, starts or finishes activities, reports tracking
 * and monitoring data, or forwards the value to a view model or static handler. Branches 10, 11,
 * 15, 17 and 18 return their handler's result, and the fallback branch returns a `Result`. Every
 * other branch returns `Unit`. Several branches write shared static state, such as the session
 * transition flags, the Play Integrity dialog result and the bill payments deep link, so the order
 * of calls matters to whoever reads that state next.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.row

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.acquisition.commons.clean.presentation.Resource
import com.quanerex.android.acquisition.commons.error.ErrorScreen
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.boxselector.placement.AndesBoxSelectorPlacement
import com.quanerex.android.andesui.modal.action.AndesModalAction
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ColorUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetConfigurationFragment
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetSettingsState
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.UserNotLoggedShieldFragment
import com.quanerex.android.mp_gadgets.gadgets.tracking.data.widget.CollectWidgetIdTrackData
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentCallback
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakPackageInformation
import com.quanerex.android.portable_widget.ui.transition.PortableWidgetTransitionActivity
import com.quanerex.android.pricing_ui.widgets.collectwidget.appwidget.CollectWidget
import com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view.CollectWidgetConfigurationActions
import com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view.CollectWidgetConfigurationActivity
import com.quanerex.android.remedy.challenges.card_list.CardListAdapter
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsFragment
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.FaceValidationActivity
import com.quanerex.android.remedychallenge.feature.threeds.presentation.ThreeDomainServerActivity
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model.ChallengeActions
import com.quanerex.android.remote.configuration.initializer.ForceUpdateListener
import com.quanerex.android.remote.configuration.initializer.RemoteConfigurable
import com.quanerex.android.remote.configuration.initializer.lifecycle.UnifiedFlagUpdateLifecycle
import com.quanerex.android.remote.configuration.initializer.refresh.FlagRefresher
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshOrigin
import com.quanerex.android.request.clean.domain.entities.PostNotification
import com.quanerex.android.request.clean.domain.entities.pickit.GetPickitResponse
import com.quanerex.android.request.clean.presentation.pickit.DayBoxAdapter
import com.quanerex.android.request.clean.presentation.pickit.DayCheckedListener
import com.quanerex.android.request.clean.presentation.pickit.LocationImageCallback
import com.quanerex.android.request.clean.presentation.pickit.PickitClickListener
import com.quanerex.android.request.clean.presentation.pickit.PickitRetryAction
import com.quanerex.android.request.clean.presentation.pickit.PickitReviewActivity
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.security.attestation.playIntegrity.PlayIntegrityAttestation
import com.quanerex.android.security.attestation.playIntegrity.model.DialogResult
import com.quanerex.android.security.attestation.playIntegrity.model.RemediationAction
import com.quanerex.android.security.native_reauth.serverside.presentation.ReportViewModel
import com.quanerex.android.security.native_reauth.ui.ReauthViewModel
import com.quanerex.android.security.native_reauth.webview.infraestructure.action.ReauthWebViewAction
import com.quanerex.android.security.security_preferences.data.model.applockvalidationresult.AppLockValidationResult
import com.quanerex.android.security.security_ui.applock.presentation.activity.AppLockComposeActivity
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.api.ApiResult
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QrTokenErrorException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentSuccessActivity
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.exception.QrConformityWebViewException
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.uistate.QrConformityUiState
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.view.QrConformityWebViewActivity
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui.QrErrorComposeActivity
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.activity.OpenUriTask
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.activity.QrNativeCamActivity
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel.QrNativeCamState
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.view.QrWidgetActivity
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewstate.QrWidgetViewState
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.exception.WebviewErrorException
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.activity.WebviewErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.webviewerror.presentation.ui.viewstate.WebviewErrorViewState
import com.quanerex.android.sessionscope.authorization.behaviour.domain.SessionExpirationClose
import com.quanerex.android.sessionscope.authorization.behaviour.domain.SessionExpirationEvent
import com.quanerex.android.sessionscope.authorization.behaviour.domain.SessionExpirationIdle
import com.quanerex.android.sessionscope.authorization.behaviour.domain.SessionExpirationLogin
import com.quanerex.android.sessionscope.authorization.behaviour.domain.SessionExpirationRestart
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionExpiredAction
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionExpirationActivity
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionAppLock
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionCancelled
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionEvent
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionFailed
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionFinished
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionLogin
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionNavigate
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionRestart
import com.quanerex.android.security.security_preferences.AppLockLauncher
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.CancelledTrack
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.FailedTrack
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.NavigatedTrack
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.RestartTrack
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsConfiguration
import com.quanerex.android.singleplayer.billpayments.common.networking.RedirectResponseParser
import com.quanerex.android.singleplayer.billpayments.tracking.BillPaymentsTracker
import com.quanerex.performance.MemoryLeakException
import kotlinx.coroutines.Job
import retrofit2.Response
import shark.ApplicationLeak
import shark.HeapAnalysisFailure
import shark.HeapAnalysisSuccess
import shark.LibraryLeak
import java.util.Timer
import androidx.core.graphics.ColorUtils

/**
 * Callback shared by several screens; [branch] selects which handler runs on [receiver].
 */
class ActionDispatcher(
    val receiver: Any,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * Chooses a handler with a `when` on `branch`. Any number other than 0 to 28, negatives
     * included, falls into the last branch, which treats the value as a Retrofit `Response`. Each
     * cast is unchecked against the branch number, so a receiver or value of the wrong type throws
     * `ClassCastException`, and a null value where a non-null type is cast throws as well. For
     * example, a dispatcher built with a `Job` and branch 1 cancels that job and returns `Unit`,
     * whatever value is passed.
     */
    override fun invoke(value: Any?): Any? {
        when (branch) {
            // The value is ignored here; only the row receiver matters.
            0 -> (receiver as RowComponent).onRowClicked()

            // Cancelling a coroutine `Job` that has already completed or been cancelled has no
            // further effect, so repeated calls are harmless.
            1 -> (receiver as Job).cancel()

            2 -> {
                // The value must be a non-null `Throwable`; its message may still be null and is
                // passed on as is.
                val error = value as Throwable
                val activity = receiver as PDFViewerViewActivity
                // The download error is tracked before the snackbar is shown, so it is recorded
                // even if showing the snackbar fails.
                activity.trackDownloadError("Error launching link", error.message)
                // The snackbar is attached to `android.R.id.content`, the activity's root content
                // view, so it appears over whatever layout the viewer is showing.
                AndesSnackbar(
                    activity,
                    activity.findViewById(android.R.id.content),
                    AndesSnackbarType.ERROR,
                    activity.getString(com.quanerex.android.pdfviewer.R.string.ui_components_unhandled_deeplink_error_message),
                    AndesSnackbarDuration.NORMAL,
                ).show()
            }

            3 -> {
                val anchor = value as View
                val row = receiver as PendingsRowItem
                // A row with no event data still sends the "overflow" event, just with an empty
                // payload.
                val source = row.binding.overflowTrack.eventData ?: emptyMap<Any?, Any?>()
                // Keys are turned into strings with `toString()`. If two keys share the same
                // string form, `associate` keeps the value of the later entry.
                val tracking = source.entries.associate { (k, v) -> k.toString() to v }
                // A mutable copy is passed, so the tracker cannot change the map derived above.
                row.trackEvent("overflow", tracking.toMutableMap())

                val menu = row.floatingMenu
                // The floating menu opens anchored to the view that was clicked, which arrives as
                // the callback value.
                menu.show(anchor)
            }

            4 -> {
                // The value is cast to `leakcanary.d`, and only its `leakcanary.d.b` form is
                // handled below.
                val result = value as leakcanary.d
                // Any other form of the result is ignored, and the call returns `Unit`.
                if (result is leakcanary.d.b) {
                    // A successful analysis sends one custom error per leak trace, while a failed
                    // analysis is only logged.
                    when (val heapAnalysis = result.a) {
                        is HeapAnalysisSuccess -> {
                            // Pair every leak with each of its traces and flatten the result
                            val leakTraces = heapAnalysis.allLeaks
                                .toList()
                                .flatMap { leak ->
                                    leak.leakTraces.map { leakTrace ->
                                        leak to leakTrace
                                    }
                                }

                            // Each leak and trace pair becomes its own `MemoryLeakException`. For
                            // example, two leaks with three and one traces give four errors, and
                            // the extras of each repeat its leak's data.
                            leakTraces.forEach { (leak, leakTrace) ->
                                val memoryLeakException =
                                    MemoryLeakException(
                                        leakTrace.toString(),
                                        LeakPackageInformation.from(leak),
                                    )

                                memoryLeakException.stackTrace =
                                    leakTrace.referencePath.reversed().map { ref ->
                                        StackTraceElement(
                                            ref.owningClassName,
                                            ref.referenceDisplayName,
                                            "${ref.owningClassName.split(".").last()}.kt",
                                            1,
                                        )
                                    }.toList()
                                        .plus(
                                            StackTraceElement(
                                                "GcRoot",
                                                leakTrace.gcRootType.name,
                                                "GcRoot.kt",
                                                1,
                                            ),
                                        )
                                        .toTypedArray()

                                // The map starts with the heap dump path, then `putAll` adds the
                                // analysis metadata, which replaces "heapDumpPath" if the metadata
                                // holds that key. The explicit keys written after it replace any
                                // metadata entries with the same names.
                                val extras =
                                    mutableMapOf<String, Any?>(
                                        "heapDumpPath" to heapAnalysis.heapDumpFile.absolutePath,
                                    ).apply {
                                        putAll(heapAnalysis.metadata)
                                        this["analysisDurationMs"] = heapAnalysis.analysisDurationMillis
                                        this["leakDescription"] = leak.shortDescription
                                        this["applicationLeakDescription"] = leak.shortDescription
                                        this["leakPackageInformation"] = LeakPackageInformation.from(leak)
                                        // Library leaks overwrite both description keys with
                                        // `leak.description` and add their pattern text, while
                                        // application leaks only get a type tag. Every other entry
                                        // is the same for both kinds.
                                        when (leak) {
                                            is LibraryLeak -> {
                                                this["leakType"] = "library"
                                                this["leakPattern"] = leak.pattern.toString()
                                                this["leakDescription"] = leak.description
                                                this["applicationLeakDescription"] = leak.description
                                            }

                                            is ApplicationLeak -> {
                                                this["leakType"] = "application"
                                            }
                                        }
                                        // Signature and retained totals are written last, after
                                        // the per-type entries, so they cannot be replaced by the
                                        // code above.
                                        this["leakSignature"] = leak.signature
                                        this["totalRetainedHeapByteSize"] = leak.totalRetainedHeapByteSize
                                        this["totalRetainedObjectCount"] = leak.totalRetainedObjectCount
                                    }

                                // Each custom error is sent with its own extras map; nothing is
                                // shared between the errors of one analysis.
                                AppMonitoring.errorTracking.addCustomError(
                                    memoryLeakException,
                                    extras,
                                )
                            }
                        }

                        is HeapAnalysisFailure -> {
                            // A failed analysis is logged at INFO level with the exception's
                            // string form, and no custom error is reported for it.
                            AppMonitoring.logs.log(
                                LogEntry(
                                    LogSeverityLevel.INFO,
                                    "HeapAnalysisFailed: ${heapAnalysis.exception}",
                                ),
                            )
                            heapAnalysis.exception
                        }
                    }
                }
            }

            // The value is ignored; the enrollment callback runs with no arguments.
            5 -> (receiver as EnrollmentCallback).invoke()

            6 -> {
                // The target is a nullable string taken from the value.
                val target = value as String?
                val transition = receiver as PortableWidgetTransitionActivity
                // A null, empty or whitespace-only target closes the screen without opening
                // anything.
                if (target.isNullOrBlank()) {
                    transition.finish()
                } else {
                    // The intent is started before `finish()`, so the deep link opens while this
                    // transition activity goes away.
                    transition.startActivity(SafeIntent(transition, Uri.parse(target)))
                    transition.finish()
                }
                // The fade pair is applied on both paths, right after `finish()`, so the exit
                // animation is the same whether or not a link was opened.
                transition.overridePendingTransition(
                    com.quanerex.android.portable_widget.widget.R.anim.fade_in,
                    com.quanerex.android.portable_widget.widget.R.anim.fade_out,
                )
            }

            7 -> {
                // Each settings state drives the widget configuration screen; any state not listed
                // below is ignored.
                val state = value as CollectWidgetSettingsState
                val activity = receiver as CollectWidgetConfigurationActivity
                when (state) {
                    is CollectWidgetSettingsState.UserNotLogged -> {
                        // The widget id is tracked with the "not_logged" event, so this view can
                        // be traced to a specific widget.
                        val widgetId = activity.appWidgetId
                        val tracker = activity.tracker
                        tracker.trackingService.track(
                            TrackType.EVENT,
                            "/widget/seller_collect",
                            "/config/not_logged",
                            tracker.trackData,
                            CollectWidgetIdTrackData(widgetId),
                        )
                        // The login shield replaces the content view. No back stack entry is
                        // added, so pressing back does not return to the previous fragment.
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.replace(
                            com.quanerex.android.mp_gadgets.gadgets.R.id.content_view,
                            UserNotLoggedShieldFragment(),
                            null,
                        )
                        transaction.commit()
                    }

                    is CollectWidgetSettingsState.ShowSettings -> {
                        // Collect options are requested before the settings fragment is placed, so
                        // the load starts while the fragment is being set up.
                        activity.viewModel.getCollectOptions()
                        val viewId = activity.appWidgetId

                        val targetFragment =
                            CollectWidgetConfigurationFragment().apply {
                                arguments =
                                    Bundle().apply {
                                        // The widget id travels to the fragment inside its
                                        // arguments bundle, under this key.
                                        val args = "ARG_WIDGET_ID"
                                        putInt(args, viewId)
                                    }
                            }

                        val backStackFragment =
                            activity.supportFragmentManager.beginTransaction()
                                .replace(
                                    com.quanerex.android.mp_gadgets.gadgets.R.id.content_view,
                                    targetFragment,
                                    null,
                                )

                        // The transaction is committed without `addToBackStack`, so the settings
                        // fragment replaces the previous content outright.
                        backStackFragment.commit()
                    }

                    is CollectWidgetSettingsState.Configured -> {
                        val appWidget = activity.appWidgetId
                        // Despite its name, `widgetId` holds the `AppWidgetManager` instance,
                        // which `updateAppWidget` receives together with the id.
                        val widgetId = AppWidgetManager.getInstance(activity)

                        // The widget is redrawn before the result is set, so its new configuration
                        // shows as soon as the activity closes.
                        CollectWidget.updateAppWidget(activity, appWidget, widgetId)
                        val appWidget2 = activity.appWidgetId
                        val args = AppWidgetManager.EXTRA_APPWIDGET_ID

                        // Under the platform's widget configuration contract, the result must be
                        // `RESULT_OK` with `EXTRA_APPWIDGET_ID` set to the configured id.
                        // Returning without it leaves the widget treated as not configured.
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra(args, appWidget2))
                        activity.finish()
                    }

                    is CollectWidgetSettingsState.Error -> {
                        // The error event carries the same widget id data as the not-logged event,
                        // under "/config/error".
                        val widgetId = activity.appWidgetId
                        val track = activity.tracker
                        track.trackingService.track(
                            TrackType.EVENT,
                            "/widget/seller_collect",
                            "/config/error",
                            track.trackData,
                            CollectWidgetIdTrackData(widgetId),
                        )
                        // The error view receives an actions object bound to this activity, which
                        // it uses to respond to the user.
                        activity.showError(
                            CollectWidgetConfigurationActions(activity, 1),
                        )
                    }

                    else -> {}
                }
            }

            // The value is ignored, and every row of the adapter is redrawn.
            8 -> (receiver as CardListAdapter).notifyDataSetChanged()

            9 -> {
                val fragment = receiver as MultipleOptionsFragment
                // With no adapter attached yet, the safe call skips the refresh.
                fragment.adapter?.notifyDataSetChanged()
            }

            10 -> {
                val actions = value as ChallengeActions
                // The challenge action is handed to the activity's static handler, and its result
                // becomes the dispatcher's return value.
                return FaceValidationActivity.onChallengeAction(receiver as FaceValidationActivity, actions)
            }

            // The value is cast to the three-domain-server `ChallengeActions`, a different type
            // from the imported face validation one, which is why its full name is written out.
            11 -> return ThreeDomainServerActivity.onChallengeAction(
                receiver as ThreeDomainServerActivity,
                value as com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ChallengeActions,
            )

            12 -> {
                val origin = value as RefreshOrigin
                // `onForceUpdate` must be a `ForceUpdateListener`, and its `refresherRef.element`
                // must hold a `FlagRefresher`, or the casts throw.
                val listener = (receiver as UnifiedFlagUpdateLifecycle).onForceUpdate as ForceUpdateListener
                // The origin is saved in lower case before the refresh runs. For example, an
                // origin constant named `PUSH` would be saved as "push", paired with
                // "last_force_update_from".
                RemoteConfigurable.saveValue(origin.name.lowercase(), "last_force_update_from")
                val refreshable = listener.refresherRef.element as FlagRefresher
                // The refresh is requested with `true`, right after the origin is recorded.
                refreshable.refresh(true)
            }

            13 -> {
                // The loading state of the review screen drives which of the four UI paths below
                // runs.
                val event = value as Resource<*>
                val activity = receiver as PickitReviewActivity
                when (event) {
                    is Resource.Success -> {
                        // On success the data must be a `GetPickitResponse`, or the cast throws.
                        val pr = event.data as GetPickitResponse
                        // Tracking is sent only when the response carries track data.
                        pr.track?.let {
                            activity.reviewTracker.trackEvent(activity, it)
                        }
                        // The hour message and the spinner are hidden before the content is filled
                        // in.
                        activity.binding.messageHour.visibility = View.GONE
                        activity.binding.progress.visibility = View.GONE
                        // The back button and the confirm button use the same listener class, told
                        // apart by the index passed with the activity.
                        activity.binding.btnBack.setOnClickListener(PickitClickListener(activity, 0))
                        activity.binding.btnBack.contentDescription =
                            activity.getString(com.quanerex.android.action.bar.R.string.ui_components_action_bar_back_action_description)
                        val header = pr.header
                        activity.binding.tvTitle.text = header.title
                        activity.binding.tvSubtitle.text = header.subtitle

                        header.icon?.let { url ->
                            OdrImageLoader.load(
                                url,
                                LocationImageCallback(),
                                activity.binding.ivLocation,
                            )
                        }

                        val options = pr.options
                        activity.binding.tvHourTitle.text = options.hourTitle
                        // The hour title gets its text but stays hidden.
                        activity.binding.tvHourTitle.visibility = View.GONE
                        activity.binding.tvDayTitle.text = options.dayTitle
                        val confirmButton = pr.confirmButton
                        val button = activity.binding.btnConfirm
                        // The confirm title is passed as both texts of the button.
                        button.setTexts(confirmButton.title, confirmButton.title)
                        button.textColor = com.quanerex.android.andesui.R.color.andes_white
                        // `textColor` holds a color resource id, which is applied right after it
                        // is assigned.
                        button.applyTextColor(button.textColor)
                        // Both background colors come from theme attributes resolved against the
                        // button's context, so they follow the current theme.
                        button.setBackgroundColors(
                            ColorUtils.getColorFromAttr(button.context, com.quanerex.android.andesui.R.attr.andesColorFillAccent),
                            ColorUtils.getColorFromAttr(button.context, com.quanerex.android.andesui.R.attr.andesColorAccent600),
                        )

                        // The confirm animation is tied to the `confirmTarget` view.
                        button.animationTarget = activity.binding.confirmTarget

                        button.setOnClickListener(PickitClickListener(activity, 1))

                        // Confirm starts disabled each time a successful response is shown.
                        activity.setConfirmEnabled(false)

                        // The flag records only whether the confirm button comes with an icon.
                        activity.hasConfirmIcon = confirmButton.icon != null

                        // When the response has no days, an empty list is stored, and the selector
                        // below ends up with no boxes.
                        activity.days = pr.options.days ?: emptyList()

                        // Each day becomes one box carrying its title.
                        val boxes =
                            activity.days.map {
                                PickitReviewActivity.BoxItem().apply {
                                    title = it.title
                                    // The hour message body is rewritten for every day, so after
                                    // the loop it holds the last day's hour title, or "Horario de
                                    // Entrega" when that day has no hour or no title. The message
                                    // is still hidden at this point.
                                    activity.binding.messageHour.setBody(Utils.fromHtml(it.hour?.hourTitle ?: "Horario de Entrega"))
                                }
                            }

                        activity.binding.dayBoxSelector.apply {
                            // The selector is laid out vertically and gets its adapter and
                            // listener together in one `apply` block.
                            placement = AndesBoxSelectorPlacement.Vertical
                            adapter = DayBoxAdapter(boxes)
                            setOnCheckedChangedListener(DayCheckedListener(activity))
                        }
                    }

                    is Resource.Error -> {
                        val error = event.error
                        // The spinner is hidden before the error screen is shown over the root
                        // view.
                        activity.binding.progress.visibility = View.GONE
                        // The error screen receives the throwable, a screen name and a retry
                        // action bound to this activity.
                        ErrorScreen.show(
                            activity.binding.root,
                            error.throwable,
                            "PickitReviewActivity",
                            PickitRetryAction(activity, 1),
                        )
                    }

                    Resource.Loading -> {
                        // Loading only shows the spinner; the rest of the layout is left as it is.
                        activity.binding.progress.visibility = View.VISIBLE
                    }

                    Resource.Empty -> {
                        // With an empty resource, the activity's own empty state is shown instead.
                        activity.showEmptyState()
                    }
                }
            }

            14 -> {
                val flox = value as Bundle
                val extra = receiver as PostNotification
                // The notification name is mapped to its data in a single-entry `HashMap`, which
                // is `Serializable`, and stored under "FLOX_KEY". Any earlier value under that key
                // in the bundle is replaced.
                flox.putSerializable("FLOX_KEY", hashMapOf(extra.name to extra.notificationData))
            }

            15 -> {
                val metadata = value as Map<*, *>
                // The scan metadata map goes to the static handler, and its result is returned.
                return ScannerBehaviour.onResult(receiver as ScannerBehaviour, metadata)
            }

            16 -> {
                val remediation = value as Int
                val action = receiver as RemediationAction
                // The int from the value is paired with the action's dialog type code and stored
                // in a shared holder. Each call replaces the previous result.
                PlayIntegrityAttestation.dialogResult.set(DialogResult(remediation, action.dialogTypeCode))
            }

            17 -> {
                val token = value as String
                // The token goes to the report view model's static handler, and its result is
                // returned.
                return ReportViewModel.onReportResult(receiver as ReportViewModel, token)
            }

            18 -> {
                val token = value as String
                // The token goes to the reauthentication handler, whose result is returned.
                return ReauthViewModel.onResult(receiver as ReauthViewModel, token)
            }

            19 -> {
                // The value is taken as the error text handed to `onCancel`.
                val error = value as String
                (receiver as ReauthWebViewAction).onCancel(error)
            }

            20 -> {
                // The UI event is forwarded unchanged to the view model.
                val event = value as AppLockUiEvent
                (receiver as AppLockComposeActivity).viewModel.onEvent(event)
            }

            21 -> {
                // Only the `LoadPage` and `Error` states have handlers here.
                val action = value as QrConformityUiState
                val activity = receiver as QrConformityWebViewActivity
                when (action) {
                    is QrConformityUiState.LoadPage -> {
                        // The activity's own intent is rewritten to `ACTION_VIEW` with the new
                        // URI, so later reads of `intent.data` see this page.
                        activity.intent.apply {
                            setAction(Intent.ACTION_VIEW)
                            data = action.uri
                        }
                        // The web page fragment is built from the just-updated intent data and
                        // replaces the container.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(
                                com.quanerex.android.security_two_fa.totpinapp.R.id.webview_container,
                                WebkitPageFragment.newInstance(activity.intent.data),
                                null,
                            ).commit()
                    }

                    is QrConformityUiState.Error -> {
                        // The error code may be null when the state has no error, and the
                        // exception carries it as given.
                        val exception = QrConformityWebViewException(action.error?.code)
                        // The error screen is opened from the application context, and this
                        // activity is not finished.
                        activity.startActivity(
                            Intent(activity.applicationContext, STFErrorActivity::class.java)
                                .putExtra("exception", exception),
                        )
                    }
                }
            }

            22 -> {
                val result = value as ApiResult<*>
                val activity = receiver as QrErrorComposeActivity
                when (result) {
                    is ApiResult.Success -> {
                        // On success the data must be a `String`, used as the enrollment or device
                        // identifier.
                        val validationId = result.data as String
                        activity.startActivity(
                            Intent(activity, QrEnrollmentSuccessActivity::class.java).apply {
                                val transactionCode = activity.viewModel.transactionCode
                                // With no transaction code, or an empty one, only "device_id" is
                                // sent. Otherwise "transaction_id" and "enrollment_id" are sent.
                                // For example, a code of "" gives "device_id", while "ABC" gives
                                // the other two extras.
                                if (transactionCode?.code.isNullOrEmpty()) {
                                    putExtra("device_id", validationId)
                                } else {
                                    putExtra("transaction_id", activity.viewModel.transactionId)
                                    putExtra("enrollment_id", validationId)
                                }
                                // "client_id" is the same on both paths.
                                putExtra("client_id", "enrollment_on_scan")
                            },
                        )
                        // The activity finishes right after starting the success screen.
                        activity.finish()
                    }
                    is ApiResult.Failure -> {
                        // The error code may be null; the same value goes into the exception and
                        // into "error_code".
                        val code = result.error?.code
                        activity.startActivity(
                            Intent(activity, QrEnrollmentErrorActivity::class.java).apply {
                                // The transaction id is passed both inside the exception and as
                                // its own extra.
                                putExtra("exception", QrTokenErrorException(activity.viewModel.transactionId, code))
                                putExtra("transaction_id", activity.viewModel.transactionId)
                                putExtra("client_id", "enrollment_on_scan")
                                putExtra("error_code", code)
                            },
                        )
                        activity.finish()
                    }
                    is ApiResult.Loading -> {}
                }
            }

            23 -> {
                val state = value as QrNativeCamState
                val activity = receiver as QrNativeCamActivity
                when (state) {
                    is QrNativeCamState.Success -> {
                        // The spinner is shown right away, so the wait before the link opens is
                        // visible.
                        activity.binding.progress.visibility = View.VISIBLE
                        // Opens the scanned link after a short delay
                        Timer().schedule(OpenUriTask(activity, state.uri), 4000L)
                    }
                    is QrNativeCamState.Redirect -> {
                        // Redirects open at once, with no delay.
                        val intent = SafeIntent(activity, state.uri)
                        // The referrer is cut to at most 512 characters; for example, a
                        // 600-character referrer keeps its first 512.
                        state.referrer?.let { intent.putExtra("custom_referrer", it.take(512)) }
                        activity.startActivity(intent)
                        // The scanner closes once the redirect is started, and every other state
                        // also closes it.
                        activity.finish()
                    }
                    else -> activity.finish()
                }
            }

            24 -> {
                val state = value as QrWidgetViewState
                val activity = receiver as QrWidgetActivity
                // A state equal to the current one is ignored, so repeated emissions cause no
                // repeated work.
                if (state != activity.currentState) {
                    // The new state is stored before it is handled, so a re-entrant emission of
                    // the same state is skipped.
                    activity.currentState = state

                    when (state) {
                        is QrWidgetViewState.Ready -> {
                            // Scanning starts only if it is not already running.
                            if (!activity.isScanning) {
                                activity.startScanning()
                            }
                        }

                        is QrWidgetViewState.Scanning -> {}
                        is QrWidgetViewState.Completed -> {
                            // `hasNavigated` makes sure the result is delivered and the activity
                            // finished at most once, even when a deep link state arrives as well.
                            if (!activity.hasNavigated) {
                                activity.hasNavigated = true
                                activity.deliverResult(state.result)
                                activity.finish()
                            }
                        }

                        is QrWidgetViewState.Expired -> {
                            activity.showExpired()
                        }

                        is QrWidgetViewState.Processing -> {}
                        is QrWidgetViewState.Unavailable -> {
                            activity.showUnavailable()
                        }

                        is QrWidgetViewState.OpenDeepLink -> {
                            // This shares the same guard as `Completed`, so only the first of the
                            // two navigations happens.
                            if (!activity.hasNavigated) {
                                activity.hasNavigated = true
                                activity.startActivity(SafeIntent(activity, state.uri))
                                activity.finish()
                            }
                        }
                        is QrWidgetViewState.Failure -> {
                            // `Failure` and `Error` both pass their error to the same `showError`.
                            activity.showError(state.error)
                        }

                        is QrWidgetViewState.Error -> {
                            activity.showError(state.error)
                        }
                    }
                }
            }

            25 -> {
                val state = value as WebviewErrorViewState
                val activity = receiver as WebviewErrorActivity
                // This follows the same two-state pattern as the conformity web view, with a
                // different container.
                when (state) {
                    is WebviewErrorViewState.LoadPage -> {
                        // The activity intent is reused as the carrier of the page URI for the
                        // fragment below.
                        activity.intent.apply {
                            setAction(Intent.ACTION_VIEW)
                            data = state.uri
                        }
                        activity.supportFragmentManager.beginTransaction()
                            .replace(
                                com.quanerex.android.security_two_fa.totpinapp.R.id.webview_error_container,
                                WebkitPageFragment.newInstance(activity.intent.data),
                                null,
                            ).commit()
                    }
                    is WebviewErrorViewState.Error -> {
                        // The error exception is created with no code, unlike the conformity flow.
                        val exception = WebviewErrorException()
                        activity.startActivity(
                            Intent(activity.applicationContext, STFErrorActivity::class.java)
                                .putExtra(
                                    "exception",
                                    exception,
                                ),
                        )
                    }
                }
            }

            26 -> {
                // Only `Confirm` runs the expired-session action; any other modal action does
                // nothing.
                if ((value as AndesModalAction) == AndesModalAction.Confirm) (receiver as SessionExpiredAction).invoke()
            }

            27 -> {
                // Each expiration event maps to one activity reaction; `SessionExpirationIdle`
                // does nothing.
                val view = value as SessionExpirationEvent
                val activity = receiver as SessionExpirationActivity
                when (view) {
                    SessionExpirationIdle -> {}

                    is SessionExpirationLogin -> {
                        // The login listener subscribes to "scoped_finish" before the login screen
                        // is started, so it is registered by the time login can finish.
                        DataDispatcher.subscribe("scoped_finish", activity.loginListener.callback)
                        // The login deep link carries the event's login type as the "login_type"
                        // query parameter.
                        activity.startActivity(
                            SafeIntent(
                                activity,
                                Uri.parse("app://login.example/")
                                    .buildUpon().appendQueryParameter("login_type", view.loginType)
                                    .build(),
                            ),
                        )
                    }

                    SessionExpirationClose -> {
                        activity.finish()
                    }

                    SessionExpirationRestart -> {
                        // A restart goes through the app restarter, with this activity as the
                        // context.
                        activity.appRestarter.restart(activity)
                    }
                }
            }

            28 -> {
                val domainInput = value as TransitionEvent
                // Transition events set `trackResult` on most paths before the activity leaves.
                val activity = receiver as ScopeTransitionActivity
                when (domainInput) {
                    is TransitionLogin -> {
                        // This follows the same subscribe-then-start order as the expiration
                        // screen's login.
                        DataDispatcher.subscribe("scoped_finish", activity.loginListener.callback)
                        activity.startActivity(
                            SafeIntent(
                                activity,
                                Uri.parse("app://login.example/").buildUpon().appendQueryParameter("login_type", domainInput.loginType).build(),
                            ),
                        )
                    }

                    is TransitionNavigate -> {
                        // The result is tracked and the behaviour flag is re-enabled before the
                        // target intent starts and this activity finishes.
                        activity.trackResult = NavigatedTrack
                        SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = true
                        activity.startActivity(domainInput.intent)
                        activity.finish()
                    }

                    TransitionAppLock -> {
                        val appLockHandler = activity.appLockLauncher.securityPreferences
                        // With no security preferences, `status` is null and the app lock counts
                        // as not launched.
                        val status = appLockHandler?.validateAppLock(activity, 12120987, "sessions_IFPE", false)

                        // Only `APPLOCK_LAUNCHED` counts as launched; every other status, null
                        // included, reports the request as finished to the view model.
                        AppLockLauncher.Result(status == AppLockValidationResult.APPLOCK_LAUNCHED).also { result ->
                            if (result.launched) {
                                activity.viewModel.onAppLockLaunched()
                            } else {
                                activity.viewModel.onAppLockRequestFinished()
                            }
                        }
                    }

                    is TransitionFinished -> {
                        // Every finished event re-enables the behaviour and clears the banner
                        // status before its own handling.
                        SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = true
                        SessionsAuthorizationBehaviour.transitionBannerStatus = null

                        // Finished events other than restart, failed and cancelled get only the
                        // flag changes above.
                        when (domainInput) {
                            is TransitionRestart -> {
                                activity.trackResult = RestartTrack
                                activity.appRestarter.restart(activity)
                            }
                            is TransitionFailed -> {
                                // The failure track keeps the exception from the event.
                                activity.trackResult = FailedTrack(domainInput.exception)
                                activity.finish()
                            }
                            TransitionCancelled -> {
                                activity.trackResult = CancelledTrack
                                activity.finish()
                            }
                            else -> {}
                        }
                    }
                }
            }

            else -> {
                // The value must be a Retrofit `Response`, and the receiver a
                // `BillPaymentsTracker` passed to the parser.
                val response = value as Response<*>
                val tracker = receiver as BillPaymentsTracker
                val result = RedirectResponseParser.parse(response, tracker)
                // A parse failure is returned as `Result.failure`, with the parser's exception or,
                // if it has none, a `RuntimeException` reading "Unknown redirect error". Nothing
                // is posted on that path.
                return if (result.isFailure) {
                    Result.failure<Response<*>>(result.exceptionOrNull() ?: RuntimeException("Unknown redirect error"))
                } else {
                    // The parsed value is posted to the shared deep link, but the success result
                    // wraps the original response, not the parsed value.
                    BillPaymentsConfiguration.instance.deepLink.postValue(result.getOrThrow())
                    Result.success<Response<*>>(response)
                }
            }
        }
        // Every branch without its own `return` ends here with `Unit`.
        return Unit
    }
}
