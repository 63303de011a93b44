/*
 * Holds one ShortListActivitiesView in a final public field set once at construction.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets;

public final class ShortListActivitiesHolder {

    public final ShortListActivitiesView view;

    public ShortListActivitiesHolder(final ShortListActivitiesView view) {
        this.view = view;
    }
}
