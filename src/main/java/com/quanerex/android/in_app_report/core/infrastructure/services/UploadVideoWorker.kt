/*
 * Uploads a report in the background through WorkManager. createWorkRequest packs a Report into
 * string-keyed work data and adds network and battery constraints. doWork rebuilds the Report from
 * that data and turns it into a DTO tagged with the current report and action draft ids. It then
 * uploads that DTO and publishes chosen fields of the DTO the upload returns. Any exception tracks
 * the error, broadcasts a failure notification intent and ends the work as failed.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportSuccessPublisher
import com.quanerex.android.in_app_report.core.domain.actions.ReportActionHolder
import com.quanerex.android.in_app_report.core.domain.entities.Description
import com.quanerex.android.in_app_report.core.domain.entities.LastScreen
import com.quanerex.android.in_app_report.core.domain.entities.Report
import com.quanerex.android.in_app_report.core.domain.entities.ReportTitle
import com.quanerex.android.in_app_report.core.domain.entities.ReportType
import com.quanerex.android.in_app_report.core.domain.entities.ResourceListContent
import com.quanerex.android.in_app_report.core.domain.services.impl.ReportActionService
import com.quanerex.android.in_app_report.core.infrastructure.UploadNotificationReceiver
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportDto
import com.quanerex.android.in_app_report.core.infrastructure.models.ResourceDto
import com.quanerex.android.in_app_report.core.infrastructure.models.VideoUploadState
import com.quanerex.android.in_app_report.core.infrastructure.repositories.ReportRepositoryImpl
import com.quanerex.android.in_app_report.core.infrastructure.services.api.ReportApi
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.DefaultReportTracker
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.ReportDtoFactory
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WorkManager builds this worker from a request made by createWorkRequest; every collaborator
 * below is lazy, so none is created until doWork first uses it.
 */
class UploadVideoWorker (
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    private val reportMapper: ReportDtoFactory by lazy { ReportDtoFactory(appContext) }

    private val uploadApi: ReportApi by lazy { ReportApi() }

    /**
     * Each holder and the action service wraps its own new ReportRepositoryImpl, so three separate
     * repository instances can exist for one run.
     */
    private val reportRepositoryHolder: ReportRepositoryHolder by lazy { ReportRepositoryHolder(ReportRepositoryImpl(appContext)) }

    private val draftRepositoryHolder: DraftRepositoryHolder by lazy { DraftRepositoryHolder(ReportRepositoryImpl(appContext)) }

    private val actionHolder: ReportActionHolder by lazy { ReportActionHolder(ReportActionService(ReportRepositoryImpl(appContext))) }

    private val reportTracker: ReportTracker by lazy { DefaultReportTracker() }

    private val mainFacade: ReportSuccessPublisher by lazy { ReportSuccessPublisher() }

    private val appStateStore: AppStateStore by lazy { AppStateStore(appContext) }

    override suspend fun doWork(): Result {

        // Picked before the try so the failure broadcast has an id; nextInt excludes the upper
        // bound, giving 1001 to 4999.
        val notificationId = Random.nextInt(1001, 5000)

        return withContext(Dispatchers.IO) {

            try {


                // ReportType.valueOf throws when report_type is missing or unknown; the catch
                // below turns that into a failed result.
                val report = inputData.toReport()

                val dto = reportMapper.createDto(report = report)

                // A missing draft falls back to the literal "Undefined" instead of null, so the
                // upload always carries both draft ids.
                val id = reportRepositoryHolder.repository.currentDraft()?.id ?: "Undefined"
                val actionId = draftRepositoryHolder.repository.currentActionDraft()?.id ?: "Undefined"

                // Runs only after both draft ids are captured and before the upload, so it has
                // already run even if the upload later throws.
                actionHolder.service.cleanRecord()

                // Here add action id
                val uploadDto =
                    dto.withDrafts(reportDraftId = id, reportActionDraftId = actionId)

                // The draft-tagged copy is sent together with the resources of the untagged dto;
                // the DTO returned here is what gets published.
                val reportDto = uploadApi.upload(uploadDto, dto.resources)

                // Only six fields of the returned DTO are forwarded, under keys that differ from
                // the input keys, for example last_active_screen.
                val data = reportDto.toInputData()

                mainFacade.publishReportSuccess(data)

                Result.success()
            } catch (exception: Throwable) {
                // With no message, the simple class name is used instead, so a bare
                // IllegalStateException is tracked as "IllegalStateException".
                val value = exception.message ?: exception::class.simpleName.toString()

                reportTracker.trackError(value, exception)

                // Tells the receiver to show the failed upload notification
                val intent = Intent(applicationContext, UploadNotificationReceiver::class.java)
                    .setAction("intent.action.SEND_NOTIFICATION")
                    .putExtra("extra_state", VideoUploadState.FAIL.key)
                    .putExtra("notification_id", notificationId)
                    .putExtra("extra_current_size", -1L)
                    .putExtra("extra_total_size", -1L)
                applicationContext.sendBroadcast(intent)

                // Failure, not retry, so WorkManager does not run this work again after an
                // exception.
                Result.failure()
            }
        }
    }

    /**
     * Reverses createWorkRequest. A missing string becomes empty text, and missing resources
     * become an empty list. Each stored URI string is parsed back with an empty caption, so two
     * stored URIs give two ResourceDto items.
     */
    private fun Data.toReport(): Report {

        val title = ReportTitle(getString("title") ?: "")
        val description = Description(getString("description") ?: "")
        val lastScreen = LastScreen(getString("last_screen") ?: "")
        val resources =
            getStringArray("resources") ?: emptyArray()
        val resourcesList =
            ResourceListContent(resources.map { ResourceDto(uri = Uri.parse(it), caption = "") })
        val reportType = ReportType.valueOf(getString("report_type") ?: "")

        return Report(
            title = title,
            description = description,
            type = reportType,
            lastScreen = lastScreen,
            resources = resourcesList
        )
    }

    private fun ReportDto.toInputData(): Data {
        return Data.Builder()
            .putString("app_name", appName)
            .putString("app_version", appVersion)
            .putString("last_active_screen", lastActiveScreen)
            .putString("fury_appname", furyAppName)
            .putString("report_type", reportType)
            .putString("id", id)
            .build()
    }

    companion object {
        /**
         * Keys here must match those read by toReport; the type is stored by enum name so that
         * valueOf can restore it.
         */
        fun createWorkRequest(report: Report): OneTimeWorkRequest {

            val data = workDataOf(
                "title" to report.title.text,
                "description" to report.description.text,
                "last_screen" to report.lastScreen.text,
                "critical" to (report.type == ReportType.CRASH),
                "report_type" to report.type.name,
                "resources" to report.resources.items.map { it.uri.toString() }
                    .toTypedArray()
            )

            // The work starts no sooner than 6 seconds after it is enqueued, and only while the
            // device has a network connection and the battery is not low.
            return OneTimeWorkRequestBuilder<UploadVideoWorker>()
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build()
                )
                .setInitialDelay(6, TimeUnit.SECONDS)
                .build()
        }
    }
}
