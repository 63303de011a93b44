/*
 * Hosts the add-alias screen: it inflates the view binding, reports a screen view from the view
 * model's tracking node, and sets up the alias button again whenever the view model publishes a
 * new model. ButtonClickListener handles the button's taps and reads binding and viewModel from
 * this activity. onResult lets a boolean callback enable or disable the button.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayaddalias

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidAddAliasBinding
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.listeners.BooleanCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class DataInputDisplayAddAliasActivity : BaseActivity<DataInputDisplayAddAliasViewModel, DataInputDisplayAddAliasModel>(ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)),  BooleanCallback {
    override fun getLayoutResourceId(): Int = R.layout.prepaid_activity_add_alias
    override fun isContactsScreen(): Boolean = true

    /**
     * Assigned only in inflateViewBinding; because it is lateinit, any read before that call
     * throws.
     */
    lateinit var binding: PrepaidAddAliasBinding
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {  }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory =
        DataInputDisplayAddAliasViewModel.ViewModelFactory(viewTimeMeasurer)

    override fun trackScreenView() {
        // Nothing is tracked when the view model has no data model or that model has no tracking
        // node.
        viewModel.getPrepaidDataModel()?.trackingNode?.let {
            PrepaidCoordinator.getInstance().trackingManager.track(TrackableFactory.createViewFromNode(it, null))
        }
    }

    override fun inflateViewBinding(): View {
        binding = PrepaidAddAliasBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.modelState.observe(this) { model ->
            model.button?.let { button ->
                binding.aliasButton.setOnClickListener(ButtonClickListener(this, button, ThrottleState()))
            }
        }
    }

    override fun onResult(result: Boolean) {
       binding.aliasButton.isEnabled = result
    }
}
