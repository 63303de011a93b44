package com.quanerex.android.mlwebkit.page.di

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.interceptors.monitoring.WebViewMonitoring
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.tracker.error.WebkitIssueTracker
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.page.util.PageResultEmitter
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.di.FactoryModule
import com.quanerex.android.mlwebkit.utils.logger.appender.AppenderProvider
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogModule
import com.quanerex.android.mlwebkit.utils.tracker.identifier.TrackIdentifier
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper

/**
 * The services of a WebKit page: logging, tracking, monitoring and the result emitter. Each page
 * fragment builds its own DI from this module and [WebkitPageModule], so every entry is single per
 * page. Entries that read the page's query params resolve QueryParamsProvider, which the fragment
 * binds in onCreate.
 */
object WebkitPageDependencies {

    /** The webkit version the page's tracks report (the same as the core's web app info). */
    private const val WEBKIT_VERSION = "16.2.0"

    @JvmField
    val state: FactoryModule = DI.getModule {
        addSingleton(AppenderProvider::class.java) { AppenderProvider() }
        addSingleton(WebkitLogger::class.java) { WebkitLogger(WebkitLogModule.PAGE) }
        addSingleton(PageResultEmitter::class.java) { PageResultEmitter() }
        addSingleton(MeliDataTrackerWrapper::class.java) { MeliDataTrackerWrapper(MeliDataTracker.INSTANCE) }
        addSingleton(PageMeliDataTracker::class.java) {
            // A new track id per page, so the tracks of one page can be told from another's.
            PageMeliDataTracker(
                TrackIdentifier().trackId,
                WEBKIT_VERSION,
                get(MeliDataTrackerWrapper::class.java),
                PageFeatureFlagChecker(),
                get(QueryParamsProvider::class.java),
            )
        }
        addSingleton(WebViewMonitoring::class.java) {
            WebViewMonitoring(AppMonitoring.rum, get(WebkitLogger::class.java))
        }
        addSingleton(WebkitIssueTracker::class.java) {
            WebkitIssueTracker(get(QueryParamsProvider::class.java).uri)
        }
    }
}
