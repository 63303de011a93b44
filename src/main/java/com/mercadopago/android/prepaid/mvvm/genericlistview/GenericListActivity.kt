/*
 * Shows a screen built from server-described components. It creates a GenericListViewModel through
 * its factory. In onCreate it connects the model state, the loading flag and newly fetched
 * components to observers. A lazily built view binding is supplied for the content.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.databinding.GenericListActivityBinding
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class GenericListActivity :
    StandardNavigationActivity<GenericListViewModel, GenericListModel, GenericListActivityBinding>(
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    ) {

    /**
     * Built on first access, not at construction, using this activity.
     */
    val contentLazy by lazy {
        GenericListSupplier(this).getViewBinding()
    }

    override fun createViewModel(viewTimeMeasurer: ElapsedTimer) =
        GenericListViewModel.ViewModelFactory(
            viewTimeMeasurer
        )

    override fun inflateBinding(inflater: LayoutInflater) = GenericListActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each stream gets its own GenericListObserver. Because of the safe call, a null model
        // state LiveData means no model observer is registered.
        viewModel.getModelState()?.observe(this, GenericListObserver(this))
        viewModel.isLoadingLiveData.observe(this, GenericListObserver(this))
        viewModel.newComponentsLiveData.observe(this, GenericListObserver(this))
    }

}
