/*
 * Turns intent extras and photo-picker choices into report attachments, hands them to a view model
 * and reacts to the view model's state. On create and on each new intent, the extras keyed
 * "video", "extra_from" and "extra_resource" are built into attachments and passed to the view
 * model's init along with the intent. A failure while building the video becomes a snackbar
 * message. An OpenGallery action opens the system picker, and the URIs it returns go through
 * attachSelectedResources to attachResources. viewBinding is assigned in onCreate, which must run
 * before any of these paths that touch it.
 */
package com.quanerex.android.in_app_report.core.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.quanerex.android.in_app_report.StringIds
import com.quanerex.android.in_app_report.core.di.ReportDependencies
import com.quanerex.android.in_app_report.core.domain.entities.VideoRestrictions
import com.quanerex.android.in_app_report.core.presentation.FromLaunch
import com.quanerex.android.in_app_report.core.presentation.models.OpenGallery
import com.quanerex.android.in_app_report.core.presentation.models.ReportAction
import com.quanerex.android.in_app_report.core.presentation.models.ReportStatusEmpty
import com.quanerex.android.in_app_report.core.presentation.showErrorSnackbar
import com.quanerex.android.in_app_report.core.presentation.viewmodels.UserReportErrorViewModel
import com.quanerex.android.in_app_report.databinding.ReportUserErrorBinding
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.io.FileNotFoundException
import java.io.IOException

/** Screen where the user reports an error, with media taken from the intent or the photo picker. */
class UserReportErrorActivity : AppCompatActivity() {

    /**
     * Created lazily through ViewModelFactory, so the first access in onCreate builds it from
     * ReportDependencies with this activity.
     */
    private val viewModel: UserReportErrorViewModel by viewModels { ViewModelFactory(this) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; an empty result, as when the user cancels, does nothing.
     */
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {
        if(it.isNotEmpty()) {
            // FileNotFoundException and VideoRestrictions are already handled inside
            // attachSelectedResources with their own messages, so only other I/O and permission
            // failures reach these handlers.
            try {
                attachSelectedResources(it)
            } catch (securityException: SecurityException) {
                showErrorSnackbar(
                    viewBinding.root,
                    getString(StringIds.in_app_report_preview_error)
                )
            } catch (ioException: IOException) {
                showErrorSnackbar(
                    viewBinding.root,
                    getString(StringIds.in_app_report_preview_error)
                )
            }
        }
    }

    lateinit var viewBinding: ReportUserErrorBinding

    /**
     * modelClass is ignored and the same view model is always returned, so this factory fits only
     * the viewModel property above.
     */
    private class ViewModelFactory(private val activity: UserReportErrorActivity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReportDependencies.provideUserReportErrorViewModel(activity) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ReportUserErrorBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.toolbar.run {
            setSupportActionBar(this)
            setNavigationIcon(ToolbarConfiguration.Action.BACK)
            setNavigationAction(this@UserReportErrorActivity, ToolbarConfiguration.Action.BACK)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        viewModel.state.observe(this, ::reportEventHandler)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    private fun handleIntent(intent: Intent) {
        val uri = l4.e(intent, "video")
        // The pair holds the built attachment or null, plus an error text that stays empty on
        // success: a blank "video" extra gives (null, "") and a VideoRestrictions gives (null,
        // max-file message).
        val video = try {
            uri.takeIf { it.isNotBlank() }?.let {
                val fromKey = l4.e(intent, "extra_from")
                val fromLaunch = FromLaunch.values().firstOrNull { launch -> launch.key == fromKey }
                l4.b(this, Uri.parse(it), "").apply {
                    // removed is true only when "extra_from" equals the key of some FromLaunch
                    // value; a missing or unknown key leaves it false.
                    removed = fromLaunch != null
                } to ""
            } ?: (null to "")
        } catch (e: FileNotFoundException) {
            null to getString(StringIds.in_app_report_preview_error)
        } catch (e: VideoRestrictions) {
            null to getString(StringIds.in_app_report_max_file_reached_error)
        }

        // Comma-separated resource URIs from the intent, plus the video if there is one
        val attachments = try {
            // For example, "a, ,b" splits into three parts, the blank middle one is dropped, two
            // attachments are built and the video, if any, is appended last.
            l4.e(intent, "extra_resource")
                .split(",")
                .asSequence()
                .filter(String::isNotBlank)
                .map(UriBuilder::tryBuildContentUriData)
                .map { l4.b(this@UserReportErrorActivity, it!!, "") }
                .toMutableList()
                .also { attachments -> video.first?.let { attachments.add(it) } }
        } catch (e: Throwable) {
            // If building any resource fails, every resource is dropped and only the video, which
            // may be null, is kept.
            listOf(video.first)
        }

        // filterNotNull drops the null video placeholder, so init receives only built attachments.
        viewModel.init(intent, attachments.filterNotNull())
        // Shown after init, and only when the video step produced a message.
        if (!video.second.isBlank()) {
            showErrorSnackbar(viewBinding.root, video.second)
        }
    }

    fun attachSelectedResources(uris: List<Uri>) {
        // If an exception is thrown before attachResources runs, nothing is passed to the view
        // model and only a snackbar appears.
        try {
            val validUris = k4.c(this, uris)
            viewModel.attachResources(validUris)
        } catch (e: FileNotFoundException) {
            showErrorSnackbar(viewBinding.root, getString(StringIds.in_app_report_preview_error))
        } catch (e: VideoRestrictions) {
            showErrorSnackbar(viewBinding.root, getString(StringIds.in_app_report_max_file_reached_error))
        }
    }

    private fun reportEventHandler(status: ReportAction) {
        // ReportStatusEmpty shows the loader; any action other than OpenGallery hides it.
        when (status) {
            is OpenGallery -> {
                // ImageAndVideo lets the picker offer both photos and videos.
                val mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
                val immutableRequest = PickVisualMediaRequest(mediaType)
                photoPickerLauncher.launch(immutableRequest)
            }

            is ReportStatusEmpty -> showLoading()
            else -> dismissLoading()
        }
    }

    private fun showLoading() {
        val loader = viewBinding.inAppReportAndesLoader
        loader.progressIndicator.y0()
        loader.inAppReportLoader.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        viewBinding.inAppReportAndesLoader.inAppReportLoader.visibility = View.GONE
    }
}
