package com.quanerex.android.remedies.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.remedies.RemediesLayouts
import com.quanerex.android.remedies.databinding.FragmentBottomSheetBinding
import com.quanerex.android.remedies.models.dto.customcamera.VanillaConfigurationModel

/**
 * This fragment handles BottomSheet action work.
 */
class BottomSheetFragment : Fragment(), i {

    // VIEW BINDING
    private var binding: FragmentBottomSheetBinding? = null

    /**
     * Runs each time the fragment is instantiated, including when the fragment manager recreates
     * it; the created model is not stored.
     */
    init {
        VanillaConfigurationModel()
    }

    // LIFECYCLE METHODS

    /**
     * Inflates the bottom sheet layout and keeps its binding.
     * @param inflater - used to inflate a view in this fragment.
     * @param container - used to set the parent view group
     * @param savedInstanceState - this fragment's previous saved state
     * @return View - the root view of the inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentBottomSheetBinding.bind(inflater.inflate(
            RemediesLayouts.iv_fragment_bottom_sheet,container,false))
        return binding!!.root
    }

    /**
     * Releases the view binding once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so views are not kept beyond the view lifecycle; any binding!!
        // access after this point throws.
        binding = null
    }

    /**
     * Registers this fragment as the bottom sheet listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to dereference here: onCreateView always sets binding before onViewCreated runs.
        binding!!.bottomSheet.setBottomSheetListener(this)
    }

    // LISTENERS
    override fun Y2() {
        //No implementation needed
    }

    override fun h() {
        //No implementation needed
    }

    override fun l() {
        //No implementation needed
    }

    override fun v() {
        //No implementation needed
    }
}
