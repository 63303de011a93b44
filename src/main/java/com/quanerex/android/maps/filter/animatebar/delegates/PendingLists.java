/*
 * Queues of batches still waiting to run. Each entry is a list of holders (adds), ChangeInfo
 * (changes) or MoveInfo (moves), and the matching runnable claims and removes it.
 */
package com.quanerex.android.maps.filter.animatebar.delegates;

import java.util.ArrayList;

public final class PendingLists {
    public final ArrayList pendingAdds;
    public final ArrayList pendingChanges;
    public final ArrayList pendingMoves;

    public PendingLists() {
        this.pendingAdds = new ArrayList();
        this.pendingMoves = new ArrayList();
        this.pendingChanges = new ArrayList();
    }
}
