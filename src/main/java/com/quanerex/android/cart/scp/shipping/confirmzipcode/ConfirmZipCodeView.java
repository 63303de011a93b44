/*
 * Marker view contract for the zip code confirmation screen, extending BaseView.
 */
package com.quanerex.android.cart.scp.shipping.confirmzipcode;

import com.quanerex.android.cart.scp.base.BaseView;

public interface ConfirmZipCodeView extends BaseView{}
