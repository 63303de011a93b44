/*
 * Handles clicks on three controls of the report screen, with the index fixed at construction
 * picking the behavior: 0 selects the error type, 1 selects the feedback type, and any other value
 * submits the report. The two type branches keep the two radio buttons mutually exclusive by hand
 * and pass the choice to the fragment's view model. On Android 13 and later, the submit branch
 * first checks the notification permission. It uses either the permission library or the platform
 * check, depending on a remote feature flag, and requests the permission through the fragment's
 * launcher when it is missing.
 */
package com.quanerex.android.in_app_report.core.presentation.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportType
import com.quanerex.android.in_app_report.core.domain.entities.ReportType
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ErrorFragmentClickListener(val fragment: UserReportErrorFragment, val  index: Int): android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when(index) {
            0 -> {
                with(fragment) {
                    // Clears the feedback option before selecting error, so at most one of the two
                    // radios shows as selected after the click.
                    if (viewBinding.typeFeedbackRadio.status == AndesRadioButtonStatus.SELECTED) {
                        viewBinding.typeFeedbackRadio.status = AndesRadioButtonStatus.UNSELECTED
                    }
                    viewBinding.typeErrorRadio.status = AndesRadioButtonStatus.SELECTED
                    viewModel.setReportType(ReportType.ERROR)
                }
            }
            1 -> {
                with(fragment) {
                    if (viewBinding.typeErrorRadio.status == AndesRadioButtonStatus.SELECTED) {
                        viewBinding.typeErrorRadio.status = AndesRadioButtonStatus.UNSELECTED
                    }
                    viewBinding.typeFeedbackRadio.status = AndesRadioButtonStatus.SELECTED
                    // reportType is what ErrorFragmentFunction index 0 publishes under report_type
                    // once a send succeeds; the error branch leaves it at its previous value.
                    reportType = ScheduledReportType("FEEDBACK")
                    viewModel.setReportType(ReportType.FEEDBACK)
                }
            }
            else -> {
                with(fragment) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The false argument is the flag's default, so unless the flag is enabled
                        // the ContextCompat check below decides.
                        val hasNotificationPermission = if (FeatureFlagChecker.isFeatureEnabled(
                                requireContext(),
                                "enable-new-permissions-lib-inappreport",
                                false
                            )
                        ) {
                            PermissionManager(requireContext()).hasPermissions(Permission.PostNotifications)
                        } else {
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                        if (hasNotificationPermission) {
                            submitReport()
                        } else {
                            // Nothing is submitted here; submission waits for the result of this
                            // permission request.
                            permissionLifecycleObserver.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    } else {
                        // Below Android 13 there is no runtime notification permission to request,
                        // so the report is submitted straight away.
                        submitReport()
                    }
                }
            }
        }
    }
}
