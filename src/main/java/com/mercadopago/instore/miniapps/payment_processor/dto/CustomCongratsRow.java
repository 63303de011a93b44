/*
 * An immutable, Serializable row for a custom result view. Its nine values are set once in the
 * constructor and exposed through getters, and BusinessResult keeps such rows in its top and
 * bottom lists.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import com.mercadopago.instore.miniapps.dto.Action;

import java.io.Serializable;
import java.util.List;

public class CustomCongratsRow implements Serializable {

    private final String type;
    private final String title;
    private final String subtitle;
    private final String secondSubtitle;
    private final String description;
    private final String imageUrl;
    private final String icon;
    /**
     * The list reference is stored exactly as passed, so later changes to that list by its owner
     * are visible through getActions. Java serialization of a row also serializes this list and
     * its elements.
     */
    private final List<Action> action;
    private final String animation;

    /**
     * Arguments are assigned in declaration order, and any of them may be null, since nothing is
     * checked.
     */
    public CustomCongratsRow(String type, String title, String subtitle, String secondSubtitle, String description, String imageUrl, String icon, List<Action> action, String animation) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.secondSubtitle = secondSubtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.icon= icon;
        this.action = action;
        this.animation = animation;
    }

    public String getType() { return type; }

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public String getDescription() { return description; }

    public String getImageUrl() { return imageUrl; }

    public String getIcon() { return icon; }

    /**
     * The getter name is plural while the field it returns is named action.
     */
    public List<Action> getActions() { return action; }

    public String getAnimation() { return animation; }

    public String getSecondSubtitle() { return secondSubtitle; }

}
