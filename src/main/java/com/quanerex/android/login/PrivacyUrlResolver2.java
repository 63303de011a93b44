/*
 * Picks the privacy-policy URL string for a site and platform. The platform is first reduced to
 * one of two ids, which sets a flag choosing between the login_MP_ and login_ML_ resource
 * families. The site then picks the member of that family. The chosen id is resolved through the
 * activity's getString.
 */
package com.quanerex.android.login;

import com.quanerex.android.commons.core.model.SiteId;

public final class PrivacyUrlResolver2 {

    public static String resolvePrivacyUrl(AbstractInputActivity activity, String siteId, Platform platform) {
        // The site id string is turned into a SiteId first, because the second switch branches on
        // the enum.
        SiteId site = SiteId.valueOfCheckingNullability(siteId);

        String platformId;
        // The two platform constants in the first case group share one id; every other platform
        // takes the id of the default branch.
        switch(platform) {
            case MERCADO_PAGO:
            case MERCADO_PAGO_SMART_POS:
                platformId = Platform.MERCADO_PAGO.id;
                break;
            default:
                platformId = Platform.MERCADO_LIBRE.id;
                break;
        }
        // The flag is derived from the chosen id, so only platforms in the first case group yield
        // true.
        boolean isMercadoPagoFlag = platformId.equals(Platform.MERCADO_PAGO.id);

        int resId;
        // Each listed site selects its own pair; for example, MLB with a first-group platform
        // gives login_MP_privacy_url_MLB, and with any other platform gives
        // login_ML_privacy_url_MLB.
        switch(site) {
            case MLA:
                resId = isMercadoPagoFlag ? StringResourceIds.login_MP_privacy_url_MLA: StringResourceIds.login_ML_privacy_url_MLA;
                break;
            case MBO:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MBO: StringResourceIds.login_ML_privacy_url_MBO;
                break;
            case MLB:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MLB: StringResourceIds.login_ML_privacy_url_MLB;
                break;
            case MLC:
                resId = isMercadoPagoFlag? StringResourceIds.login_MP_privacy_url_MLC: StringResourceIds.login_ML_privacy_url_MLC;
                break;
            case MCO:          resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MCO: StringResourceIds.login_ML_privacy_url_MCO;
                break;
            case MCR:        resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MCR: StringResourceIds.login_ML_privacy_url_MCR;
                break;
            case MRD:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MRD: StringResourceIds.login_ML_privacy_url_MRD;
                break;
            case MEC:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MEC: StringResourceIds.login_ML_privacy_url_MEC;
                break;
            case MGT:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MGT: StringResourceIds.login_ML_privacy_url_MGT;
                break;
            case MHN:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MHN: StringResourceIds.login_ML_privacy_url_MHN;
                break;
            case MLM:
                resId = isMercadoPagoFlag? StringResourceIds.login_MP_privacy_url_MLM: StringResourceIds.login_ML_privacy_url_MLM;
                break;
            case MNI:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MNI :StringResourceIds.login_ML_privacy_url_MNI;
                break;
            case MPA:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MPA :StringResourceIds.login_ML_privacy_url_MPA;
                break;
            case MPE:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MPE : StringResourceIds.login_ML_privacy_url_MPE;
                break;
            case MPY:
                resId = isMercadoPagoFlag?StringResourceIds.login_MP_privacy_url_MPY : StringResourceIds.login_ML_privacy_url_MPY;
                break;
            case MSV:
                resId = isMercadoPagoFlag? StringResourceIds.login_MP_privacy_url_MSV: StringResourceIds.login_ML_privacy_url_MSV;
                break;
            case MLU:
                resId = isMercadoPagoFlag? StringResourceIds.login_MP_privacy_url_MLU: StringResourceIds.login_ML_privacy_url_MLU;
                break;
            case MLV:
                resId = isMercadoPagoFlag? StringResourceIds.login_MP_privacy_url_MLV: StringResourceIds.login_ML_privacy_url_MLV;
                break;
            // Sites without a case reuse the MLA pair, so an unlisted site still gets a URL
            // string.
            default:
                resId = isMercadoPagoFlag? StringResourceIds.login_MP_privacy_url_MLA: StringResourceIds.login_ML_privacy_url_MLA;
                break;
        }

        // Because the lookup goes through the activity, the string follows that activity's current
        // resource configuration.
        return activity.getString(resId);
    }
}
