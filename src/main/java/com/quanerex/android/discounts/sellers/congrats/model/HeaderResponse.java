/*
 * Holds the congrats header as an image string and a title.
 */
package com.quanerex.android.discounts.sellers.congrats.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class HeaderResponse {

    public String image;
    public String title;

}
