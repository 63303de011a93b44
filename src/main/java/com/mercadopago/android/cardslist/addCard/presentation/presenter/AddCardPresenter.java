/*
 * Declares a final presenter that inherits everything from BasePresenter and adds no members.
 */
package com.mercadopago.android.cardslist.addCard.presentation.presenter;

import com.mercadopago.android.cardslist.commons.presentation.base.presenter.BasePresenter;

public final class AddCardPresenter extends BasePresenter {
}
