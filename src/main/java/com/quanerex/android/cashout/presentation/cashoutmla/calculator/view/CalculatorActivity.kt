/*
 * Hosts the cash-out calculator screen. It builds the layout through a lazily inflated binding,
 * wires the continue button, title and amount field, and gives the action bar a white background
 * and a BACK action. On each start it focuses the amount field, passes the intent's metadata to
 * CalculatorPresenter and asks it for the calculator configuration. showAmountHelper is the path
 * by which validation messages reach the field.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.cashout.cashout.CashoutColors
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.CashoutCalculatorBinding
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter.CalculatorPresenter
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.bindButtonText
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.translate
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class CalculatorActivity :
    CashOutActivity<CalculatorView, CalculatorPresenter>(), CalculatorView {

    /**
     * The binding is inflated on first access, which is setContentView in onCreate after
     * super.onCreate. attachToRoot is false, so the root joins the screen only through
     * setContentView.
     */
    val binding by lazy {
        CashoutCalculatorBinding.bind(
            layoutInflater.inflate(
                CashoutLayouts.cashout_activity_calculator,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )
    }

    /**
     * The activity is passed for both constructor parameters.
     */
    override fun createPresenter() = CalculatorPresenter(this, this)

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.p(
            ColorDrawable(resources.getColor(CashoutColors.white))
        )
        // Both safe calls make this a no-op when the action bar behaviour or its component is
        // absent.
        val actionBarBehaviour = behaviourCollection?.getBehaviour(ActionBarBehaviour::class.java)
        actionBarBehaviour?.getComponent(ActionBarComponent::class.java)?.setAction(
            ActionBarType.of("BACK")
        )
        with(binding) {
            continueButton.apply {
                bindButtonText(
                    key = "cash_out_mla_calculator_continue_button",
                    view = this
                )
                setOnClickListener(CalculatorClickListener(this@CalculatorActivity, 1))
            }
            title.text = translate(
                key = "cash_out_mla_calculator_title",
                args = null
            )
            amountField.setOnTextChangedListener(AmountChangeListener(this@CalculatorActivity))
        }
    }

    override fun onStart() {
        super.onStart()
        binding.amountField.setFocus(true)
        // Passing 0 for both animations suppresses the transition on each start.
        overridePendingTransition(0, 0)
        // Metadata is read again and the configuration requested again on every onStart, so
        // returning to the screen fetches it anew; a missing extra gives null metadata.
        presenter.metadata = intent?.extras?.getSerializable("metadata") as HashMap<*, *>?
        presenter.getCalculatorConfiguration()
    }

    override fun getMvpView() = this

    override fun showAmountHelper(message: String, state: AndesAmountFieldState) {
        binding.amountField.run {
            setHelperText(message)
            // The helper text is always replaced, while the state is assigned only when it
            // differs.
            if (binding.amountField.state != state) this.state = state
        }
    }
}
