/*
 * Serializable notice attached to an item section: message text, icon, background colour and
 * display strings, with an optional help entry and action.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * No equals or hashCode override. ItemSection.equals includes its disclaimer, so it matches two
 * sections only when they share the same Disclaimer instance or both have none.
 */
@Model
public class Disclaimer implements Serializable {

    private static final long serialVersionUID = 1017291692158018496L;

    private Action action;

    private String backgroundColor;

    private String display;

    private Help help;

    private String icon;

    private String id;

    private String message;

    public Disclaimer() {
    }

    public Action getAction() {
        return action;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDisplay() {
        return display;
    }

    public Help getHelp() {
        return help;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public void setAction(final Action action) {
        this.action = action;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDisplay(final String display) {
        this.display = display;
    }

    public void setHelp(final Help help) {
        this.help = help;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
