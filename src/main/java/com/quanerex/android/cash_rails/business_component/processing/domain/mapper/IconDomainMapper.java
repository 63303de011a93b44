/*
 * Declares a final class with no members beyond the default constructor.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.mapper;

import com.quanerex.android.cash_rails.business_component.processing.domain.model.IconDomain;

import java.util.Map;

public final class IconDomainMapper {
    /**
     * A missing key gives null for that field only, and a non-String value under any key fails the
     * cast with ClassCastException.
     */
    public static IconDomain toIconDomain(Map map) {
        String str;
        String str2;
        String str3;
        String str4 = null;
        if (map != null) {
            str = (String) map.get("title_icon");
        } else {
            str = null;
        }
        if (map != null) {
            str2 = (String) map.get("title_illustration");
        } else {
            str2 = null;
        }
        if (map != null) {
            str3 = (String) map.get("detail_cost_icon");
        } else {
            str3 = null;
        }
        if (map != null) {
            str4 = (String) map.get("detail_transaction_icon");
        }
        // Arguments keep the read order: title icon, title illustration, detail cost icon, detail
        // transaction icon.
        return new IconDomain(str, str2, str3, str4);
    }
}
