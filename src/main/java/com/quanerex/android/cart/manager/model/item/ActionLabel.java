/*
 * Extends Label with an action, a help entry and a message, each read and written through plain
 * accessors. Equality and hash codes are inherited from Label, so they ignore these three fields:
 * two ActionLabels that differ only in their action compare equal.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.Help;

import java.io.Serializable;

public class ActionLabel extends Label implements Serializable {

    public ActionLabel() {
        super();
    }

    public Action getAction() {
        return action;
    }

    public Help getHelp() {
        return help;
    }

    public String getMessage() {
        return message;
    }

    public void setAction(final Action newAction) {
        this.action = newAction;
    }

    public void setHelp(final Help newHelp) {
        this.help = newHelp;
    }

    public void setMessage(final String newMessage) {
        this.message = newMessage;
    }

    private Action action;

    private Help help;

    private String message;
}
