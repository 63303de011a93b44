/*
 * Rebuilds a pending-items section into a new response whose items drop their image. Each item
 * goes through the eighteen-argument PendingsItemResponse constructor, with null in the eleventh,
 * image, position and every other field read from the source item. The header, sheet, event data
 * and experiments of the input pass into the new section as read from it.
 */
package com.quanerex.android.pendingscontainer;

import com.quanerex.android.pendingscontainer.response.BadgeResponse;
import com.quanerex.android.pendingscontainer.response.ButtonResponse;
import com.quanerex.android.pendingscontainer.response.MarkerResponse;
import com.quanerex.android.pendingscontainer.response.OverflowMenuResponse;
import com.quanerex.android.pendingscontainer.response.PendingTextResponse;
import com.quanerex.android.pendingscontainer.response.PendingsHeaderResponse;
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse;
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkerSectionMapper {
    public static final MarkerSectionMapper INSTANCE = new MarkerSectionMapper();

    private MarkerSectionMapper() {
    }

    // Copies the section keeping each item's marker and leaving out its image.
    public static PendingsSectionResponse copySection(PendingsSectionResponse pendingsSection) {
        // A null section gives null, not an empty section.
        if (pendingsSection == null) {
            return null;
        }
        PendingsHeaderResponse header = pendingsSection.getHeader();
        List<PendingsItemResponse> items = pendingsSection.getItems();
        INSTANCE.getClass();
        // The item list is always new, so a null input list becomes an empty list and the input
        // list is never changed.
        ArrayList arrayList = new ArrayList();
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                PendingsItemResponse pendingsItemResponse = (PendingsItemResponse) it.next();
                // Title, subtitle, marker, badge, button and overflow menu are cast to their
                // response types, so an item holding another implementation throws
                // ClassCastException; a null element throws NullPointerException at getId.
                arrayList.add(new PendingsItemResponse(pendingsItemResponse.getId(), pendingsItemResponse.getAccessibilityText(), (PendingTextResponse) pendingsItemResponse.getTitle(), (PendingTextResponse) pendingsItemResponse.getSubtitle(), pendingsItemResponse.getLink(), pendingsItemResponse.getBackgroundColor(), pendingsItemResponse.getBackgroundColorPressed(), (MarkerResponse) pendingsItemResponse.getMarker(), (BadgeResponse) pendingsItemResponse.getBadge(), (ButtonResponse) pendingsItemResponse.getButton(), null, (OverflowMenuResponse) pendingsItemResponse.getOverflowMenu(), pendingsItemResponse.getBusinessUnit(), pendingsItemResponse.getBusinessLine(), pendingsItemResponse.getFlow(), pendingsItemResponse.getSubflow(), pendingsItemResponse.getReferenceId(), pendingsItemResponse.getEventData()));
            }
        }
        // Items keep the order in which the input list iterates them.
        return new PendingsSectionResponse(header, arrayList, pendingsSection.getSheet(), pendingsSection.getEventData(), pendingsSection.getExperiments());
    }
}
