/*
 * Builds the ReportDto sent to the report API from a domain Report. Device and app details come
 * from the ReportContext. A Bugsnag errors link is built only for crash reports, using the project
 * map held by the report service. Each attachment becomes a multipart part named files: images are
 * re-encoded as PNG, and other files are streamed from their resolved path. The build provider and
 * the report service are cast to concrete types, so any other implementation throws
 * ClassCastException.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services.impl

import android.graphics.Bitmap
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.quanerex.android.in_app_report.core.domain.entities.Report
import com.quanerex.android.in_app_report.core.domain.entities.ReportType
import com.quanerex.android.in_app_report.core.infrastructure.getFilePath
import com.quanerex.android.in_app_report.core.infrastructure.getMimeType
import com.quanerex.android.in_app_report.core.infrastructure.models.AppInfo
import com.quanerex.android.in_app_report.core.infrastructure.models.DeviceInfo
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportDto
import com.quanerex.android.in_app_report.core.infrastructure.services.MultipartCreator
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportContext
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportNotifier
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportService
import com.quanerex.android.in_app_report.core.presentation.models.ReportImageAttachment
import com.quanerex.android.in_app_report.core.presentation.getFileName
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.io.use
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReportDtoFactory(
    private val getApplicationInfo: ReportContext,
    private val bugsnagService: ReportService,
    private val multipartCreator: MultipartCreator,
) : ReportNotifier {

    fun createReport(report: Report): ReportDto {
        // Device info
        val device = with(getApplicationInfo.buildProvider as DefaultBuildProvider) {
            DeviceInfo(
                deviceInfo = "$platform API $apiLevel",
                osInfo = "$appName ${deviceModel}"
            )
        }

        // App info
        val app = with(getApplicationInfo) {
            // A missing site id or locale falls back to the string "0", and a missing user id
            // becomes an empty string.
            val siteManager = siteManager
            AppInfo(
                applicationId = applicationId.value,
                appVersion = appVersion.value,
                siteId = siteManager.siteId?.name ?: "0",
                userId = userId.value.orEmpty(),
                deviceInfo = device,
                appLabel = context.applicationInfo.loadLabel(context.packageManager).toString(),
                country = siteManager.locale?.displayCountry ?: "0"
            )
        }

        // AppInfo keeps the empty user id so the blank check below can skip the user filter, while
        // the DTO receives "0" instead.
        val userId = if (app.userId.isBlank()) "0" else app.userId

        // Stays empty for every report type other than CRASH, and for crashes whose application id
        // has no project entry.
        val stacktraceUrl = buildString {
            when (report.type) {
                ReportType.CRASH -> {
                    val stacktraceConfig = (bugsnagService as BugsnagReportService)
                    val projects = stacktraceConfig.projects
                    // Custom builds are looked up by their flavor's base identifier
                    val project = when {
                        // Prefix match, e.g. "com.quanerex.mds.custom.qa" resolves under the
                        // key "com.quanerex.mds.custom".
                        app.applicationId.startsWith("com.quanerex.mds.custom") ->
                            projects["com.quanerex.mds.custom"]
                        // Each custom-flavor prefix maps to one shared key; any other application
                        // id must match a key exactly.
                        app.applicationId.startsWith("com.mercadopago.wallet.mds.custom") ->
                            projects["com.mercadopago.wallet.mds.custom"]
                        else -> projects[app.applicationId]
                    }
                    if (project != null) {
                        // Restricts the project's errors to open, unhandled, error-severity events
                        // with a release filter of type gt against the app version, sorted by last
                        // seen.
                        val queryParams = Uri.Builder()
                            .scheme("https")
                            .authority("app.bugsnag.com")
                            .appendPath("example-org")
                            .appendPath(project)
                            .appendPath("errors")
                            .appendQueryParameter("filters[release.seen_in][type]", "gt")
                            .appendQueryParameter("filters[release.seen_in][value]", app.appVersion)
                            .appendQueryParameter("filters[error.status]", "open")
                            .appendQueryParameter("filters[event.unhandled]", "true")
                            .appendQueryParameter("filters[event.severity]", "error")
                            .appendQueryParameter("sort", "last_seen")
                            .apply {
                                // The user filter is added only for a non-blank user id, so
                                // crashes without a user list all matching errors.
                                if (app.userId.isNotBlank()) {
                                    appendQueryParameter("filters[user.id]", app.userId)
                                }
                            }.build()

                        // The decoded string is appended, so the bracketed filter names and their
                        // values appear unescaped in the stored link.
                        append(Uri.decode(queryParams.toString()))
                    }
                }
                else -> {/*Nothing*/}
            }
        }

        // Files
        val context = multipartCreator.context
        val reportFiles = ArrayList<MultipartBody.Part>()
        // A non-image resource whose path cannot be resolved yields no part and is dropped without
        // error.
        for (resource in report.resources.value) {
            val part = if (resource.isImage) {
                // Image attachments already carry a bitmap; other image resources go through l4.b,
                // with an empty string when the MIME type is null, and its uri and image are used.
                val (uri, bitmap) = if (resource is ReportImageAttachment) {
                    resource.uri to resource.image
                } else {
                    val attachment = l4.b(context, resource.uri, resource.mimeType ?: "")
                    attachment.uri to attachment.image
                }
                val fileName = getFileName(context, uri) ?: ""
                // PNG is lossless, so the quality value 50 does not change the output. The bitmap
                // is recycled once compressed, so it must not be drawn or reused after the report
                // is built.
                val bytes = ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
                    bitmap.recycle()
                    stream.toByteArray()
                }
                val body = bytes.toRequestBody("image/png".toMediaType())
                // The text after the last dot is replaced, so shot.jpg becomes shot.png. A name
                // without a dot is kept unchanged, and a null name becomes an empty file name.
                MultipartBody.Part.createFormData("files", fileName.replaceAfterLast(".", "png"), body)
            } else {
                getFilePath(context, resource.uri)?.let { path ->
                    val file = File(path)
                    // An unknown MIME type falls back to a wildcard type, and the file body is
                    // read from disk only when the request is written, not here.
                    val mediaType = (getMimeType(context, resource.uri) ?: "*/*").toMediaType()
                    val body = file.asRequestBody(mediaType)
                    MultipartBody.Part.createFormData("files", getFileName(context, resource.uri) ?: "", body)
                }
            }
            if (part != null) {
                reportFiles.add(part)
            }
        }

        // Reporter, priority and severity are fixed strings, and the country field receives the
        // site id rather than the locale's country.
        val reportDto = ReportDto(
            summary = report.summary.value,
            description = report.description.value,
            deviceInfo = device.deviceInfo,
            applicationName = app.appLabel,
            appVersion = app.appVersion,
            osInfo = device.osInfo,
            country = app.siteId,
            userId = userId,
            stacktraceUrl = stacktraceUrl,
            type = report.type.name,
            userEmail = report.userEmail.value,
            reporter = "Developer",
            priority = "Undefined",
            severity = "Undefined"
        )
        // Parts keep the order of the attachments, and an empty list is assigned when no
        // attachment yields a part.
        reportDto.files = reportFiles
        return reportDto
    }
}
