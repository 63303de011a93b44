/*
 * Groups event data maps under one section id, starting with the map given at construction;
 * PrintEventDao appends further maps.
 */
package com.quanerex.android.wallet.home.tracking.printmodel.dao;

import java.util.ArrayList;
import java.util.Map;

public class PrintEntry {

    public final String sectionId;

    public final ArrayList eventDataList;

    public PrintEntry(String sectionId, Map eventData) {
        this.sectionId = sectionId;
        this.eventDataList = new ArrayList();
        this.eventDataList.add(eventData);
    }
}
