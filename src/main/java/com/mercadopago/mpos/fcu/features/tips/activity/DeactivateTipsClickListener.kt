/*
 * Handles clicks on the deactivate-tips screen, branching on the action code given at
 * construction. Action 0 hands over to the presenter's onDeactivateTips. Any other value sets the
 * deactivated-tips dismissal flag in preferences and tracks a close view that carries the stored
 * count of payments without tips. Both preference accesses cast the use case's repositories and
 * data sources to concrete classes, so other implementations throw ClassCastException.
 */
package com.mercadopago.mpos.fcu.features.tips.activity

import android.view.View
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalPreferencesRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

internal class DeactivateTipsClickListener(
    private val activity: MposTipsActivity,
    private val action: Int,
    ) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.tipsPresenter.onDeactivateTips()
            else -> {
                val presenter = activity.tipsPresenter
                val tipsUseCase = presenter.tipsUseCase
                ((tipsUseCase.setStateTipUseCase.localRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
                    .putBoolean("DISMISS_DEACTIVATED_TIPS", true)
                // This is read after the flag is written, and it falls back to 0 when no count is
                // stored.
                val viewsNumber = ((tipsUseCase.preferencesRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
                    .getInt("NUMBER_PAYMENTS_WITHOUT_TIPS", 0)
                val analytics = presenter.analytics
                analytics.setPath("tips/disable/close")
                val eventData = EventData()
                eventData.set("views_number", viewsNumber)
                analytics.setEventData(eventData)
                analytics.trackView()
            }
        }
    }

}
