/*
 * Pairs an inflated banner view with the message component inside it, found by id once in bind.
 * Instances come only from bind, which throws a NullPointerException naming the id when that child
 * cannot be found below the given view.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class AlertBannerBinding implements ViewBinding {
    public final View rootView;
    public final AndesMessage message;

    private AlertBannerBinding(View view, AndesMessage andesMessage) {
        this.rootView = view;
        this.message = andesMessage;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static AlertBannerBinding bind(View view) {
        int id = WidgetIds.wallet_home_alert_banner;
        // A child with this id but a different class makes the cast throw ClassCastException
        // before the null check is reached.
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
        if (andesMessage != null) {
            return new AlertBannerBinding(view, andesMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
