/*
 * Hosts a bottom sheet driven by BottomSheetV2ViewModel: onCreate passes the launching intent to
 * the view model, then sets up the sheet and the observers. BottomSheetV2Dispatcher reacts to the
 * view model's events and states by using this activity's resultLauncher and andesBottomSheet,
 * which is why those members are not private.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.transfers_components.ui.databinding.ActivityBottomSheetV2Binding

class BottomSheetV2Activity : AbstractActivity(), AndesBottomSheetCallback {

    private val binding: ActivityBottomSheetV2Binding by lazy { ActivityBottomSheetV2Binding.inflate(layoutInflater) }

    private val viewModel by viewModels<BottomSheetV2ViewModel>()

    /**
     * Registered as a property initializer, so registration happens before the activity starts; if
     * a launched screen returns result code 7, this activity finishes too.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 7) finish()
    }

    lateinit var andesBottomSheet: AndesBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // This runs before any observer is attached, but LiveData still hands its latest value to
        // observers attached later.
        viewModel.getQueryParamsData(intent)
        setupViews()
    }
    override fun onExpand() {}
    override fun onHide() {}
    override fun onDismiss() {}

    private fun setupViews() {
        supportActionBar?.h()
        // an attached navigation behaviour component is rejected here
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }
        // This must come before setupObservers because the dispatcher reads the lateinit
        // andesBottomSheet.
        setBottomSheet()
        setupObservers()
    }

    private fun setBottomSheet() {
        andesBottomSheet = binding.bottomSheet
        andesBottomSheet.setBottomSheetListener(this)
    }

    private fun setupObservers() {
        viewModel.getBottomSheetUiEvent().observe(this, BottomSheetV2Dispatcher(this))
        viewModel.getBottomSheetUiState().observe(this, BottomSheetV2Dispatcher(this))
    }
}
