/*
 * Deserialized model holding a single image source string, read through getSrc.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Logo {

    private String src;

    public final String getSrc() {
        return src;
    }
}
