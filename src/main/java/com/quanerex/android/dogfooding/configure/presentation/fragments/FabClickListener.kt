/*
 * Handles a tap on the report list's action button: it logs an open-report event through the
 * fragment's view model, then runs the fragment's onClickFAB in the fragment's lifecycle scope.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.ReportViewModel
import kotlinx.coroutines.launch

class FabClickListener(private val reportListFragment: ReportListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (reportListFragment.viewModel as ReportViewModel).openReport()
        reportListFragment.lifecycleScope.launch {
            reportListFragment.onClickFAB()
        }
    }
}
