/*
 * Shows a bottom sheet built from a BottomSheetModel passed in the fragment arguments. Once the
 * view exists, the fragment observes its own view model's status and asks that view model for a
 * configuration built from the model's header, body and footer. Each emitted state is drawn by
 * bindUI. List states fill a delegate adapter made of five item adapters, profile states fill a
 * text section, and the empty state shows a loading title. An activity-scoped shared view model
 * can supply list data that replaces the next list state's data once.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.isVisible
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AccountItemAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ActionsSectionAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ButtonAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DelegateAdapter
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.StyledTitleDelegate
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.TitleDelegate
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetState
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetFragmentViewModel
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetBinding

class BottomSheetFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions in bindUI and
     * setProfileText assume they run only between those two calls.
     */
    private var binding: BottomSheetBinding? = null

    private var headerAdapter: ActionsSectionAdapter? = ActionsSectionAdapter(BottomSheetItemClickHandler(this, 0))
    private var bodyAdapter: AccountItemAdapter? = AccountItemAdapter(BottomSheetItemClickHandler(this, 1))
    private var footerAdapter: TitleDelegate? = TitleDelegate()
    private var loadingAdapter: StyledTitleDelegate? = StyledTitleDelegate()
    private var profileAdapter: ButtonAdapter? = ButtonAdapter(BottomSheetItemClickHandler(this, 2))

    /**
     * Built on first access from whatever the adapter fields hold at that moment, then kept for
     * the fragment's lifetime.
     */
    private val adapterDelegate by lazy {
        val builder = DelegateAdapter.Builder()
        builder.add(headerAdapter)
        builder.add(bodyAdapter)
        builder.add(footerAdapter)
        builder.add(loadingAdapter)
        builder.add(profileAdapter)
        if (builder.count == 0) {
            throw IllegalArgumentException("Register at least one adapter")
        }
        DelegateAdapter(builder.delegates)
    }

    private val viewModel: BottomSheetFragmentViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so its nextScreenData outlives this fragment and can be set
     * by other code in the same activity.
     */
    private val sharedViewModel: BottomSheetSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[BottomSheetSharedViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager itself adds the returned view to the
        // container.
        binding = BottomSheetBinding.bind(inflater.inflate(LayoutResources.fragment_bottom_sheet, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        headerAdapter = null
        bodyAdapter = null
        footerAdapter = null
        loadingAdapter = null
        profileAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, before binding
        // is cleared.
        viewModel.status.observe(this.viewLifecycleOwner, this::bindUI)
        // Nothing is requested when the model or its body is null, so the view stays without any
        // state from this call.
        getModel()?.body?.let {
            viewModel.getBottomSheetConfiguration(
                getModel()?.header,
                it,
                getModel()?.footer
            )
        }
    }

    /**
     * On API 33 and above the model is read through ExtrasReader; below that it is read under the
     * DATA key. Without arguments the result is null.
     */
    private fun getModel(): BottomSheetModel? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { ExtrasReader.readParcelable(it) as BottomSheetModel? }
        } else {
            arguments?.getParcelable<BottomSheetModel>(DATA)
        }

    private fun bindUI(state: BottomSheetState) {
        when (state) {
            is BottomSheetState.ProfileSuccess -> {
                state.header?.let {
                    setProfileText(it.text)
                }
            }
            is BottomSheetState.ListSuccess -> {
                // Shared data takes precedence over the state's own list.
                val displayData = sharedViewModel.nextScreenData
                    ?: state.data
                adapterDelegate.setItemsAndNotify(displayData)
                // Cleared after one use, so a later ListSuccess shows state.data unless new shared
                // data is set first.
                sharedViewModel.nextScreenData = null
            }
            is BottomSheetState.Error -> {}
            BottomSheetState.Empty -> {
                binding!!.styledLoadingTitle.visibility = View.VISIBLE
            }
        }
    }

    private fun setProfileText(text: String?) {
        // The image is hidden so the text alone fills the profile section.
        binding!!.profileSection.bottomSheetProfileImage.isVisible = false
        val profileText = binding!!.profileSection.profileText
        profileText.text = text
        profileText.isVisible = true
    }

    companion object {
        /**
         * Argument key used for the model on API levels below 33.
         */
        const val DATA = "data"
    }
}
