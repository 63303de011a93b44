/*
 * Serializable pair of a type string and a value string, both fixed at construction from a Builder
 * whose package-private fields are set directly by code in this package.
 */
package com.quanerex.android.coupon.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Asset implements Serializable
{
    private final String type;
    private final String value;

    public String getType()
    {
        return type;
    }

    public String getValue()
    {
        return value;
    }

    public static class Builder
    {
        String type;
        String value;
    }

    public Asset(Builder builder)
    {
        this.type = builder.type;
        this.value = builder.value;
    }
}
