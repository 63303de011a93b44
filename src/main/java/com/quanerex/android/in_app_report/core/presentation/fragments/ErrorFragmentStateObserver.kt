/*
 * Reacts to values pushed to UserReportErrorFragment, with the index fixed at construction
 * choosing how the untyped value is cast and handled. Index 0 forwards adapter item actions to the
 * view model, 1 takes a permission result, 2 renders ReportAction events, and any other index
 * takes the recording state. Each branch casts value to the type it expects, so an instance built
 * with the wrong index throws ClassCastException on its first call. The ReportAction branch drives
 * most of the screen: it refreshes attached items, shows validation errors, locks the form and
 * shows a snackbar once a send is accepted, and prefills the form from a preloaded report.
 */
package com.quanerex.android.in_app_report.core.presentation.fragments

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.m4
import com.quanerex.android.andesui.modal.a
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.in_app_report.StringIds
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.scheduledreport.ScheduledReportType
import com.quanerex.android.in_app_report.core.domain.entities.AttachContentRequired
import com.quanerex.android.in_app_report.core.domain.entities.DescriptionRequired
import com.quanerex.android.in_app_report.core.domain.entities.VideoRestrictions
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportStateIdle
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportStateLoading
import com.quanerex.android.in_app_report.core.infrastructure.models.SendFailure
import com.quanerex.android.in_app_report.core.presentation.ReportSnackbarCallback
import com.quanerex.android.in_app_report.core.presentation.adapters.ReportItemAdapter
import com.quanerex.android.in_app_report.core.presentation.models.ItemsAttached
import com.quanerex.android.in_app_report.core.presentation.models.PositionalAction
import com.quanerex.android.in_app_report.core.presentation.models.PreloadReport
import com.quanerex.android.in_app_report.core.presentation.models.RecordingState
import com.quanerex.android.in_app_report.core.presentation.models.RemoveAttachedItem
import com.quanerex.android.in_app_report.core.presentation.models.ReportAction
import com.quanerex.android.in_app_report.core.presentation.models.ReportImageLimit
import com.quanerex.android.in_app_report.core.presentation.models.SendReport
import com.quanerex.android.in_app_report.core.presentation.models.ValidateReport
import com.quanerex.android.in_app_report.core.presentation.showErrorMessage

class ErrorFragmentStateObserver(val fragment: UserReportErrorFragment, val  index: Int): kotlin.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when(index) {
            0 -> {
                // The bare cast both checks the type, throwing on a mismatch, and smart-casts
                // value to PositionalAction for the next line.
                value as PositionalAction
                fragment.viewModel.onItemAction(value)
                Unit
            }
            1 -> {
                // A grant submits at once; a denial leaves the report unsent and only shows an
                // error anchored to the root view.
                val hasPermissions = value as Boolean
                if (hasPermissions) {
                    fragment.submitReport()
                } else {
                    with(fragment) {
                        showErrorMessage(
                            anchor = viewBinding.root,
                            message = getString(StringIds.in_app_report_permission_required_notifications)
                        )
                    }
                }
                Unit
            }
            2 -> {
                // After this cast the when below tests subtypes in order; a ReportAction matching
                // none of the listed types falls through and changes nothing.
                value as ReportAction
                when {
                    value is ItemsAttached -> fragment.submitItems(value.items, value.withLimit)
                    value is RemoveAttachedItem -> {
                        with(fragment) {
                            (adapter.value as ReportItemAdapter).notifyItemRemoved(value.itemPosition)
                            submitItems(value.items, value.withLimit)
                        }
                    }
                    value is ValidateReport -> {
                        with(fragment) {
                            // Used as an expression with no else, so the compiler requires these
                            // three errors to cover every case of value.error.
                            val message = when (value.error) {
                                DescriptionRequired -> {
                                    with(viewBinding) {
                                        // Only a missing description marks the field itself as an
                                        // error; the other two errors only show a message.
                                        description.state = AndesTextfieldState.ERROR
                                        val errorMessage = getString(
                                            StringIds.in_app_report_field_is_required_param,
                                            getString(StringIds.in_app_report_text_label_description)
                                        )
                                        // The field's helper gets the short required text, while
                                        // the message shown at the root names the field through
                                        // the description label string.
                                        description.helper = getString(StringIds.in_app_report_field_is_required)
                                        errorMessage
                                    }
                                }
                                AttachContentRequired -> getString(StringIds.in_app_report_attached_resource_is_required)
                                VideoRestrictions -> getString(StringIds.in_app_report_attached_resource_invalid)
                            }
                            showErrorMessage(
                                anchor = viewBinding.root,
                                message = message
                            )
                        }
                    }
                    else -> {
                        with(fragment) {
                            when {
                                value is SendReport -> {
                                    when (value.result) {
                                        // The Loading and Idle branches run the same steps and
                                        // differ only in the message, the snackbar type (SUCCESS
                                        // versus NEUTRAL) and whether the activity or the context
                                        // is passed.
                                        ReportStateLoading -> {
                                            with(viewBinding) {
                                                m4.b(this)
                                                description.requestFocus()
                                                // Clearing the attachments and disabling the
                                                // description and send button leave the form
                                                // read-only, so the same report can't be sent again
                                                // from this screen.
                                                viewModel.deleteAllItem()
                                                description.state = AndesTextfieldState.DISABLED
                                                sendButton.isEnabled = false
                                                val message = getString(StringIds.in_app_report_send_report_success)
                                                // When run, the callback's first function publishes
                                                // send_report_success_topic and finishes the
                                                // activity; the second lambda does nothing.
                                                val callback = ReportSnackbarCallback(ErrorFragmentFunction(fragment, 0), {})
                                                // With a blank message no snackbar is created, so
                                                // the callback never runs and this path does not
                                                // close the screen.
                                                if (message.isNotBlank()) {
                                                    val activity = requireActivity()
                                                    val snackbar = AndesSnackbar(
                                                        activity,
                                                        root,
                                                        AndesSnackbarType.SUCCESS,
                                                        message,
                                                        AndesSnackbarDuration.SHORT
                                                    )
                                                    snackbar.j(callback)
                                                    snackbar.n()
                                                }
                                            }
                                        }
                                        ReportStateIdle -> {
                                            with(viewBinding) {
                                                m4.b(this)
                                                description.requestFocus()
                                                viewModel.deleteAllItem()
                                                description.state = AndesTextfieldState.DISABLED
                                                sendButton.isEnabled = false
                                                val message = getString(StringIds.in_app_report_send_report_pending)
                                                // Same callback as in the Loading case, so the
                                                // pending message also leads to publishing success
                                                // and finishing when it runs.
                                                val callback = ReportSnackbarCallback(ErrorFragmentFunction(fragment, 0), {})
                                                if (message.isNotBlank()) {
                                                    val context = requireContext()
                                                    val snackbar = AndesSnackbar(
                                                        context,
                                                        root,
                                                        AndesSnackbarType.NEUTRAL,
                                                        message,
                                                        AndesSnackbarDuration.SHORT
                                                    )
                                                    snackbar.j(callback)
                                                    snackbar.n()
                                                }
                                            }
                                        }
                                        is SendFailure -> {
                                            // A failed send only shows an error; unlike the other
                                            // two results, it leaves the description and send
                                            // button enabled.
                                            showErrorMessage(
                                                anchor = viewBinding.root,
                                                message = getString(StringIds.in_app_report_send_report_error)
                                            )
                                        }
                                    }
                                }
                                value is PreloadReport -> {
                                    // Only a crash preload changes reportType; a non-crash preload
                                    // keeps whatever value it already had.
                                    if (value.isCrashReport) {
                                        reportType = ScheduledReportType("CRASH")
                                    }
                                    // The report type selector is hidden for crash reports
                                    viewBinding.inAppReportDivider.visibility =
                                        if (!value.isCrashReport) View.VISIBLE else View.GONE
                                    viewBinding.inAppReportReportType.visibility =
                                        if (!value.isCrashReport) View.VISIBLE else View.GONE
                                    val description = value.description
                                    // A null or blank description leaves whatever text the field
                                    // already holds.
                                    if (description != null && !description.isBlank()) {
                                        viewBinding.description.text = description
                                    }
                                    // The preloaded items are submitted whether or not a
                                    // description was present.
                                    submitItems(value.items, value.withLimit)
                                }
                                value is ReportImageLimit -> {
                                    val title = getString(StringIds.in_app_report_app_limit_images_title)
                                    // The limit is formatted into the subtitle, so a limit of 5
                                    // puts 5 into the shown text.
                                    val subtitle = getString(
                                        StringIds.in_app_report_app_limit_images_subtitle,
                                        value.limit
                                    )
                                    val content = AndesModalContent(title, subtitle)
                                    val dialog: AndesDialogFragment = a.b(content).a()
                                    dialog.t1(requireActivity())
                                }
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Nullable cast: a null state is not STOP, so it disables the send button, and so
                // does every other state; only STOP enables it.
                value as RecordingState?
                fragment.viewBinding.sendButton.isEnabled = value == RecordingState.STOP
                Unit
            }
        }
    }
}
