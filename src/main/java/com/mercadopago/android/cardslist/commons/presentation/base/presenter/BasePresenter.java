/*
 * Declares an abstract base presenter for the module that extends b and adds nothing of its own.
 */
package com.mercadopago.android.cardslist.commons.presentation.base.presenter;

import com.quanerex.android.uicomponents.mvp.b;

public abstract class BasePresenter extends b {
}
