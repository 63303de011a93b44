/*
 * Shows the CLABE sections in a RecyclerView and builds a coachmark walkthrough from steps the
 * sections report. Each section hands its step to ClabeStepListener, which stores it in the shared
 * view model's mapSteps. The adapter's third callback copies those steps into
 * walkthroughCoachmarkSteps and configures the coachmark. The view model is scoped to the host
 * activity, so the fragment shares state with ClabeActivity and the action objects. The binding
 * exists only between onCreateView and onDestroyView, and onViewCreated depends on it being set.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.databinding.FragmentClabeBinding
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModel
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModelFactory
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import kotlinx.coroutines.launch

class ClabeFragment : Fragment() {

    /**
     * The !! accesses elsewhere in this class are safe only while the view exists.
     */
    var binding: FragmentClabeBinding? = null
    /**
     * DimoUnlinkAction dismisses this modal after either button action.
     */
    var modalFragment: AndesModalCardDefaultFragment? = null
    /**
     * This is null when the fragment has no arguments. When arguments exist but lack KEY_POSITION,
     * Bundle.getInt yields 0.
     */
    var position: Int? = null
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var coachmarkBuilder: CoachmarkScrollessView.Builder
    lateinit var sectionAdapter: SectionAdapter
    val trackingHelper: TrackingUtils by lazy { TrackingUtils() }
    /**
     * Resolved lazily on first use, so requireActivity() must succeed by then.
     */
    val viewModel: ClabeViewModel by lazy {
        ViewModelProvider(requireActivity(), ClabeViewModelFactory())[ClabeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated unattached, because the fragment manager adds the returned root to the
        // container.
        binding = FragmentClabeBinding.bind(inflater.inflate(LayoutIds.fragment_clabe, container, false))
        position = arguments?.getInt(KEY_POSITION)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here avoids holding the destroyed view hierarchy. Any later
        // binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sectionAdapter = SectionAdapter(
            ClabeFragmentCallback(this, 2),
            ClabeStepListener(this),
            {
                // Builds the walkthrough once from the collected steps
                if (viewModel.walkthroughCoachmarkSteps.isEmpty()) {
                    // The isEmpty guard stops repeated calls from appending the same steps again.
                    viewModel.walkthroughCoachmarkSteps.addAll(viewModel.mapSteps.values.toMutableList())
                    viewModel.configCoachmark(
                        viewModel.walkthroughCoachmarkSteps,
                        viewModel.coachMarksConfigs,
                    )
                }
            },
        )

        // The walkthrough uses the fragment's root view and the view model's step list.
        coachmarkBuilder = CoachmarkScrollessView.Builder(
            requireActivity(),
            AndesScrollessWalkthroughCoachmark(
                viewModel.walkthroughCoachmarkSteps,
                binding!!.root,
                {},
            ),
        ).apply {
            c = ClabeCoachMarkListener(this@ClabeFragment)
        }

        binding!!.sections.apply {
            setHasFixedSize(true)
            // Sections are laid out as a single vertical list.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sectionAdapter
        }
        // Observers bound to viewLifecycleOwner stop receiving updates at onDestroyView, when
        // binding becomes null.
        viewModel.coachMarks.observe(viewLifecycleOwner, ClabeFragmentCallback(this, 3))

        viewModel.sectionDtoData.observe(viewLifecycleOwner, ClabeFragmentCallback(this, 0))

        viewModel.coachMarkDtoData.observe(viewLifecycleOwner, ClabeFragmentCallback(this, 1))
    }

    fun showError() {
        // The coroutine runs in the fragment's lifecycle scope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // Reports CLABE_SPEI_ERROR for an invalid position, with GENERIC_ERROR as the fallback
            // code.
            viewModel.sendError(
                DaManagementErrorCodes.CLABE_SPEI_ERROR,
                TraceableError(
                    IllegalArgumentException("Position for fragment is invalid"),
                    defaultErrorCode = DaManagementErrorCodes.GENERIC_ERROR,
                    errorCode = DaManagementErrorCodes.CLABE_SPEI_ERROR,
                ),
            )
        }
    }

    companion object {
        const val KEY_POSITION = "position"
    }
}
