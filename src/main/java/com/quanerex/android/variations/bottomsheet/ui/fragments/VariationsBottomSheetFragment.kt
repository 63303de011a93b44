/*
 * Hosts the variations UI in an Andes bottom sheet whose content is an empty vertical
 * LinearLayout. onCreateView reads the initial model and query parameters from the arguments,
 * builds the view model through its factory and then observes its live data, which needs the view
 * model set first. Collapsing the sheet removes the fragment.
 */
package com.quanerex.android.variations.bottomsheet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.quanerex.android.variations.bottomsheet.model.VariationsComponentModel
import com.quanerex.android.variations.bottomsheet.ui.viewmodel.VariationsViewModel
import com.quanerex.android.variations.bottomsheet.ui.viewmodel.VariationsViewModelFactory

/**
 * Fragment that shows the variations inside an Andes bottom sheet
 */
class VariationsBottomSheetFragment : Fragment(), AndesBottomSheetCallback {

    companion object {
        const val ZERO = 0
    }

    private lateinit var variationsViewModel: VariationsViewModel

    private lateinit var bottomSheet: AndesBottomSheet

    override fun onExpand() {
    }

    override fun onCollapse() {
        // Removes this fragment once the bottom sheet is collapsed
        activity?.supportFragmentManager?.let {
            it.beginTransaction().apply {
                remove(this@VariationsBottomSheetFragment)
                commit()
            }
        }
    }

    override fun onDismiss() {
    }

    override fun onHide() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast turns a missing or differently typed argument into null rather than an
        // exception, and null is handed to the factory as is.
        val initialData = arguments?.get("INITIAL_DATA_ARGUMENT") as? VariationsComponentModel
        val queryParams = arguments?.get("QUERY_PARAMS_ARGUMENT") as? Map<String, String>
        val viewModelFactory = VariationsViewModelFactory(queryParams, initialData)
        // Scoped to this fragment, so a recreated view gets the existing view model and the
        // factory's arguments are only used on first creation.
        variationsViewModel = ViewModelProvider(this, viewModelFactory).get(VariationsViewModel::class.java)

        bottomSheet = AndesBottomSheet(requireContext()).apply {
            setBottomSheetListener(this@VariationsBottomSheetFragment)
        }
        bottomSheet.setContent(LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                     ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        })

        // Bound to viewLifecycleOwner so observation ends when the view is destroyed.
        variationsViewModel.variationsResponseLiveData.observe(viewLifecycleOwner, VariationsComponentObserver())

        return bottomSheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post queues the runnable on the view's message queue, so it runs after this callback
        // returns.
        view.post(ReauthActionRunnable(this, 7))
    }
}
