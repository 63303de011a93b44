/*
 * Binds the empty-state layout, whose LinearLayout root holds an action button, an image, a title
 * and a subtitle. inflate creates the layout detached and hands it to bind. bind resolves each
 * child by id and throws a NullPointerException naming the first missing one, so a constructed
 * binding never holds a null view.
 */
package com.quanerex.android.da_ops_management.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_ops_management.core.DaOpsResourceIds;
import com.quanerex.android.da_ops_management.core.LayoutResourceIds;

public final class LimitsEmptyStateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AndesButton actionButton;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final AndesTextView subtitle;

    @NonNull
    public final AndesTextView title;

    /**
     * Field names differ from the layout ids: btnAction becomes actionButton, ivEmpty becomes
     * emptyImage, tvSubTitle becomes subtitle and tvTitle becomes title. Searching by id name will
     * not find these fields.
     */
    private LimitsEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull AndesButton btnAction,
        @NonNull ImageView ivEmpty, @NonNull AndesTextView tvSubTitle, @NonNull AndesTextView tvTitle) {
        this.rootLayout = rootView;
        this.actionButton = btnAction;
        this.emptyImage = ivEmpty;
        this.subtitle = tvSubTitle;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LimitsEmptyStateBinding bind(@NonNull View rootView) {
        int id = DaOpsResourceIds.btnAction;
        AndesButton btnAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.iv_empty;
        ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.tv_sub_title;
        AndesTextView tvSubTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.tvTitle;
        AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new LimitsEmptyStateBinding((LinearLayout) rootView, btnAction, ivEmpty, tvSubTitle, tvTitle);
    }

    @NonNull
    public static LimitsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutResourceIds.da_ops_management_core_limits_empty_state, null, false);
        return bind(root);
    }
}
