/*
 * Four raw lists, created eagerly with the object; the final fields keep the same list instances
 * for the object's lifetime.
 */
package com.quanerex.android.maps.filter.animatebar.delegates;

import java.util.ArrayList;

public final class RemovalLists {
    public final ArrayList removedAdds = new ArrayList();
    public final ArrayList removedMoves = new ArrayList();
    public final ArrayList removedChanges = new ArrayList();
    public final ArrayList removedHolders = new ArrayList();
}
