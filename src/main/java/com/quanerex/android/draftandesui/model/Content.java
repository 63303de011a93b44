/*
 * One modal page made of a title, a subtitle and an Asset. DefaultModal holds one, and SliderModal
 * holds a list.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Content {
    public String title;
    public String subtitle;
    public Asset asset;

    public Content() {
    }

    public Content(String title, String subtitle, Asset asset) {
        this.title = title;
        this.subtitle = subtitle;
        this.asset = asset;
    }
}
