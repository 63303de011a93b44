/*
 * Converts an ActionResponse into an ActionModel2. Label, link and event are copied across, and
 * the type string becomes an int code; a response without a label yields null.
 */
package com.quanerex.android.instore.reviews.retrieve.repository;

import com.quanerex.android.instore.reviews.retrieve.domain.model.ActionModel2;
import com.quanerex.android.instore.reviews.retrieve.domain.response.ActionResponse;

public final class ActionMapper {

    // Maps the action type: "button" or unknown -> 0, "secondary" -> 1, "link" -> 2
    public static ActionModel2 map(ActionResponse typedInput) {
        // Callers must handle null, because an action with no label is dropped here.
        if (typedInput.getLabel() == null) {
            return null;
        }
        String label = typedInput.getLabel();
        String link = typedInput.getLink();
        String type = typedInput.getType();
        int i = 0;
        // The hash narrows the candidate and equals confirms it, so another string with the same
        // hash still stays 0; for example, "secondary" gives 1 and a null type gives 0.
        if (type != null) {
            int hashCode = type.hashCode();
            if (hashCode != -1377687758) {
                if (hashCode != -817598092) {
                    if (hashCode == 3321850 && type.equals("link")) {
                        i = 2;
                    }
                } else if (type.equals("secondary")) {
                    i = 1;
                }
            } else {
                type.equals("button");
            }
        }
        return new ActionModel2(label, link, i, typedInput.getEvent());
    }
}
