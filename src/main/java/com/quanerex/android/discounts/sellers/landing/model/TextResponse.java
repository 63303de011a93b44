/*
 * Data holder pairing display text with its color, given as a string.
 */
package com.quanerex.android.discounts.sellers.landing.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class TextResponse {
    public String text;
    public String color;
}
