/*
 * Calculator screen that inflates its layout, sets the amount display to hide decimals when the
 * site id is "MLC", and shows decimals on every other site. The view model is set up with the base
 * fragment's payment method and helper once the view exists. Its status is then observed through a
 * callback that receives this fragment.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlothers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorBaseFragment
import com.mercadopago.android.moneyin.v2.databinding.MlothersCalculatorFragmentBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class MLOthersCalculatorFragment : CalculatorBaseFragment() {

    lateinit var binding: MlothersCalculatorFragmentBinding

    /**
     * The view model is taken from DamiViewModelStoreOwner, not from this fragment, so it lives as
     * long as that owner does.
     */
    val viewModel by lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(MLOthersCalculatorViewModel::class.java)
    }

    private val newlandModule by lazy(NewlandModuleProvider(10))

    /**
     * Reports this screen's errors; created on first use.
     */
    val errorHandler by lazy { ErrorReporter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = MlothersCalculatorFragmentBinding.bind(
            inflater.inflate(
                R.layout.moneyin_v2_mlothers_calculator_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // refresh is called after setShowDecimals so the display redraws with the new setting.
        binding.amountDisplay.setShowDecimals(AuthenticationFacade.getSiteId() != "MLC")
        binding.amountDisplay.refresh()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so on a normal start the same setting is applied twice.
        binding.amountDisplay.setShowDecimals(AuthenticationFacade.getSiteId() != "MLC")
        binding.amountDisplay.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initViewModel(paymentMethod, damiHelper)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never reaches a discarded binding.
        viewModel.liveStatus.observe(viewLifecycleOwner, MLOthersCalculatorCallback(this, 0))
    }

    companion object
}
