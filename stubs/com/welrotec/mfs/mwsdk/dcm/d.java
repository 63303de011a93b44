// Stand-in for the HCE card SDK's digitized card (the vendor SDK is not served by any registry).
// Only the members the app calls: its AID list, which the app reorders and locks per AID.
package com.welrotec.mfs.mwsdk.dcm;

import java.util.ArrayList;
import java.util.List;

public class d {
    private final List<b> aids;

    public d(List<b> aids) {
        this.aids = aids == null ? null : new ArrayList<>(aids);
    }

    public boolean isMultiAids() { return aids != null && aids.size() > 1; }

    public List<b> getAllAids() { return aids; }

    public void updateAidList(List<b> newAids) {
        if (newAids != aids) {
            aids.clear();
            aids.addAll(newAids);
        }
    }
}
