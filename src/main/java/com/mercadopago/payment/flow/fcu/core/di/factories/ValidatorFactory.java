/*
 * Picks a phone validator for the current site: MLA, MLB, MLC, MLM and MCO each get their own
 * class, while any other site or a null site gets DefaultPhoneValidator.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.utils.validators.ArgentinaPhoneValidator;
import com.mercadopago.payment.flow.fcu.utils.validators.BrazilPhoneValidator;
import com.mercadopago.payment.flow.fcu.utils.validators.DefaultPhoneValidator;
import com.mercadopago.payment.flow.fcu.utils.validators.FallbackPhoneValidator;
import com.mercadopago.payment.flow.fcu.utils.validators.NationalPhoneValidator;
import com.mercadopago.payment.flow.fcu.utils.validators.NoAreaCodePhoneValidator;

/**
 * The factory for validators.
 */
public final class ValidatorFactory extends ComponentFactory {

    @Override
    public Object create(ModuleParams injectionContext) {
        SiteId siteId = getSiteId();

        // A null site is handled here because switching on a null enum value would throw
        // NullPointerException.
        if (siteId == null) {
            return new DefaultPhoneValidator();
        }


        // Declared as Object, so the validator classes need share no common type here, and callers
        // receive Object that they must cast.
        Object validator;
        switch (siteId) {
            case MLA:
                validator = new ArgentinaPhoneValidator();
                break;
            case MLB:
                validator = new BrazilPhoneValidator();
                break;
            case MLC:
                validator = new NoAreaCodePhoneValidator();
                break;
            case MLM:
                validator = new FallbackPhoneValidator();
                break;
            case MCO:
                validator = new NationalPhoneValidator();
                break;
            // Any SiteId value without its own case, like the null site above, yields a
            // DefaultPhoneValidator.
            default:
                validator = new DefaultPhoneValidator();
                break;
        }

        return validator;
    }
}
