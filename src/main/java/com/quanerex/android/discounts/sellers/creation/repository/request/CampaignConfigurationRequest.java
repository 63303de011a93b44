/*
 * Request body for submitting a campaign: the filled form items plus a token, with null-safe value
 * equality.
 */
package com.quanerex.android.discounts.sellers.creation.repository.request;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class CampaignConfigurationRequest {
    public List<FormItemRequest> form;
    public String token;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        CampaignConfigurationRequest that = (CampaignConfigurationRequest) o;
        // List equality is ordered and compares each element with FormItemRequest's equals, which
        // that class does not override. Two forms therefore match only when they hold the same
        // instances in the same order.
        if (form != null ? !form.equals(that.form) : that.form != null) {
            return false;
        }
        return token != null ? token.equals(that.token) : that.token == null;
    }

    @Override
    public int hashCode() {
        int result = form != null ? form.hashCode() : 0;
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }
}
