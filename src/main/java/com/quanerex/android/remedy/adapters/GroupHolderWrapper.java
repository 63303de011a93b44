/*
 * Wraps one ValueListAdapter under the ActionHolderContract type, keeping it unchanged in a final
 * field.
 */
package com.quanerex.android.remedy.adapters;

public final class GroupHolderWrapper implements ActionHolderContract {

    public final ValueListAdapter group;

    public GroupHolderWrapper(final ValueListAdapter group) {
        this.group = group;
    }
}
