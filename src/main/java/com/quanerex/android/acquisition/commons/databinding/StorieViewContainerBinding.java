/*
 * Wraps a view tree with a ConstraintLayout root and exposes its required children as final
 * fields. The bind method looks up each child id in a fixed order and stops at the first one that
 * is missing, throwing an exception that names that id. It builds the object only when every
 * lookup succeeds. The footer area is bound by passing its view to
 * StorieViewFooterContainerBinding.bind, so this binding holds a nested binding. inflate creates
 * the tree from its layout and then goes through the same bind path.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.CommonsId;
import com.quanerex.android.acquisition.commons.CommonsLayout;

/**
 * The constructor is private, so instances come only from bind or inflate, and every field is
 * non-null once the object is built.
 */
public final class StorieViewContainerBinding implements ViewBinding {
    public final ImageView closeButton;
    public final FrameLayout currentlyDisplayedView;
    public final StorieViewFooterContainerBinding includeFooterContainer;
    public final View left;
    public final LinearLayout linearProgressIndicator;
    public final ConstraintLayout rootView;
    public final View right;

    /**
     * The barrier, guideline and second ConstraintLayout arguments are not stored; their lookups
     * in bind only make those views required.
     */
    private StorieViewContainerBinding(ConstraintLayout rootView2, Barrier barrier, ImageView closeButton2, ConstraintLayout constraintLayout, FrameLayout currentlyDisplayedView2, Guideline guideline, StorieViewFooterContainerBinding includeFooterContainer2, View left2, LinearLayout linearProgressIndicator2, View right2) {
        this.rootView = rootView2;
        this.closeButton = closeButton2;
        this.currentlyDisplayedView = currentlyDisplayedView2;
        this.includeFooterContainer = includeFooterContainer2;
        this.left = left2;
        this.linearProgressIndicator = linearProgressIndicator2;
        this.right = right2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static StorieViewContainerBinding bind(View rootView2) {
        // i always holds the id of the most recent lookup, so a failed check reports exactly that
        // view. For example, if the barrier is found but closeButton is absent, i equals
        // CommonsId.closeButton and that name appears in the message.
        int i = CommonsId.barrierBottom;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView2, i);
        if (barrier != null) {
            i = CommonsId.closeButton;
            ImageView closeButton2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
            if (closeButton2 != null) {
                // The cast runs only after two lookups succeed. A root that is not a
                // ConstraintLayout therefore raises ClassCastException here, not the missing-view
                // error.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                i = CommonsId.currentlyDisplayedView;
                FrameLayout currentlyDisplayedView2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                if (currentlyDisplayedView2 != null) {
                    i = CommonsId.guidelineMiddle;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView2, i);
                    if (guideline != null) {
                        i = CommonsId.includeFooterContainer;
                        // The footer is found as a plain View so the nested binding can check its
                        // own children. Any exception thrown by that nested bind propagates out of
                        // this method unchanged.
                        View footerContainerView = ViewBindings.findChildViewById(rootView2, i);
                        if (footerContainerView != null) {
                            StorieViewFooterContainerBinding footerContainerBinding = StorieViewFooterContainerBinding.bind(footerContainerView);
                            i = CommonsId.left;
                            View leftView = ViewBindings.findChildViewById(rootView2, i);
                            if (leftView != null) {
                                i = CommonsId.linearProgressIndicator;
                                LinearLayout linearProgressIndicator2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                if (linearProgressIndicator2 != null) {
                                    i = CommonsId.right;
                                    View rightView = ViewBindings.findChildViewById(rootView2, i);
                                    if (rightView != null) {
                                        // The same root object is passed both as rootView and as
                                        // the layout argument, which is dropped.
                                        return new StorieViewContainerBinding(constraintLayout, barrier, closeButton2, constraintLayout, currentlyDisplayedView2, guideline, footerContainerBinding, leftView, linearProgressIndicator2, rightView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id held in
        // i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    public static StorieViewContainerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add getRoot() to a container.
        return bind(layoutInflater.inflate(CommonsLayout.commons_storie_view_container, null, false));
    }
}
