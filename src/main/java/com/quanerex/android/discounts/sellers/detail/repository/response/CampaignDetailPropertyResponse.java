/*
 * One deserialized title and value pair from the campaign detail's configurations list.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class CampaignDetailPropertyResponse {

    public String title;
    public String value;
}
