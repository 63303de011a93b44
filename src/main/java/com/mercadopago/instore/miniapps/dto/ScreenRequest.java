/*
 * Serializable description of a screen to show: texts, an image, a type, a callback, actions and
 * an ordered stack. Flags control the transition animation, clearing the stack, showing navigation
 * and extra info. Deserialization fills most fields; only the callback and subtitle have setters.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;
import java.util.List;

public class ScreenRequest implements Serializable {
    private Callback callback;
    private String title;
    private String description;
    private String type;
    private String subtitle;
    private String imageUrl;
    /**
     * Each boolean flag defaults to false when absent.
     */
    private boolean transitionAnimation;
    private boolean removeStack;
    private boolean showNavigation;
    private boolean extraInfo;
    /**
     * The only public field, so callers can replace or edit it without a setter.
     */
    public List<String> stack;
    private List<Action> actions;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public boolean isTransitionAnimation() {
        return transitionAnimation;
    }

    public boolean isRemoveStack() {
        return removeStack;
    }

    /**
     * Returns the extraInfo flag.
     */
    public boolean isExtraInfoRequered() {
        return extraInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads the flag; it does not change the bar.
     */
    public boolean showNavigationBar() {
        return showNavigation;
    }

    public List<Action> getActions() {
        return actions;
    }
}
