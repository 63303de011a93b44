/*
 * Empty interface with no methods.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.view;

public interface BaseActivityContract {
}
