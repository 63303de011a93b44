/*
 * Binds the notification row, whose layout root is itself an AndesMessage, so the binding holds
 * that single view under two names and looks up no children.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidNotificationRowBinding implements ViewBinding {
    public final AndesMessage message;
    public final AndesMessage rootView;

    private PrepaidNotificationRowBinding(AndesMessage rootView, AndesMessage message) {
        this.rootView = rootView;
        this.message = message;
    }

    public static PrepaidNotificationRowBinding bind(View view) {
        // This is the only check bind makes. A null view fails here with a NullPointerException
        // carrying "rootView", and a view of another type fails on the cast below with a
        // ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        AndesMessage andesMessage = (AndesMessage) view;
        return new PrepaidNotificationRowBinding(andesMessage, andesMessage);
    }

    public static PrepaidNotificationRowBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_notification_row, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
