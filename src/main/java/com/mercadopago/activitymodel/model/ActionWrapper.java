/*
 * Groups one main action with any number of other actions; the main action may come back null,
 * while a missing other list reads as an empty list.
 */
package com.mercadopago.activitymodel.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Model
public class ActionWrapper implements Serializable {

    private ActionDescription main;
    private List<ActionDescription> other;

    public ActionDescription getActionDescriptionMainList() {
        return main;
    }

    public List<ActionDescription> getActionDescriptionOtherList() {
        return other == null ? Collections.<ActionDescription>emptyList() : other;
    }
}
