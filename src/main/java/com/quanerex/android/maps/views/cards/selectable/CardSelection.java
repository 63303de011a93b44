/*
 * Holds a list of card options and lazily chooses a selected one. Reading the selection falls back
 * to the first option, or to an empty-id item when there are none, and then caches the result. The
 * text form lists the options and the selection using CardTextBuilder.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.text.TextUtils;

import java.util.ArrayList;

public class CardSelection {

    public final ArrayList options = new ArrayList();
    public CardItemId selectedOption;

    /**
     * Once a selection is cached, it is returned as-is, even if options are added or removed
     * later. With an empty list, the fallback empty-id item is stored, so later calls keep
     * returning that same item.
     */
    public final CardItemId getSelectedOption() {
        CardItemId option = this.selectedOption;
        if (option == null) {
            ArrayList list = this.options;
            if (list.isEmpty()) {
                option = new CardItemId("");
            } else {
                option = (CardItemId) list.get(0);
            }
        }

        this.selectedOption = option;
        return option;
    }

    @Override
    public String toString() {
        CardTextBuilder text = new CardTextBuilder();
        // The "title" line is never added, because addLine skips the empty value.
        text.addLine("", "title");

        ArrayList list = this.options;
        if (!list.isEmpty()) {
            // The line is added directly so the joined options appear in brackets, for example
            // "list: [a, b]"; no line is added for an empty list.
            text.text.add(String.format("%1$s: [%2$s]", "list", TextUtils.join(", ", list)));
        }

        // A null selection adds nothing, and an empty-id selection is dropped too, since its text
        // is the empty "{\n\n}" block.
        text.addObject(this.selectedOption, "selected_option");
        return text.toString();
    }

}
