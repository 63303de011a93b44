/*
 * Click handler that reports a tap on a group item to a GroupListener, passing the action's type,
 * the item and the owning GroupAdapter. All four are captured at construction, so one listener
 * instance is tied to one item. The type field picks a switch branch, but both branches make the
 * same call, so every type value gives the same result.
 */
package com.quanerex.android.remedy.adapters;

import android.view.View;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.GroupItem;

public final class GroupItemClickListener implements View.OnClickListener {

    public final Action action;
    public final GroupItem item;
    public final int type;
    public final GroupAdapter owner;
    public final GroupAdapter.GroupListener callback;

    public GroupItemClickListener(final GroupAdapter.GroupListener callback,
                           final Action action,
                           final GroupItem item,
                           final GroupAdapter owner, final int type) {
        this.type = type;
        this.callback = callback;
        this.action = action;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        final GroupAdapter owner = this.owner;
        final GroupItem item = this.item;
        final GroupAdapter.GroupListener callback = this.callback;
        final Action action = this.action;
        switch (type) {
            case 0:
                int i = GroupAdapter.GroupListener.DEFAULT_POSITION;
                // The action's type is read at click time; a null action or callback makes this
                // call throw NullPointerException.
                callback.onAction(action.getType(), item, owner);
                break;
            default:
                i = GroupAdapter.GroupListener.DEFAULT_POSITION;
                callback.onAction(action.getType(), item, owner);
                break;
        }
    }
}
