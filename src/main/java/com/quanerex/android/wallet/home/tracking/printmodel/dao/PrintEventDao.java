/*
 * Merges PrintableComponents into per-section PrintEntry groups. When a component's section id
 * matches an existing entry, its data is appended to that entry's list unless the containment
 * check finds it. Otherwise a new entry is created, provided section id, component id and event
 * data are all non-null.
 */
package com.quanerex.android.wallet.home.tracking.printmodel.dao;

import com.quanerex.android.wallet.home.tracking.printmodel.PrintableComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrintEventDao {

    public final ArrayList entries = new ArrayList();

    public final void addComponent(PrintableComponent component) {
        boolean added = false;

        for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
            PrintEntry entry = (PrintEntry) iterator.next();
            // A null section id never matches, so such a component is never merged. Every matching
            // entry is updated, not only the first.
            if ((entry.sectionId != null) && (component.sectionId != null) && entry.sectionId.equals(component.sectionId)) {
                HashMap eventData = component.eventData;
                ArrayList entryList = entry.eventDataList;
                if (entryList != null) {
                    Iterator iterator2 = entryList.iterator();
                    boolean containInList = false;
                    while (iterator2.hasNext()) {
                        Map dataMap = (Map) iterator2.next();
                        if (dataMap.containsValue(eventData)) {
                            containInList = true;
                            break;
                        }
                    }
                    if (!containInList) {
                        entryList.add(eventData);
                    }
                }
                // Set on any section match, even when nothing was appended, which prevents a
                // second entry for that section.
                added = true;
            }
        }

        if (!added && (component.sectionId != null)
                && component.componentId != null
                && component.eventData != null) {
            entries.add(new PrintEntry(component.sectionId, component.eventData));
        }
    }
}
