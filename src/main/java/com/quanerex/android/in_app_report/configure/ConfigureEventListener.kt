/*
 * Subscriber for the "check_unhandled" event. On each event it asks the report repository's data
 * source whether an unhandled trace is stored. If so, it runs the launch of
 * UserReportErrorActivity through the configure's protection helper, passing the context and the
 * launch block.
 */
package com.quanerex.android.in_app_report.configure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.domain.actions.RepositoryAction
import com.quanerex.android.in_app_report.core.infrastructure.repositories.ReportRepository
import com.quanerex.android.in_app_report.core.presentation.activities.UserReportErrorActivity

internal class ConfigureEventListener(
    private val configure: InAppReportConfigure,
    private val context: Context
) : Subscriber {

    override fun onEvent(bundle: Bundle) {
        val repository = ReportDependencies.reportRepository(context)
        // The repository is wrapped in a RepositoryAction and cast back to ReportRepository to
        // reach its dataSource. A repository of any other type throws ClassCastException here.
        if ((RepositoryAction(repository).repository as ReportRepository).dataSource.hasUnhandledTrace()) {
            // Reading the lazy value builds the ProtectionHelperImpl on the first event that finds
            // a trace.
            configure.protectionHelperLazy.value.protect(
                context
            ) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
                context.startActivity(
                    Intent(context, UserReportErrorActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /**
     * Names SubscriberDispatcher as the dispatcher class for this subscriber.
     */
    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
