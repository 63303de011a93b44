/*
 * Picks which QR payment fragment class to use from the current site. MLA, MLB and MLU each get
 * their own fragment class. Any other site, or no site at all, falls back to
 * MposQRPaymentFragment. The result is a Class object, not an instance.
 */
package com.mercadopago.mpos.fcu.qr.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.qr.activity.MposQRPaymentFragment;
import com.mercadopago.mpos.fcu.qr.activity.MposQRPaymentMLAFragment;
import com.mercadopago.mpos.fcu.qr.activity.MposQRPaymentMLBFragment;
import com.mercadopago.mpos.fcu.qr.activity.MposQRPaymentMLUFragment;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;

public final class MposQrFragmentFactory extends ComponentFactory {

    @Override
    public final Object create(ModuleParams moduleParams) {
        // A null site is handled before the switch, because switching on a null enum reference
        // throws NullPointerException.
        SiteId currentSiteId = getSiteId();

        return currentSiteId == null ? MposQRPaymentFragment.class : selectMappers(currentSiteId);
    }

    private Class<?> selectMappers(SiteId sId) {
        switch (sId) {
            case MLA:
                return MposQRPaymentMLAFragment.class;
            case MLB:
                return MposQRPaymentMLBFragment.class;
            case MLU:
                return MposQRPaymentMLUFragment.class;
            default:
                return MposQRPaymentFragment.class;
        }
    }
}
