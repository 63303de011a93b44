/*
 * Binds an inflated chip message widget by resolving its badge and text children by id once and
 * exposing them as fields with the root. bind looks up the badge, then the text, and throws naming
 * the first absent one.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView;

public final class ChipMessageWidgetBinding implements ViewBinding {
    public final BadgeView badge;
    public final View rootView;
    public final AndesTextView text;

    private ChipMessageWidgetBinding(View view, BadgeView badgeView, AndesTextView andesTextView) {
        this.rootView = view;
        this.badge = badgeView;
        this.text = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ChipMessageWidgetBinding bind(View view) {
        // The badge is checked first, so when both children are missing only the badge id is
        // reported and the text lookup never runs.
        int id = WidgetIds.wallet_home_chip_message_widget_badge;
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, id);
        if (badgeView != null) {
            id = WidgetIds.wallet_home_chip_message_widget_text;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                return new ChipMessageWidgetBinding(view, badgeView, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
