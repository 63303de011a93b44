package com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter

import com.mercadopago.mpos.fcu.features.ftu.point.ideal.PointIdealView
import com.mercadopago.mpos.fcu.features.ftu.point.view.PointView
import com.mercadopago.payment.flow.fcu.domain.models.SessionInfo
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * Shows the session's site id on a view as hint or subtitle; [action] selects which view type and text is used.
 */
class ViewUpdateAction(
	private val session: SessionInfo,
	private val action: Int
) : (Any?) -> Unit {

	/**
	 * Action 0 expects a PointIdealView, and any other value expects a PointView. A receiver of a
	 * different type throws ClassCastException.
	 */
	override fun invoke(receiver: Any?) {
		when (action) {
			0 -> {
				val view = receiver as PointIdealView
				val siteId = session.siteId
				// The hint is shown only when both session checks are false; otherwise the
				// subtitle is used.
				if (!isMLM(session) && !isMLB(session)) {
					view.showHint(siteId)
				} else {
					view.showSubtitle(siteId)
				}
			}
			1 -> (receiver as PointView).showSubtitle(session.siteId)
			else -> (receiver as PointView).showHint(session.siteId)
		}
	}
}
