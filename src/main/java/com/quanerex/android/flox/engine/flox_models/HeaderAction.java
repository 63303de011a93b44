package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * A model that represents a header menu Action.
 */
@Model
public class HeaderAction extends Action implements Serializable {

    private static final long serialVersionUID = 5994962143182859939L;

    private final boolean menuAction;

    private int id;

    public HeaderAction(final HeaderActionBuilder builder) {
        super(builder);
        // id starts at 0 and menuAction at false. Only id can change later, through setId.
        id = 0;
        menuAction = false;
    }

    /**
     * Gets the menu action id.
     *
     * @return the menu action id.
     */
    public int getId() {
        return id;
    }

    @Override
    public String getText() {
        final String actionText = super.getText();
        if (actionText == null) {
            // Without text, the identity hash code is used, for example 12345 becomes "12345". It
            // differs between instances and between runs, so it is not a stable key.
            return Integer.toString(hashCode());
        } else {
            return actionText;
        }
    }

    /**
     * Gets a boolean true if the menu action is not a normal action for the header.
     *
     * @return a boolean indicating if the action is a menu action.
     */
    public boolean isMenuAction() {
        return menuAction;
    }

    /**
     * Sets an id to the menu action so that on action click it can be identified to be matched against
     * declared actions.
     *
     * @param id the assigned id to this action.
     */
    public void setId(final int id) {
        this.id = id;
    }

    /**
     * Builder class for {@link HeaderAction}.
     */
    public static class HeaderActionBuilder extends Action.ActionBuilder {

        /**
         * Default builder.
         */
        public HeaderActionBuilder() {
            super();
        }
    }
}
