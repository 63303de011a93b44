/*
 * Drives the ideal point first-use screen. On attach, if onboarding calls for pairing, it loads
 * any point order in transit on a coroutine; otherwise it shows only the description. A found
 * order is kept in pointOrder, and its status, date and shipment URL are tracked as one analytics
 * event before the title is shown. Subclasses can override preorderType, descriptionId and
 * pairingKey.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.core.os.bundleOf
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.domain.dto.pointorder.PointOrder
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.PointIdealView
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.launch

open class IdealFtuPointPresenter(
	val onBoardingModel: OnboardingStateModel,
	val analytics: FtuPointAnalytics,
	val sessionRepository: SessionInfoSource,
	private val ftuPointModel: FtuPointModel,
	private val flowManager: FlowNavigator,
	viewLifecycleOwner: LifecycleOwner?
) : MvpPointPresenter<PointIdealView>(viewLifecycleOwner) {

    /**
     * Set only when an in-transit order is found, and stays null otherwise.
     */
    var pointOrder : PointOrder? = null
    var pairingSent = false

    open val preorderType: String
        get() = ""

    override fun attachView(view: PointIdealView) {
        super.attachView(view)
        // The onboarding check picks the path, and only the pairing branch fetches data or tracks
        // events.
        if (onBoardingModel.mustShowFtuPointIdealPairing()) {
            setUpView()
        } else {
            runView { showOnlyDescription() }
        }
    }

    private fun setUpView() =
		scope.launch {
			val accountData = sessionRepository.getSessionInfo().accountData
			// This fetch fills ftuPointModel.orderInTransit, which is read right after it. If no
			// order is in transit, tracking is skipped but the title is still shown.
			ftuPointModel.getPointOrderOnWay(accountData.userId, accountData.accessToken)
			val pointOrderInTransit = ftuPointModel.orderInTransit
			pointOrderInTransit?.let {
				pointOrder = it
				analytics.setPath("payment/point_on_way/shipment_info")
				val executeOrder = EventData().apply {
					// Only non-null order fields are added, so an order without a date sends no
					// date key.
					it.status?.let { status -> this.set(STATUS, status) }
					it.orderDate?.let { date -> this.set(DATE, date) }
					it.urlWebViewDetailShipment?.let { url -> this.set(URL, url) }
				}
				analytics.apply {
					setEventData(executeOrder)
					trackApp()
				}
			}
			// The view is read after the suspend call, so if it is null by then, the title is
			// skipped.
			view?.showTitle(LABEL_ONLY_NEWLAND_ACQUIRER)
		}

    @StringRes open val descriptionId: Int
        get() = FcuStringResourceIds.mpos_fcu_pairing_ideal_ftu_point_description

    open val pairingKey: String
        get() = "mpp_pairing_ideal_ftu_point"

	companion object {
		private const val LABEL_ONLY_NEWLAND_ACQUIRER = "mpos_tips_ftu_only_newland"
		private const val STATUS = "status"
		private const val DATE = "date"
		private const val URL = "url"
	}

    fun continueFlow() {
        scope.launch {
            flowManager.navigateTo(97, bundleOf("FLOW_ID" to 4))
        }
	}
}
