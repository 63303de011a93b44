/*
 * Supplies the failed result that an error state carries.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors;

import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult;

public interface HasErrorResult {
    TteResult.Failed getResult();
}
