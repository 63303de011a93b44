/*
 * Model for a section header, holding only its title.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Header {

    public String title;
}
