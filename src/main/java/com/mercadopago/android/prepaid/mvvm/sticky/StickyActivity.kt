/*
 * Hosts a screen split into three stacked component lists, top, center and bottom, each backed by
 * its own adapter from the view model. The base activity builds the view model through the factory
 * from createViewModel and the layout through inflateBinding. onCreate then connects three view
 * model streams to StickyChangeObserver, and the integer it passes chooses how each value is
 * treated.
 */
package com.mercadopago.android.prepaid.mvvm.sticky

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.databinding.StickyActivityBinding
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class StickyActivity :
    StandardNavigationActivity<StickyViewModel, StickyModel, StickyActivityBinding>(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    ) {

    override fun createViewModel(viewTimeMeasurer: ElapsedTimer) =
        StickyViewModel.StickyViewModelFactory(viewTimeMeasurer)

    override fun inflateBinding(inflater: LayoutInflater) = StickyActivityBinding.inflate(inflater)

    /**
     * Each lazy property calls getAdapter separately, so the three lists never share an adapter.
     * The observer fills these adapters and appends only to the center one.
     */
    val topAdapter by lazy { viewModel.getAdapter(this) }
    val centerAdapter by lazy { viewModel.getAdapter(this) }
    val bottomAdapter by lazy { viewModel.getAdapter(this) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The indices 0, 1 and 2 must match the branches in StickyChangeObserver.onChanged. When
        // modelState is null, the screen model is never observed.
        viewModel.modelState?.observe(this, StickyChangeObserver(this, defaultIndex))
        viewModel.isLoadingLiveData.observe(this, StickyChangeObserver(this, 1))
        viewModel.newComponentsLiveData.observe(this, StickyChangeObserver(this, 2))
    }

    companion object {
        const val defaultIndex = 0
    }
}
