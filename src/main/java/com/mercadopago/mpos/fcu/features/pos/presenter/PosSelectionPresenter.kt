package com.mercadopago.mpos.fcu.features.pos.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo

/**
 * Holds only the repository and analytics. It adds no behaviour to MvpPointPresenter.
 */
class PosSelectionPresenter(

  // The repository for POS data handling.
  val posRepository: SettingsRepo,
  // Handle analytics for Analytics events.
  val analytics: StoreSelectionAnalytics

) : MvpPointPresenter<PointMvpView>()
