/*
 * Form definition returned by the service: a title, styles for the main and secondary buttons, the
 * form items and a token.
 */
package com.quanerex.android.discounts.sellers.creation.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.ui.ButtonStyleResponse;

@Model
public class CampaignConfigurationResponse {
    public ButtonStyleResponse mainAction;
    public ButtonStyleResponse secondaryAction;
    public String title;
    public ConfigurationItemResponse[] form;
    public String token;
}
