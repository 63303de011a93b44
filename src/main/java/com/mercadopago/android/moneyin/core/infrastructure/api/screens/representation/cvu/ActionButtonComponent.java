/*
 * A button described by the server: an id, a caption, a style name and the action it triggers.
 * getButtonType() maps the style name to a numeric code.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu;

import java.io.Serializable;

public class ActionButtonComponent implements Serializable {

    private String title;
    private String type;
    private ActionComponent action;
    private String id;

    public ActionButtonComponent(String id, String title, String type, ActionComponent action) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ActionComponent getAction() {
        return action;
    }

    /**
     * "primary" gives 0, "secondary" gives 1, and any other value gives 2, including a different
     * case such as "Primary". A null type throws NullPointerException, because switching on a null
     * String does.
     */
    public int getButtonType() {
        switch (type) {
            case "primary":
                return 0;
            case "secondary":
                return 1;
            default:
                return 2;
        }
    }

    public String getId() {
        return id;
    }
}
