/*
 * Binds the congrats warning-row layout, whose root FrameLayout has one required child, the
 * action_share button. bind throws with that id's resource name when the button is missing, and
 * inflate builds the layout without a parent before binding it.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class CongratsImportantWarningRowBinding implements ViewBinding {
    public final AndesButton actionShare;
    /**
     * Always the same object as root, because bind passes the one FrameLayout for both.
     */
    public final FrameLayout container;
    public final FrameLayout root;

    private CongratsImportantWarningRowBinding(FrameLayout rootView, AndesButton actionShare, FrameLayout container) {
        this.root = rootView;
        this.actionShare = actionShare;
        this.container = container;
    }

    /**
     * There is only one required child, so there is no nesting: the id is either found or
     * reported.
     */
    public static CongratsImportantWarningRowBinding bind(View rootView) {
        int id = IdResources.action_share;
        AndesButton actionShare = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (actionShare != null) {
            // The cast runs only after the button was found, so a missing button is reported
            // before a wrong root type would be.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new CongratsImportantWarningRowBinding(frameLayout, actionShare, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CongratsImportantWarningRowBinding inflate(LayoutInflater inflater) {
        // With a null parent the row comes back detached and must be added to a container by the
        // caller.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_congrats_important_warning_row, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
