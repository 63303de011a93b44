/*
 * Presents the release-days setting. putFees saves the chosen money options and, on success,
 * reloads the pricing configuration so the view shows the stored state. Both requests run in the
 * presenter's scope; results reach the view through releaseDateChanged or releaseDateFailed, and
 * are dropped while no view is attached.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.presenter

import com.mercadopago.mpos.fcu.setting.releasedays.model.SelectReleaseSettingModel
import com.mercadopago.mpos.fcu.setting.releasedays.view.ReleaseDaysView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionSelected
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class SelectReleaseSettingPresenter(private val selectReleaseSettingModel: SelectReleaseSettingModel,
                                    private val sessionRepository: SessionInfoSource
) : MvpPointPresenter<ReleaseDaysView>() {

    /**
     * A null id skips the request, so the view gets neither callback.
     */
    private fun getFees(userId: String?) {
        userId?.let { id -> selectReleaseSettingModel.getPricingConfigurationList(id, scope){ result ->
            result.onSuccess { configuration ->
                view?.releaseDateChanged(configuration)
            }
            result.onError {
                view?.releaseDateFailed()
            }
        }}
    }

    fun putFees(moneyOptionSelectedArrayList: ArrayList<MoneyOptionSelected>) {
        // The session's siteId serves as the id for both the save and the reload that follows; the
        // cast requires the session source to be a SessionInfoRepository.
        val userId = (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
        userId.run {
            selectReleaseSettingModel.putSelectedPricingConfiguration(userId, moneyOptionSelectedArrayList, scope){ result ->
                result.onSuccess {
                    // Reloading after the save fills the view from what the repository now
                    // returns, not from the local selection.
                    getFees(userId)
                }
                result.onError {
                    view?.releaseDateFailed()
                }
            }
        }
    }
}
