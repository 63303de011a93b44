/*
 * Validates an AppLink, then either opens it or recovers from the failure. A NoValidation result
 * launches the URL as an ACTION_VIEW intent through the executor's context and tracks success or
 * failure. A LinkValidatorError result tracks a mapped error code and stores the link. It then
 * tries the store replacement link, or else the error handler's fallback. After either branch,
 * each LinkHandler in linkTrackers receives the link and its validation result. dispatch casts
 * linkExecutor to LinkExecutorImpl and linkErrorHandler to LinkErrorHandlerImpl to reach their
 * contexts, so other implementations fail with a ClassCastException.
 */
package com.quanerex.android.cross_app_links.core.usescase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.link.LinkExecutor
import com.quanerex.android.cross_app_links.core.domain.link.LinkHandler
import com.quanerex.android.cross_app_links.core.domain.validator.LinkErrorHandler
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorError
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorService
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation
import com.quanerex.android.cross_app_links.core.infrastructure.link.LinkExecutorImpl
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker
import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring.isLinkMonitoringEnabled
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkErrorHandlerImpl
import com.quanerex.android.cross_app_links.core.infrastructure.validator.SupportedLinkValidator

/**
 * All collaborators come through the constructor; linkStore is used only through its linkStorage,
 * which saves links that fail validation.
 */
class DispatchLinkUseCase(
    val linkValidatorService: LinkValidatorService,
    val linkErrorHandler: LinkErrorHandler,
    val linkExecutor: LinkExecutor,
    val linkStore: LinkStoreUseCase,
    val linkTrackers: List<LinkHandler>
) {

    fun dispatch(link: AppLink) {
        val provider = link.provider

        if (isLinkMonitoringEnabled()) {
            CrossAppLinksTracker.track("navigation_cross_app_links_dispatch_init", mapOf("provider" to provider))
        }

        val validationResult = linkValidatorService.validate(link)

        when (validationResult) {
            is NoValidation -> {

                // The RUM action is recorded before the launch attempt, so it is logged even when
                // the launch then fails.
                AppMonitoring.rum.addCustomAction2(CustomAction2("cross-app-links.metric.deeplink", mutableMapOf("url" to link.url)))

                val executor = linkExecutor as LinkExecutorImpl
                // runCatching captures any exception from parsing or startActivity, including
                // ActivityNotFoundException when no app handles the URL.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(link.url)
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    executor.context.startActivity(intent)
                }
                    .onSuccess {
                        if (isLinkMonitoringEnabled()) {
                            // The inner runCatching keeps a tracking error from escaping dispatch,
                            // since an exception thrown inside onSuccess would not reach
                            // onFailure.
                            runCatching {
                                CrossAppLinksTracker.track("navigation_cross_app_links_dispatch_success", mutableMapOf(
                                    "provider" to link.provider).apply {
                                    link.uriReferrer?.let { uriReferrer -> put("uri_referrer", uriReferrer) }
                                    // "is_deferred" is "true" only when the link's own
                                    // "is_deferred_deeplink" parameter is exactly "true"; any
                                    // other value or absence gives "false".
                                    put("is_deferred", (Uri.parse(link.url).getQueryParameter("is_deferred_deeplink") == "true").toString())
                                })
                            }
                        }
                    }
                    .onFailure { throwable ->
                        val error = when (throwable) {
                            is ActivityNotFoundException -> "activity_not_found"
                            else -> throwable.message ?: "unknown_error"
                        }

                        CrossAppLinksTracker.trackError(link, error)
                        // When the throwable has no message, toString on null reports the text
                        // "null".
                        CrashReporter.report(TrackableException(throwable.message.toString(), throwable))
                    }
            }
            is LinkValidatorError -> {
                if (isLinkMonitoringEnabled()) {
                    // Each ErrorType maps to a fixed tracking code, but only the tracking depends
                    // on monitoring; storing and recovery below always run.
                    val error = when (validationResult.errorType) {
                        LinkValidatorError.ErrorType.TARGET_APP_NOT_INSTALLED -> "app_not_installed"
                        LinkValidatorError.ErrorType.TARGET_APP_VERSION_NOT_ALLOWED -> "app_version_mismatch"
                        LinkValidatorError.ErrorType.CURRENT_APP_DOES_NOT_HANDLE_INTENT -> "intent_not_handled"
                        LinkValidatorError.ErrorType.LINK_EXPIRED -> "link_expired"
                        LinkValidatorError.ErrorType.LINK_MALFORMED -> "link_malformed"
                    }

                    CrossAppLinksTracker.trackError(link, error)
                }

                // The link is stored before any recovery attempt, whichever path follows.
                linkStore.linkStorage.store(link)

                val errorHandler = linkErrorHandler as LinkErrorHandlerImpl
                // The check reads validationResult.link, not the dispatched link; if that is null,
                // its storeReplacementLink is null too.
                val isStoreLinkValid = SupportedLinkValidator().isSupportedLink(validationResult.link?.storeReplacementLink)
                val context = errorHandler.context
                val failedLink = validationResult.link
                // Opens the store replacement link when there is a valid one, otherwise falls back
                if (isStoreLinkValid) {
                    try {
                        // The intent carries only data and no action.
                        val intent = Intent()
                        intent.data = Uri.parse(failedLink?.storeReplacementLink)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        errorHandler.handleFallback(failedLink, context)
                    }
                } else {
                    errorHandler.handleFallback(failedLink, context)
                }
            }
        }

        // Runs after both branches, so handlers see every validation result, failures included.
        linkTrackers.forEach {
            it.attachValidator(link, validationResult)
        }

    }
}
