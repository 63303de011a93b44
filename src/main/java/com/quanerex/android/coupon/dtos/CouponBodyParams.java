/*
 * Request body holding an auto-send flag and a campaign brand. It exposes no getters, so code
 * outside the class cannot read the values directly.
 */
package com.quanerex.android.coupon.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CouponBodyParams
{
    private final boolean isAutoSendable;
    private final String campaignBrand;

    public CouponBodyParams(final boolean isAutoSendable, final String campaignBrand)
    {
        this.isAutoSendable = isAutoSendable;
        this.campaignBrand = campaignBrand;
    }
}
