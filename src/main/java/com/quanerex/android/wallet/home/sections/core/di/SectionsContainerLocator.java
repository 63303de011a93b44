/*
 * Keeps one process-wide SectionsContainer in a static field. locateComponent builds a
 * ProductionSectionContainer on the first call if none was set, so its context matters only then.
 * setComponent replaces the instance, and passing null forces a rebuild on the next locate.
 */
package com.quanerex.android.wallet.home.sections.core.di;

import android.content.Context;

public final class SectionsContainerLocator {

    private static SectionsContainer sectionsContainer;

    private SectionsContainerLocator() {
        // Utility Class.
    }

    public static void setComponent(final SectionsContainer sectionsContainer) {
        SectionsContainerLocator.sectionsContainer = sectionsContainer;
    }

    public static SectionsContainer locateComponent(final Context context) {
        if (sectionsContainer == null) {
            setComponent(new ProductionSectionContainer(context));
        }

        return sectionsContainer;
    }
}
