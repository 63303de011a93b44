/*
 * Binds the detail-operation layout, which holds two icon, title and subtitle groups, one for the
 * detail and one for the operation. inflate creates the tree with no parent and hands it to bind.
 * bind requires eight children in a fixed order: each icon, its FrameLayout container, and the two
 * text views. It throws at the first one that is absent, naming that ID. The two containers are
 * only checked and then dropped, so callers get six child fields plus the root.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DetailOperationBinding implements ViewBinding {

    /**
     * Root of the layout, cast to ConstraintLayout in bind and returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;

    public final CanvasImageView detailIcon;

    public final AndesTextView detailSubtitle;

    public final AndesTextView detailTitle;

    public final CanvasImageView operationIcon;

    public final AndesTextView operationSubtitle;

    public final AndesTextView operationTitle;

    /**
     * Takes both icon containers so that bind can pass everything it found, but stores neither;
     * only the root, two icons and four text views become fields.
     */
    private DetailOperationBinding(final ConstraintLayout rootView, final CanvasImageView detailIcon, final FrameLayout detailIconContainer, final AndesTextView detailSubtitle, final AndesTextView detailTitle, final CanvasImageView operationIcon, final FrameLayout operationIconContainer, final AndesTextView operationSubtitle, final AndesTextView operationTitle) {
        this.rootView = rootView;
        this.detailIcon = detailIcon;
        this.detailSubtitle = detailSubtitle;
        this.detailTitle = detailTitle;
        this.operationIcon = operationIcon;
        this.operationSubtitle = operationSubtitle;
        this.operationTitle = operationTitle;
    }

    public static DetailOperationBinding bind(final View rootView) {
        // id always carries the ID of the most recent lookup; when one returns null the nested ifs
        // fall through and the throw below uses it. For example, if operation_icon_container is
        // missing, five lookups succeed first and the message names operation_icon_container.
        int id;
        id = MoneyInViewIds.detail_icon;
        // detail_icon is checked before its container, so a layout missing both reports
        // detail_icon.
        final CanvasImageView detailIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (detailIcon != null) {
            id = MoneyInViewIds.detail_icon_container;
            final FrameLayout detailIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailIconContainer != null) {
                id = MoneyInViewIds.detail_subtitle;
                final AndesTextView detailSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (detailSubtitle != null) {
                    id = MoneyInViewIds.detail_title;
                    final AndesTextView detailTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (detailTitle != null) {
                        id = MoneyInViewIds.operation_icon;
                        final CanvasImageView operationIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                        if (operationIcon != null) {
                            id = MoneyInViewIds.operation_icon_container;
                            final FrameLayout operationIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (operationIconContainer != null) {
                                id = MoneyInViewIds.operation_subtitle;
                                final AndesTextView operationSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (operationSubtitle != null) {
                                    id = MoneyInViewIds.operation_title;
                                    final AndesTextView operationTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (operationTitle != null) {
                                        // The cast requires the layout's root element to be a
                                        // ConstraintLayout; otherwise a ClassCastException
                                        // replaces the missing-view error.
                                        return new DetailOperationBinding((ConstraintLayout) rootView, detailIcon, detailIconContainer, detailSubtitle, detailTitle, operationIcon, operationIconContainer, operationSubtitle, operationTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this point; the resource name makes the exception say which
        // view was missing instead of giving a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The tree is inflated without a parent and left unattached, so the caller must place
     * getRoot() in a hierarchy.
     */
    public static DetailOperationBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_ui_components_detail_operation;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}
