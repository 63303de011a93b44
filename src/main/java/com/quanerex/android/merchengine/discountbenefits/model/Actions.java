/*
 * Model holding the content link of a discount benefit item.
 */
package com.quanerex.android.merchengine.discountbenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Actions {

    public ContentLink contentLink;

}
