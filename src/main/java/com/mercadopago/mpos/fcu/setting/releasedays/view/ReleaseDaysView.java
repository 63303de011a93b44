/*
 * View callbacks reporting whether a release date change succeeded, carrying the updated pricing
 * configuration on success.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.PricingConfiguration;

public interface ReleaseDaysView extends PointMvpView {
    void releaseDateChanged(PricingConfiguration pricingConfiguration);

    void releaseDateFailed();
}
