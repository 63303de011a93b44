/*
 * Binds the badge view layout, which holds a dot badge, an icon pill and a pill badge under one
 * ConstraintLayout root. inflate creates the layout with no parent and hands its root to bind.
 * bind looks up the three badges in order and throws as soon as one is absent.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class AndesBadgeViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesBadgeDot andesBadgeDot;

    public final AndesBadgeIconPill andesBadgeIconPill;

    public final AndesBadgePill andesBadgePill;

    private AndesBadgeViewBinding(ConstraintLayout constraintLayout, AndesBadgeDot andesBadgeDot, AndesBadgeIconPill andesBadgeIconPill, AndesBadgePill andesBadgePill) {
        this.rootView = constraintLayout;
        this.andesBadgeDot = andesBadgeDot;
        this.andesBadgeIconPill = andesBadgeIconPill;
        this.andesBadgePill = andesBadgePill;
    }

    /**
     * ViewBindings.findChildViewById searches below view, not view itself, so the root is not one
     * of the three lookups. It is cast to ConstraintLayout only after all three badges are found.
     */
    public static AndesBadgeViewBinding bind(View view) {
        int id = ComponentIds.andes_badge_dot;
        AndesBadgeDot andesBadgeDot = (AndesBadgeDot) ViewBindings.findChildViewById(view, id);
        if (andesBadgeDot != null) {
            id = ComponentIds.andes_badge_icon_pill;
            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
            if (andesBadgeIconPill != null) {
                id = ComponentIds.andes_badge_pill;
                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
                if (andesBadgePill != null) {
                    return new AndesBadgeViewBinding((ConstraintLayout) view, andesBadgeDot, andesBadgeIconPill, andesBadgePill);
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing badge. For
        // example, it names andes_badge_icon_pill when the dot is found but the icon pill is not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AndesBadgeViewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_andes_badge_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
