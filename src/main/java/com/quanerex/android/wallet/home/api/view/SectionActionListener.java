package com.quanerex.android.wallet.home.api.view;

import androidx.annotation.NonNull;

/**
 * Section listener to handle section actions
 */
public interface SectionActionListener {

    /**
     * Called with an action for a section
     *
     * @param sectionId The ID of the section.
     * @param action   The action to be performed
     */
    void onSectionAction(final @NonNull String sectionId, final @NonNull String action);
}
