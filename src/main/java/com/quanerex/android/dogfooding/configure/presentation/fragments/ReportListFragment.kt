/*
 * Hosts the report list screen. It inflates a view-bound layout, wires a RecyclerView and a
 * floating action button that belongs to the host activity, and then asks the view model to load
 * reports. UI state from viewModel.uiState is collected only while the fragment is at least
 * STARTED. ReportStateCollector renders that state and reads binding, fab, errorPresenter and
 * viewModel back from this fragment, which is why those members are internal. Binding and fab are
 * set during view creation and cleared in onDestroyView, so they are valid only between those
 * callbacks.
 */
package com.quanerex.android.dogfooding.configure.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.dogfooding.configure.DogfoodingIdRes
import com.quanerex.android.dogfooding.configure.DogfoodingLayoutRes
import com.quanerex.android.dogfooding.configure.DogfoodingStringRes
import com.quanerex.android.dogfooding.configure.configurer.configuration.ServiceFactory
import com.quanerex.android.dogfooding.configure.databinding.ReportListBinding
import com.quanerex.android.dogfooding.configure.domain.ReportDomain
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsTracker
import com.quanerex.android.dogfooding.configure.presentation.adapters.ReportListAdapter
import com.quanerex.android.dogfooding.configure.presentation.error.ErrorPresenter2
import com.quanerex.android.dogfooding.configure.presentation.viewmodel.ReportViewModel
import com.quanerex.android.melidata.MeliDataTracker
import kotlinx.coroutines.launch

class ReportListFragment : Fragment() {

    /**
     * Holds the binding only while the view exists. It is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: ReportListBinding? = null
    /**
     * Throws NullPointerException if read outside the view lifecycle.
     */
    internal val binding get() = _binding!!

    // Dependency Injection
    internal val errorPresenter: ErrorPresenter2 by lazy { ServiceFactory.errorPresenter() }
    /**
     * Built lazily from this fragment. In the shown code its only reader is
     * launchScreenshotReport.
     */
    internal val reportDomain: ReportDomain by lazy { ReportListFactory.reportDomain(this) }
    private val metricsTracker: MetricsTracker by lazy { ServiceFactory.metricsTracker() }

    // ViewModel
    internal val viewModel: ReportViewModel by viewModels { ReportListFactory.reportViewModelFactory(this) }

    // UI Components
    internal var fab: AndesFloatingActionButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false because the fragment manager adds the returned root
        // itself.
        _binding = ReportListBinding.bind(
            inflater.inflate(DogfoodingLayoutRes.fragment_report_list, container, false)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the activity view reference together with the binding so that neither outlives
        // the fragment's view.
        fab = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Inicializa el tracker de metricas antes de enviar el evento
        metricsTracker
        MeliDataTracker.trackView("/dogfooding/init_report_list").send()

        (activity as? AppCompatActivity)?.supportActionBar?.E(
            getString(DogfoodingStringRes.list_report)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and fab are prepared before collection starts because the collector renders
        // into them. fetchReports runs last.
        val reportAdapter = setupRecyclerView()
        setupFab()
        setupStateCollection(reportAdapter)

        viewModel.fetchReports()
    }

    private fun setupRecyclerView(): ReportListAdapter {
        // This single adapter instance is shared with the state collector, which submits lists to
        // it.
        val reportAdapter = ReportListAdapter(ReportNavigation(this))

        binding.reportRv.apply {
            adapter = reportAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(this@ReportListFragment.context, DividerItemDecoration.VERTICAL)
            )
        }
        return reportAdapter
    }

    private fun setupFab() {
        // If the activity is detached or lacks the button, fab stays null and neither listener is
        // attached.
        fab = activity?.findViewById(DogfoodingIdRes.reporter_create_fab)
        fab?.setOnClickListener(FabClickListener(this))
        fab?.let { binding.reportRv.setOnScrollChangeListener(FabScrollListener(it)) }
    }

    private fun setupStateCollection(reportAdapter: ReportListAdapter) {
        // repeatOnLifecycle cancels collection when the fragment drops below STARTED and
        // relaunches it on the next start, each time with a new collector instance.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(ReportStateCollector(this@ReportListFragment, reportAdapter))
            }
        }
    }
}
