/*
 * Static lookup of phone settings per site code: each of five codes maps to a dialing prefix and
 * an SMS drawable id, filled once when the class loads.
 */
package com.mercadopago.android.point_ui.commons;

import com.mercadopago.android.point_ui.components.DrawableRes;
import java.util.HashMap;

public final class PhoneCodeRegistry {

    public static final PhoneCodeRegistry instance = new PhoneCodeRegistry();

    /**
     * HashMap.get returns null for an unlisted code, so callers must handle sites absent here.
     */
    public static final HashMap<String, PhoneConfig> countryCodes = new HashMap<>();

    static {
        countryCodes.put("MLA", new PhoneConfig("+54", DrawableRes.pointui_sms_mla));
        countryCodes.put("MLB", new PhoneConfig("+55", DrawableRes.pointui_sms_mlb));
        countryCodes.put("MLM", new PhoneConfig("+52", DrawableRes.pointui_sms_mlm));
        countryCodes.put("MCO", new PhoneConfig("+57", DrawableRes.pointui_sms_mco));
        countryCodes.put("MLC", new PhoneConfig("+56", DrawableRes.pointui_sms_mlc));
    }

    private PhoneCodeRegistry() {
    }
}
