/*
 * Holds three no-argument actions for UserReportErrorFragment, chosen by index: 0 closes the
 * screen after a sent report, 1 builds the fragment's view-model factory, and any other value
 * builds the item adapter, whose item actions go to ErrorFragmentStateObserver index 0.
 */
package com.quanerex.android.in_app_report.core.presentation.fragments

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.in_app_report.core.presentation.adapters.ReportItemAdapter

class ErrorFragmentFunction(val fragment: UserReportErrorFragment, val  index: Int): kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        return when(index) {
            0 -> {
                // This action runs as a snackbar callback, possibly after the fragment has been
                // detached; the isAdded guard skips publishing and finishing then, since
                // requireActivity would throw.
                if (fragment.isAdded) {
                    // Resolves the lazily provided report dependencies before publishing the result
                    fragment.configurator.value
                    val bundle = Bundle()
                    bundle.putString("report_type", fragment.reportType.value)
                    EventBus.publish("send_report_success_topic", bundle)
                    fragment.requireActivity().finish()
                }
                Unit
            }
            1 -> {
                UserReportErrorFragment.ViewModelFactory2(fragment)
            }
            else -> {
                ReportItemAdapter(ErrorFragmentStateObserver(fragment, 0))
            }
        }
    }
}
