/*
 * Groups the app version, application id, user id, site provider, build provider and Android
 * context that report code needs into one read-only holder.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services

import android.content.Context
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.in_app_report.core.infrastructure.models.ApplicationId
import com.quanerex.android.in_app_report.core.infrastructure.models.AppVersion
import com.quanerex.android.in_app_report.core.infrastructure.models.UserId
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.DefaultBuildProvider

class ReportContext(
    val appVersion: AppVersion,
    val applicationId: ApplicationId,
    val userId: UserId,
    val siteManager: SiteProvider,
    val buildProvider: ReportServices = DefaultBuildProvider(),
    val context: Context
)
