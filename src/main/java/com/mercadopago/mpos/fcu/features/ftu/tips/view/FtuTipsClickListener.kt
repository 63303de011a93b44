/*
 * Handles the two buttons of the tips screen through the activity's presenter. The ready action
 * turns the tip flag off, tracks an event, advances the flow and closes the activity. The other
 * action opens a help page as a webview deep link, but only for sessions where isMLM or isMLC
 * holds. Both paths set the shared analytics path before calling trackEvent.
 */
package com.mercadopago.mpos.fcu.features.ftu.tips.view

import android.view.View
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.widget.Webkit2DeepLink
import com.mercadopago.payment.flow.fcu.widget.toUri
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

// Action 0 is the "ready" button; any other action is the "more info" button.
class FtuTipsClickListener(private val activity: FtuTipsActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.presenter.apply {
                    // The flag is cleared in two places: the flow field and the stored "tip_ftu"
                    // preference. The casts assume the flag repository is a
                    // DataSourceRepositoryImpl backed by PreferencesDataSourceImpl; anything else
                    // throws ClassCastException.
                    setField(CommonFields.TIP_FTU, false)
                    ((ftuShowUseCase.flagRepository as DataSourceRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                        .persistData("tip_ftu", false)

                    analytics.apply {
                        path = "tips/ftu/ok"
                        trackEvent()
                    }

                    // next() runs before finish(), so the flow advances while this activity is
                    // still alive.
                    next()
                    activity.finish()
                }

            }
            else -> {
                val providerPresenter = activity.presenter
                val sessionInfo = (providerPresenter.sessionRepository as SessionInfoRepository).sessionInfo

                // isMLM is checked first, so a session that matches both gets MX_FTU_URL. A
                // session that matches neither gives null, and the tap then does nothing, not even
                // tracking.
                val countryUrl = when {
                    isMLM(sessionInfo) -> MX_FTU_URL
                    isMLC(sessionInfo) -> CHL_FTU_URL
                    else -> null
                }

                if (countryUrl != null) {
                    activity.apply {
                        presenter.analytics.apply {
                            path = "tips/ftu/more_info"
                            trackEvent()
                        }

                        // The page opens only when the presenter has a view attached; the cast
                        // assumes that view is a FtuTipsActivity.
                        presenter.view?.let { view ->
                            val pointActivity = view as FtuTipsActivity
                            // linkedMapOf keeps insertion order, so Webkit2DeepLink gets the
                            // parameters in this order: arrow back style, visible loading, default
                            // toolbar elevation, then back action BACK.
                            val params = linkedMapOf(
                                DeepLinkParam.BACK_STYLE.key to WebkitLandingHelper.BackStyle.ARROW.value,
                                DeepLinkParam.LOADING_MODE.key to WebkitLandingHelper.LoadingMode.VISIBLE.value,
                                DeepLinkParam.TOOLBAR_ELEVATION.key to WebkitLandingHelper.ToolbarElevation.DEFAULT.value,
                                DeepLinkParam.BACK_ACTION.key to WebkitLandingHelper.BackAction.BACK.value
                            )
                            // The deep link is turned into a URI, and ViewIntentFactory builds the
                            // intent from it; the intent is launched from the view's activity.
                            pointActivity.startActivity(
                                ViewIntentFactory.create(pointActivity, Webkit2DeepLink(countryUrl, params).toUri())
                            )
                        }
                    }
                }
            }
        }

    }

    companion object {
        private const val MX_FTU_URL = "https://help.mx.example/ayuda/27306"
        private const val CHL_FTU_URL = "https://help.cl.example/ayuda/27306"
    }

}
