/*
 * Reads the current site id from the country config and the stored shipping zip code, both through
 * an Android Context. Each method returns null instead of failing when the context is null.
 */
package com.quanerex.android.cart.manager.utils;

import android.content.Context;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.shippingaddress.ShippingAddressStore;

public final class CartLocationUtils {

    private CartLocationUtils() {
        //Default constructor
    }

    /**
     * Returns the site id as a string, or null when the context is null or the country config has
     * no site id. For a non-null context, the config object is dereferenced without a null check.
     */
    public static String getSiteId(Context context) {
        if(context != null) {
            SiteId siteId = CountryConfigManager.getCountryConfig(context).getSiteId();
            if(siteId != null) {
                return siteId.toString();
            }
        }

        return null;
    }

    /**
     * Each call creates a new ShippingAddressStore over the context and asks it for the zip code.
     */
    public static String getZipCode(Context context) {
        return context != null ? new ShippingAddressStore(context).retrieveShippingAddressZipCode() : null;
    }

}
