/*
 * View contract for the add-new-card feature; it adds no methods to MvpView.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card;

import com.mercadopago.android.px.internal.base.MvpView;

public interface AddNewCardView extends MvpView {}
