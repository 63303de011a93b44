package com.mercadopago.android.isp.point.commons.data.repository;

/**
 * The chooser state: whether the current payment flow was started from the payment chooser.
 */
public interface CashRepository {

    boolean isFromChooser();
}
