package com.quanerex.android.remedy.interfaces;

import com.quanerex.android.remedy.core.utils.Linkable;

/**
 * Interface for objects that need to listen to linkable events.
 */
public interface LinkableListener {
    /**
     * SharedChallengeViewModel handles both callbacks identically, publishing the given linkable.
     */
    void linkable(Linkable linkableObject);

    void onClose(Linkable linkableObject);
}
