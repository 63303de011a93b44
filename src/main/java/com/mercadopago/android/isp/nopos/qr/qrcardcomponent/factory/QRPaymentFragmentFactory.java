/*
 * Picks which payment fragment class the component factory hands back, based on the site id from
 * getSiteId(). The result is a Class object, not a fragment instance, and params is never read.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment;
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentMLAFragment;
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentMLBFragment;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;

public final class QRPaymentFragmentFactory extends ComponentFactory {

    @Override
    public final Object create(ModuleParams params) {
        SiteId siteId = getSiteId();
        // A null site id is caught before the switch, because switching on a null enum throws
        // NullPointerException, so it falls back to the generic fragment.
        if (siteId == null) {
            return QRPaymentFragment.class;
        }
        switch (siteId) {
            case MLA:
            // MLA and MLU share one fragment: MLA falls through to MLU's return, so both yield
            // QRPaymentMLAFragment.
            case MLU: return QRPaymentMLAFragment.class;
            case MLB: return QRPaymentMLBFragment.class;
            default: return QRPaymentFragment.class;
        }
    }
}
