/*
 * Hosts the split calculator screen: it lazily inflates the calculator layout and hands it to
 * BaseBindingActivity as the root view, then sets the toolbar title, registers itself as the
 * calculator view's listener, records a screen view and shows content. The view model is a
 * CalculatorViewModel obtained from ViewModelProvider.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.splitcalculator.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.moneysplit.R
import com.mercadopago.android.multiplayer.moneysplit.databinding.CalculatorViewBinding
import com.mercadopago.android.multiplayer.moneysplit.entities.splitcalculator.viewmodel.CalculatorViewModel
import com.mercadopago.android.multiplayer.moneysplit.utils.CalculatorListener

internal class SplitCalculatorActivity : BaseBindingActivity<CalculatorViewModel>(), CalculatorListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { CalculatorViewBinding.inflate(layoutInflater) }

    override fun getRootView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(resources.getString(R.string.moneysplit_calculator_title))

        binding.calculatorView.setCalculatorListener(this)

        // Tracking
        moneySplitTracker.trackView("/mplayer/money_split/new_activity")

        showContent()
    }

    /**
     * A retry only shows the content again and repeats no request.
     */
    override fun onRetry() {
        showContent()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[CalculatorViewModel::class.java]
    }

    /**
     * This is initialized in the constructor, so it already exists when onCreate uses it even
     * though it is declared below.
     */
    private val moneySplitTracker = MoneySplitTracker()
}
