/*
 * Shows the details of one report passed in through fragment arguments. onViewCreated reads the
 * report from the arguments and hands it to ReportDetailViewModel. Meanwhile, a coroutine collects
 * the view model's uiState and redraws the screen on each emission: a bold title, one labelled row
 * per field, a status badge, and the host activity's action bar title, app bar and floating
 * button. The view binding exists only between onCreateView and onDestroyView, and each resume
 * sends a tracking event.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import com.quanerex.android.dogfooding.configure.presentation.adapters.formatReportDate
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.dogfooding.configure.R
import com.quanerex.android.dogfooding.configure.databinding.ReportListDetailBinding
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsReporter
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsReporterImpl
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.ReportDetailViewModel
import com.quanerex.android.melidata.MeliDataTracker
import kotlinx.coroutines.launch

class ReportListDetailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared afterwards so the
     * fragment does not keep the destroyed view hierarchy alive.
     */
    private var binding: ReportListDetailBinding? = null
    private val viewModel: ReportDetailViewModel by viewModels()
    /**
     * The reporter is built on the first read of value and then reused for the rest of this
     * fragment instance.
     */
    private val metricsLazy: Lazy<MetricsReporter> = lazy { MetricsReporterImpl() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = ReportListDetailBinding.bind(
            inflater.inflate(R.layout.fragment_report_list_detail, container, false)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reading value forces the reporter to be created on the first resume; later resumes reuse
        // that instance.
        metricsLazy.value
        // Sent on every resume, so each return to this screen is tracked again.
        MeliDataTracker.f("/dogfooding/" + "init_detail_report_list").send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The job belongs to the view's lifecycle scope, so it ends when the view is destroyed.
        // Inside it, collection starts whenever the fragment reaches STARTED and is cancelled when
        // the fragment drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ReportListDetailFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->

                    binding!!.apply {
                        // All rendering below, including the detail rows, runs inside this block.
                        // If the status_report badge is not found, nothing on screen is updated
                        // for that state.
                        this@ReportListDetailFragment.view?.findViewById<AndesBadgePill>(R.id.status_report)?.apply {
                            val titleText =
                                getString(R.string.report_title) + " " + state.reportId
                            val spannableString = SpannableString(titleText)

                            // Bolds the whole title. For example, a report_title of "Report" and a
                            // reportId of 42 give "Report 42", bold over indices 0 to 9.
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                titleText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            reportTitle.setText(spannableString)
                            // The single-argument setTextSize takes its value in sp.
                            reportTitle.setTextSize(18f)

                            bindDetailRow(
                                dateReport,
                                R.string.report_detail_created_at,
                                formatReportDate(state.createdAt)
                            )
                            bindDetailRow(
                                userId,
                                R.string.report_detail_user_id,
                                state.userId
                            )
                            bindDetailRow(
                                dogcaseId,
                                R.string.report_detail_case_id,
                                state.dogCaseId
                            )
                            bindDetailRow(
                                reportType,
                                R.string.report_detail_type,
                                state.reportType
                            )
                            bindDetailRow(
                                devicemodelId,
                                R.string.report_detail_device_model,
                                state.deviceModel
                            )
                            bindDetailRow(
                                platformId,
                                R.string.report_detail_platform,
                                state.platform
                            )
                            bindDetailRow(
                                appId,
                                R.string.report_detail_application,
                                state.application
                            )
                            bindDetailRow(
                                descriptionReport,
                                R.string.report_detail_description,
                                state.description
                            )
                            bindDetailRow(
                                lastActivityScreen,
                                R.string.report_detail_last_screen,
                                state.lastActiveScreen
                            )

                            // An empty status is shown as backlog with one badge color; any other
                            // status is shown as it is, with the other color.
                            if (state.status.isEmpty()) {
                                setColor(AndesBadgeColor.f.b)
                                setText(this@ReportListDetailFragment.context?.getString(R.string.report_status_backlog))
                            } else {
                                setColor(AndesBadgeColor.g.b)
                                setText(state.status)
                            }

                            // Activity-level views are touched only while the fragment is
                            // attached, since requireActivity would throw otherwise.
                            if (activity != null) {
                                // The title field carries a string resource id as decimal text; a
                                // null title leaves the action bar title unchanged.
                                state.title?.toInt()?.let { resId ->
                                    (requireActivity() as? AppCompatActivity)?.supportActionBar?.E(
                                        getString(resId)
                                    )
                                }

                                activity?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.apply {
                                    // Expands the app bar again without animation, so the detail
                                    // screen always shows the bar fully open.
                                    setExpanded(true, false)
                                }

                                activity?.findViewById<AndesFloatingActionButton>(R.id.reporter_create_fab)?.apply {
                                    // GONE hides the button so it takes no layout space.
                                    visibility = if (state.isFabVisible) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        // From API 33 the report is read through EventExtras; older versions use the deprecated
        // untyped getParcelable with the "report_extra" key. In both branches the report is null
        // when the fragment has no arguments.
        val report: Report? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { EventExtras.getReport(it) as Report? }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("report_extra")
        }
        // A null report is still passed on, leaving the view model to decide what uiState to emit.
        viewModel.processReport(report)
    }

    /** Shows the labelled value with its label in bold, or hides the row when there is no value. */
    fun bindDetailRow(
        textView: TextView,
        @StringRes label: Int,
        value: String?
    ) {
        textView.apply {
            // Both null and "" hide the row. A row hidden by an earlier state becomes visible
            // again once a later state gives it a non-empty value.
            if (value.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // The label resource is a format string that takes the value as its argument.
                val fullText = getString(label, value)
                val spannable = SpannableString(fullText)
                // Only the text before the first colon is bolded. For example, "User ID: 17" has
                // its colon at index 7, so "User ID" is bold. Text with no colon gets no bold at
                // all.
                fullText.indexOf(":").takeIf { it != -1 }?.let { colonIndex ->
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        colonIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                setText(spannable)
            }
        }
    }
}
