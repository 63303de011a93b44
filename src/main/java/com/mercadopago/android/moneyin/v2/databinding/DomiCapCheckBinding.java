/*
 * Binds the cap-check screen's layout to typed fields. bind looks up nine required children in
 * this order: button group, inner container, close button, error container, icon, loading screen,
 * scroll view, subtitle and title. It stops at the first one missing. Only when all are present
 * does it cast the root and call the private constructor. inflate is the usual entry point: it
 * creates the tree detached and delegates to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class DomiCapCheckBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButtonGroup buttonGroup;
    public final ConstraintLayout damiContainer;
    public final ImageView damiCapcheckIcon;
    public final ScrollView capcheckContainer;
    public final AndesTextView capcheckSubtitle;
    public final AndesTextView capcheckTitle;
    public final ImageView closeButton;
    public final FrameLayout errorViewCapcheck;
    public final LoadingScreen loadingCapcheck;

    /**
     * Arguments follow lookup order, not field order. The first ImageView becomes closeButton and
     * the second damiCapcheckIcon. The first AndesTextView becomes capcheckSubtitle and the second
     * capcheckTitle. Swapping two arguments of the same type would still compile but bind the
     * wrong widgets.
     */
    private DomiCapCheckBinding(ConstraintLayout constraintLayout, AndesButtonGroup andesButtonGroup, ConstraintLayout constraintLayout2, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, LoadingScreen loadingScreen, ScrollView scrollView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.buttonGroup = andesButtonGroup;
        this.damiContainer = constraintLayout2;
        this.closeButton = imageView;
        this.errorViewCapcheck = frameLayout;
        this.damiCapcheckIcon = imageView2;
        this.loadingCapcheck = loadingScreen;
        this.capcheckContainer = scrollView;
        this.capcheckSubtitle = andesTextView;
        this.capcheckTitle = andesTextView2;
    }

    public static DomiCapCheckBinding bind(View view) {
        // Each step overwrites id before its lookup, so after a null result id names the view that
        // failed.
        int id = R.id.button_group;
        AndesButtonGroup andesButtonGroup = (AndesButtonGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButtonGroup != null) {
            id = R.id.cl_dami_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.close_button;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.error_view_capcheck;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.iv_dami_capcheck;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.loading_capcheck;
                            LoadingScreen loadingScreen = (LoadingScreen) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (loadingScreen != null) {
                                id = R.id.sv_capcheck_container;
                                ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    id = R.id.tv_dami_capcheck_subtitle;
                                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (andesTextView != null) {
                                        id = R.id.tv_dami_capcheck_title;
                                        AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (andesTextView2 != null) {
                                            // The root cast comes last, so a wrong root type only
                                            // shows up after every child lookup has succeeded.
                                            return new DomiCapCheckBinding((ConstraintLayout) view, andesButtonGroup, constraintLayout, imageView, frameLayout, imageView2, loadingScreen, scrollView, andesTextView, andesTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through the scroll view is found but the subtitle is not, id
        // holds tv_dami_capcheck_subtitle. The title is never looked up, and the message names the
        // subtitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DomiCapCheckBinding inflate(LayoutInflater layoutInflater) {
        // The tree is inflated without a parent and not attached; the caller must add getRoot() to
        // a container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_cap_check, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
