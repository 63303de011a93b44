/*
 * Runs one of many unrelated actions on a single argument, picked by an integer caseId that is
 * fixed when the object is built. Each branch first casts p1 to the type it expects, so a
 * mismatched argument throws before any side effect happens. The branches cover view collapse and
 * expand animations, crash-reporting user data, conversion of business models into card-form
 * models, and page switching that reads and writes FormEntryNavigator's shared static state. Some
 * branches return Unit and others return a Boolean, String or model, so callers must know which
 * caseId they hold.
 */
package com.quanerex.android.andesui.searchbox.behavior

import android.content.pm.PackageInfo
import android.view.View
import com.bugsnag.android.Bugsnag
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.andesui.utils.WidthCollapseAnimation
import com.quanerex.android.andesui.utils.WidthExpandAnimation
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.logging.SetupLogger
import com.quanerex.android.authentication.logout.domain.model.FeatureFlagRequestConfig
import com.quanerex.android.authentication.sso.domain.factory.SingleSignOnServiceActionFactory
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick.CardClickData
import com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick.InfoClickData
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEventData
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickData
import com.quanerex.android.cardform.data.model.response.finishinscription.FinishInscriptionBusinessModel
import com.quanerex.android.cardform.data.model.response.finishinscription.FinishInscriptionModel
import com.quanerex.android.cardform.data.model.response.initinscription.InscriptionBusinessModel
import com.quanerex.android.cardform.data.model.response.initinscription.InscriptionModel
import com.quanerex.android.cardform.presentation.ui.FormEntryNavigator
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.error.LocalStorageError

/**
 * Callers pass the branch number once, at construction, and then call the object like a (Any?) ->
 * Any? lambda, so one class can stand in for many callbacks.
 */
class ActionDispatchFunction(val caseId: Int) : Function1<Any?, Any?> {

    /**
     * The when branches yield Unit, Boolean, String, nullable String and model types, so Kotlin
     * infers Any for the result, and this suppresses the warning about that cast.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Collapses the search box width, then fades it out
                val view = p1 as View
                // Collapsing is skipped for a GONE view, which has no useful measured width, but
                // the alpha call below runs in every case.
                if (view.visibility != View.GONE) {
                    val measuredWidth = view.measuredWidth
                    // The current measuredWidth is passed as the width the collapse starts from.
                    val animation = WidthCollapseAnimation(null, view, null, measuredWidth)
                    animation.duration = 300L
                    view.startAnimation(animation)
                }
                AnimationsUtils.animateAlpha(view, 0.0f, 150L, 150L, null)
                Unit
            }
            1 -> {
                // Fades the search box in and expands it to its parent's width
                val view = p1 as View
                AnimationsUtils.animateAlpha(view, 1.0f, 150L, 0L, null)
                // Expansion runs only when the view is not already VISIBLE, so repeated calls on a
                // shown box only repeat the alpha call.
                if (view.visibility != View.VISIBLE) {
                    val parentView = view.parent as? View
                    if (parentView != null) {
                        // The view is measured at exactly its parent's width with unbounded
                        // height, so measuredWidth becomes the target width; a parent 320 px wide
                        // gives 320.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val measuredWidth = view.measuredWidth
                        // Width is set to 1 before the view is made visible, so it does not flash
                        // at full width before the expand animation starts from that small width.
                        view.layoutParams.width = 1
                        view.visibility = View.VISIBLE
                        val animation = WidthExpandAnimation(null, view, null, measuredWidth)
                        animation.duration = 300L
                        view.startAnimation(animation)
                    }
                }
                Unit
            }
            2 -> {
                // A null id is reported as the user "unknown" rather than skipped.
                val id = p1 as String?
                Bugsnag.setUser(id ?: "unknown", null, null)
            }
            3 -> {
                val metadataMap = p1 as Map<String, *>
                Bugsnag.addMetadata("user", metadataMap)
            }
            4 -> {
                val data = p1 as Triple<*, *, *>
                // Returns true only when the triple's first element equals "WEBKIT_EXTRAS"; the
                // other two elements are not read.
                data.first == "WEBKIT_EXTRAS"
            }
            5 -> {
                // As in case 2, a null device id falls back to "unknown".
                val deviceId = p1 as String?
                com.datadog.android.a.d(deviceId ?: "unknown")
                Unit
            }
            6 -> {
                val globalAttributes = p1 as Map<String, Any?>
                com.datadog.android.a.a(null).c(globalAttributes)
                Unit
            }
            7 -> {
                // Only checks that the argument is a Map and returns Unit; any other type throws.
                p1 as Map<*, *>
                Unit
            }
            8 -> {
                // The Throwable passed in is only cast and never reported; the summary below is
                // logged whatever it holds.
                p1 as Throwable?
                val logger = LoggerRegistry.logger
                // With no registered logger, nothing is built or logged.
                if (logger != null) {
                    val summary = buildString {
                        appendLine("\u2705 Setup Finished!")
                        appendLine()
                        appendLine("Initialized providers:")
                        appendLine(" \u25b7 ErrorTracking: " + SetupLogger.describeProvider(logger.errorTracking.provider))
                        appendLine(" \u25b7 Logs: " + SetupLogger.describeProvider(logger.logs.provider))
                        appendLine(" \u25b7 Metrics: " + SetupLogger.describeProvider(logger.metrics.provider))
                        appendLine(" \u25b7 RUM: " + SetupLogger.describeProvider(logger.rum.provider))
                        // The last line uses append rather than appendLine, so the message ends
                        // without a trailing newline.
                        append(" \u25b7 Traces: " + SetupLogger.describeProvider(logger.traces.provider))
                    }
                    logger.log(LogEvent.Message(summary))
                }
                Unit
            }

            9 -> {
                val builder = p1 as kotlinx.serialization.json.JsonBuilder
                builder.g = true
                builder.b = false
                Unit
            }
            10 -> {
                // A null PackageInfo yields null instead of throwing.
                p1 as PackageInfo?
                p1?.versionName
            }
            11 -> {
                p1 as SiteId
                "www.marketplace.example"
            }
            12 -> {
                val config = p1 as FeatureFlagRequestConfig
                SingleSignOnServiceActionFactory.createFeatureFlagUseCase(config)
            }
            13 -> {
                // The storage error is kept as the cause of the TrackableException, so the crash
                // report holds both the fixed message and the original error.
                val error = p1 as LocalStorageError
                CrashReporter.trackException(
                    TrackableException(
                        "An error occurred trying to perform a transaction on Enrollment LocalStorage's KVS",
                        error
                    )
                )
                Unit
            }
            14 -> {
                // Cases 14 to 22 and 27 only check the argument's type and return Unit.
                p1 as CardClickData
                Unit
            }
            15 -> {
                p1 as InfoClickData
                Unit
            }
            16 -> {
                p1 as MessageClickEventData
                Unit
            }
            17 -> {
                p1 as RowClickData
                Unit
            }
            18 -> {
                p1 as String
                Unit
            }
            19 -> {
                p1 as Row
                Unit
            }
            20 -> {
                p1 as Row
                Unit
            }
            21 -> {
                p1 as Row
                Unit
            }
            22 -> {
                p1 as String
                Unit
            }
            23 -> {
                val inscriptionBizModel = p1 as FinishInscriptionBusinessModel
                // The business model's five card fields are copied into FinishInscriptionModel in
                // the same order.
                FinishInscriptionModel(
                    inscriptionBizModel.cardTokenId,
                    inscriptionBizModel.firstSixDigits,
                    inscriptionBizModel.issuerId,
                    inscriptionBizModel.paymentMethodId,
                    inscriptionBizModel.paymentMethodType
                )
            }
            24 -> {
                val inscriptionBizModel = p1 as InscriptionBusinessModel
                // First and last name are joined with one space, so "Ana" and "Diaz" become "Ana
                // Diaz"; a null part appears as the text "null".
                val userName = "${inscriptionBizModel.userName} ${inscriptionBizModel.userLastName}"
                InscriptionModel(
                    inscriptionBizModel.token,
                    inscriptionBizModel.urlWebPay,
                    inscriptionBizModel.redirectUrl,
                    userName,
                    inscriptionBizModel.identifierNumber,
                    inscriptionBizModel.identifierType
                )
            }
            25 -> {
                // Appends a literal dollar sign after the number, so 5 becomes "5$".
                val number = p1 as Int
                "${number}\$"
            }
            26 -> {
                val newIndex = p1 as Int
                // The form type is looked up with currentIndex before it is overwritten below, so
                // the branch follows the page being left, not newIndex.
                val currentForm = FormType.formTypes()[FormEntryNavigator
                    .currentIndex]
                val form = if (currentForm.fromPager) {
                    val previousFragment = FormEntryNavigator.currentFragment
                    // The outgoing page's view hides itself and its children from accessibility
                    // services, so screen readers do not reach the page that is scrolled away.
                    previousFragment?.view?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

                    // The pager moves first, so currentInputFragment() below returns the fragment
                    // for newIndex.
                    FormEntryNavigator.formViewPager.currentItem = newIndex

                    FormEntryNavigator.currentInputFragment()
                } else {
                    val previousFragment = FormEntryNavigator.currentInputFragment()
                    // In the non-pager case the current input fragment is told it is hidden and
                    // then stays the current fragment; only the index changes.
                    previousFragment?.onVisibilityChanged(false)

                    previousFragment
                }

                FormEntryNavigator.currentFragment = form
                // From currentIndex 0, a pager form and newIndex 2, the pager shows item 2, its
                // input fragment becomes currentFragment and currentIndex becomes 2.
                FormEntryNavigator.currentIndex = newIndex
                Unit
            }
            27 -> {
                p1 as String
                Unit
            }
            // Case 28 and any unknown caseId rethrow the argument; a non-Throwable argument makes
            // the cast itself throw instead.
            28 -> throw p1 as Throwable
            else -> throw p1 as Throwable
        }
    }
}
