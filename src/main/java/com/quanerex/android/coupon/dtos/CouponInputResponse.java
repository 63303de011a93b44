/*
 * Read-only model for a coupon-entry form. It holds a title, an input title, a button title, a
 * code, the campaign brand and whether the code may be sent automatically. Unlike the
 * builder-based models, it takes all six values positionally in one constructor. Callers must
 * therefore pass the three title strings in the declared order, since swapping them still
 * compiles.
 */
package com.quanerex.android.coupon.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CouponInputResponse
{
    private final String title;
    private final String inputTitle;
    private final String buttonTitle;
    private final String code;
    private final String campaignBrand;
    private final boolean isAutoSendable;

    public CouponInputResponse(final String title, final String inputTitle, final String buttonTitle,
                               final String code, final String campaignBrand, final boolean isAutoSendable)
    {
        this.title = title;
        this.inputTitle = inputTitle;
        this.buttonTitle = buttonTitle;
        this.code = code;
        this.campaignBrand = campaignBrand;
        this.isAutoSendable = isAutoSendable;
    }

    public String getButtonTitle()
    {
        return buttonTitle;
    }

    public String getCampaignBrand()
    {
        return campaignBrand;
    }

    public String getCode()
    {
        return code;
    }

    public String getInputTitle()
    {
        return inputTitle;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isAutoSendable()
    {
        return isAutoSendable;
    }
}
