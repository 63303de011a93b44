/*
 * Top-level coupon reply pairing a status string and an int status code with the Content to
 * display. All three values are copied from a Builder.
 */
package com.quanerex.android.coupon.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CouponResponse
{
    private final String status;
    private final int statusCode;
    private final Content content;

    public Content getContent()
    {
        return content;
    }

    public String getStatus()
    {
        return status;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    public static class Builder
    {
        String status;
        /**
         * A primitive field, so a builder that never sets it yields a status code of 0 rather than
         * null.
         */
        int statusCode;
        Content content;
    }

    public CouponResponse(Builder builder)
    {
        this.status = builder.status;
        this.statusCode = builder.statusCode;
        this.content = builder.content;
    }
}
