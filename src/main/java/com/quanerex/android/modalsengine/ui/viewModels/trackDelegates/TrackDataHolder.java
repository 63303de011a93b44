/*
 * Holds one mutable string-to-string map of event data, created empty along with the holder.
 */
package com.quanerex.android.modalsengine.ui.viewModels.trackDelegates;

import java.util.HashMap;

public final class TrackDataHolder {
    public final HashMap<String, String> eventData = new HashMap<>();
}
