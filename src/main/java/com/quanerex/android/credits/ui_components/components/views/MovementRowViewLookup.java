/*
 * Finds one child view of a MovementRowView by resource id, choosing which one from the $id fixed
 * at construction. Fourteen ids are covered: title, icons, chevron, containers, amount, date and
 * status elements, plus a shared badge pill id. Each invoke runs a fresh findViewById on the
 * receiver, and this class keeps no reference to any view it finds. The result can therefore
 * change if the row's hierarchy is replaced between calls.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.view.View;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the movement row's child views, chosen by {@code $id}.
 */
public final class MovementRowViewLookup implements Function0 {

    /**
     * Selector from 0 to 12 for explicit cases; any other value falls to the status icon lookup.
     */
    public final int $id;
    /**
     * The row whose subtree is searched; it must already contain the inflated layout for the
     * lookups to find anything.
     */
    public final MovementRowView receiver;

    public MovementRowViewLookup(MovementRowView receiver, int i) {
        this.$id = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        View findViewById;
        switch (this.$id) {
            case 0:
                int i = MovementRowView.CLASS_INIT_TRIGGER;
                // findViewById searches the receiver and its descendants and returns null when no
                // view carries the id, so callers may receive null.
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_title);
                break;
            case 1:
                int i2 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_icon);
                break;
            case 2:
                int i3 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_icon_no_border);
                break;
            case 3:
                int i4 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_alt_icon);
                break;
            case 4:
                int i5 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_chevron);
                break;
            case 5:
                int i6 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_icon_container);
                break;
            case 6:
                int i7 = MovementRowView.CLASS_INIT_TRIGGER;
                // Unlike the other cases, this id comes from the badge component rather than a
                // movement_row id, so the pill must be part of this row's hierarchy to be found.
                findViewById = this.receiver.findViewById(ComponentIds.badge_icon_pill);
                break;
            case 7:
                int i8 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_container);
                break;
            case 8:
                int i9 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_texts_container);
                break;
            case 9:
                int i10 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_title_center);
                break;
            case 10:
                int i11 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_amount);
                break;
            case 11:
                int i12 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_date);
                break;
            case 12:
                int i13 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_status_text);
                break;
            // Handles id 13 and every out-of-range id, for example 14 or -1. All of them search
            // for movement_row_status_icon.
            default:
                int i14 = MovementRowView.CLASS_INIT_TRIGGER;
                findViewById = this.receiver.findViewById(ComponentIds.movement_row_status_icon);
                break;
        }
        // Returned as a plain View; callers cast it to the concrete type they expect.
        return findViewById;
    }
}
