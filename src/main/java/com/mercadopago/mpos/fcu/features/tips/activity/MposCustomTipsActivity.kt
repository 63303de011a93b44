/*
 * Adapts the shared custom tip entry screen for this flow. It shows a toolbar with a back action
 * in place of the close controls and caps the percentage input at 99. It also passes tracking
 * states from the tips view model to CustomTipsPresenter for analytics. The observer is bound to
 * this activity's lifecycle, so forwarding stops when the activity is destroyed.
 */
package com.mercadopago.mpos.fcu.features.tips.activity

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsFlowTracking
import com.mercadopago.mpos.fcu.features.tips.presenter.CustomTipsPresenter
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsActivity
import java.math.BigDecimal

internal class MposCustomTipsActivity : CustomTipsActivity() {

    val customTipsPresenter = CustomTipsPresenter(TipsFlowTracking())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAppbar()
        tipsViewModel.trackingState.observe(
            this,
            FunctionObserver { state -> customTipsPresenter.track(state) }
        )
        // When binding is null, setMaxValue below does nothing, so the 99 cap is not applied.
        setMaxValue(BigDecimal(99))
    }

    override fun setupAppbar() {
        binding?.run {
            toolbar.visibility = VISIBLE

            closeButton.visibility = GONE
            titleCustomTipsClose.visibility = GONE

            toolbar.title = getString(FcuStringResourceIds.mpos_fcu_custom_tips_appbar_title)
            toolbar.setNavigationAction(
                this@MposCustomTipsActivity,
                ToolbarConfiguration.Action.BACK
            )
        }
    }

    override fun setMaxValue(maxValue: BigDecimal) {
        binding?.percentView?.setMaxValue(maxValue)
    }

    private companion object {
        const val NONE = 0
    }
}
