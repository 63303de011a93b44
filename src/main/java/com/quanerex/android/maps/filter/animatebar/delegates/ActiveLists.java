/*
 * Raw lists of holders whose animations have been started: the add runnable fills activeHolders,
 * the change runnable fills activeAdds and the move runnable fills activeMoves.
 */
package com.quanerex.android.maps.filter.animatebar.delegates;

import java.util.ArrayList;

public final class ActiveLists {
    public final ArrayList activeAdds;
    public final ArrayList activeChanges;
    public final ArrayList activeHolders;
    public final ArrayList activeMoves;

    public ActiveLists() {
        this.activeHolders = new ArrayList();
        this.activeMoves = new ArrayList();
        this.activeChanges = new ArrayList();
        this.activeAdds = new ArrayList();
    }
}
