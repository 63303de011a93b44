/*
 * Data holder for a landing screen: a title, three styled texts, an icon reference, a list of
 * action buttons and free-form event data.
 */
package com.quanerex.android.discounts.sellers.landing.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;
import java.util.Map;

@Model
public class LandingResponse {
    public String id;
    public String title;
    public TextResponse primary;
    public TextResponse secondary;
    public TextResponse highlight;
    public String icon;
    public List<ButtonResponse> actions;
    public Map<String, Object> eventData;
}
