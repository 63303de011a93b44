/*
 * An empty presenter base that MoneyoutActivity requires as its presenter type.
 */
package com.mercadopago.android.moneyout.commons.mvp

import com.quanerex.android.uicomponents.mvp.MvpPresenter

abstract class MoneyoutPresenter : MvpPresenter()
