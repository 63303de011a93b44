/*
 * Shows a list of bottom-sheet actions read from the fragment arguments and passes each chosen
 * action to a view model shared through the activity. onCreateView reads the arguments and
 * inflates the binding. onResume wires the list and fills it. onDestroyView drops the binding, so
 * the list is only touched while a view exists.
 */
package com.quanerex.android.da_management.features.securecontacts.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.databinding.SecureContactsBottomSheetListBinding
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeProvider
import com.quanerex.android.da_management.features.securecontacts.home.adapters.BottomSheetItemAdapter
import com.quanerex.android.da_management.features.securecontacts.home.dto.BottomSheetActionData
import com.quanerex.android.da_management.features.securecontacts.home.viewmodel.SecureContactsViewModel

class BottomSheetActionsFragment : Fragment() {

    companion object

    /**
     * Stays null when the arguments are missing or hold nothing under the key, and then the list
     * gets null.
     */
    private var bottomSheetData: BottomSheetActionData? = null

    /**
     * Scoped to the activity, so this fragment gets the same instance as the activity and its
     * other fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SecureContactsViewModel::class.java)
    }

    /**
     * Built on first use in onResume; every item the adapter reports goes straight to
     * processAction.
     */
    private val adapter by lazy {
        BottomSheetItemAdapter { viewModel.processAction(it) }
    }

    private val pixAdapter by lazy(PixHomeProvider(14))

    private var binding: SecureContactsBottomSheetListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read on each view creation, so a recreated view picks up the arguments again.
        bottomSheetData = arguments?.getParcelable("bottom_sheet_data")
        binding = SecureContactsBottomSheetListBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view while the fragment instance may live on, which is why
        // onResume reaches the binding through null checks.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.actions?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@BottomSheetActionsFragment.adapter
        }
        // Runs even if the binding is null; missing data submits null instead of a list.
        adapter.submitList(bottomSheetData?.actions)
    }
}
