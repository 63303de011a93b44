/*
 * Response for an opened request, with a navigation title, an image URL, title and subtitle texts,
 * a list of actions, and primary and secondary share actions. It has no setters and is filled by
 * the JSON parser.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto.requestv1;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;
import com.mercadopago.android.multiplayer.commons.dto.screen.ShareAction;

import java.io.Serializable;
import java.util.List;

public class OpenRequestV1Response implements Serializable {

    /**
     * These fields and actions carry no SerializedName, so their JSON keys follow the field names
     * under the parser's naming rules, unlike the two share actions, which name snake_case keys.
     */
    private String navigationTitle;
    private String imageUrl;
    private String title;
    private String subtitle;
    private List<Action> actions;
    @SerializedName("primary_action")
    private ShareAction primaryAction;
    @SerializedName("secondary_action")
    private ShareAction secondaryAction;

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Action> getActions() {
        return actions;
    }

    public ShareAction getPrimaryAction() {
        return primaryAction;
    }

    public ShareAction getSecondaryAction() {
        return secondaryAction;
    }
}
