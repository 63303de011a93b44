/*
 * Gives typed access to the icon, title and subtitle of a limits detail row. inflate creates the
 * layout detached and passes it to bind. bind finds the three children in order and fails on the
 * first missing one. Only then does the private constructor store them.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class LimitsItemDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView detailIcon;

    @NonNull
    public final TextView detailSubtitle;

    @NonNull
    public final TextView detailTitle;

    private LimitsItemDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView detailIcon,
            @NonNull TextView detailSubtitle, @NonNull TextView detailTitle) {
        this.root = root;
        this.detailIcon = detailIcon;
        this.detailSubtitle = detailSubtitle;
        this.detailTitle = detailTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * id is set before each lookup, so the thrown message names the first missing view. If the
     * icon exists but limits_item_detail_subtitle does not, the title is never looked up.
     */
    @NonNull
    public static LimitsItemDetailBinding bind(@NonNull View view) {
        int id = DaManagementIds.limits_item_detail_icon;
        ImageView detailIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (detailIcon != null) {
            id = DaManagementIds.limits_item_detail_subtitle;
            TextView detailSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailSubtitle != null) {
                id = DaManagementIds.limits_item_detail_title;
                TextView detailTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (detailTitle != null) {
                    // The cast of the root to ConstraintLayout happens only after all three
                    // children are found.
                    return new LimitsItemDetailBinding((ConstraintLayout) view, detailIcon, detailSubtitle, detailTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LimitsItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_limits_item_detail, null, false));
    }
}
