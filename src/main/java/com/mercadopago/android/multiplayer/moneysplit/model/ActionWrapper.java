/*
 * Groups the actions shown for a result: one main action plus a list of other actions. Only the
 * list is guarded against a missing value.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Model
public class ActionWrapper implements Serializable {

    private ActionDescription main;
    private List<ActionDescription> other;

    public ActionWrapper() {
    }

    public List<ActionDescription> getActionDescriptionOtherList() {
        return returnActionDescriptionEmptyIfNull(other);
    }

    /**
     * Unlike the other list, main is returned as stored and is null when the payload leaves it
     * out.
     */
    public ActionDescription getActionDescriptionMainList() {
        return main;
    }

    /**
     * Falls back to the shared immutable empty list, so callers can iterate over the result safely
     * but cannot add to it.
     */
    private List<ActionDescription> returnActionDescriptionEmptyIfNull(List<ActionDescription> list) {
        return list == null ? Collections.<ActionDescription>emptyList() : list;
    }
}
