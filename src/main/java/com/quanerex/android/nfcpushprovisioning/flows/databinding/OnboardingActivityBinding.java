/*
 * Binds the onboarding screen's layout to typed view references. inflate builds the view tree from
 * the onboarding layout and passes it to bind, which looks up each required child by resource ID,
 * casts it to its expected widget type and stores it in a public final field. The child found
 * under the redirect ID is not kept as a plain view; it is bound through
 * RedirectWalletBinding.bind, so the widgets inside it are reached through the redirect field.
 * Binding is all-or-nothing: the first missing child stops the lookups and raises a
 * NullPointerException naming that ID, and no partly filled binding is ever returned.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * each reference is set once during binding and never changes afterwards.
 */
public final class OnboardingActivityBinding implements ViewBinding {

    /**
     * Root of the bound layout; bind casts the view it is given to ConstraintLayout, so a layout
     * whose root is another type fails with a ClassCastException once all children have been
     * found.
     */
    public final ConstraintLayout rootView;

    public final ImageView btnIconSamsung;
    public final TextView btnLabel;
    public final AndesTextView btnLabelSamsung;
    public final LinearLayout buttonCustom;
    public final LinearLayout buttonSamsungCustom;
    public final Toolbar navigationToolbar;
    public final AndesTextView onboardingBody;
    public final ConstraintLayout onboardingButtonContainer;
    public final ImageView onboardingImageview;
    public final NestedScrollView onboardingScrollview;
    public final RecyclerView onboardingStepsContainer;
    public final AndesTextView onboardingTitle;
    /**
     * Nested binding over the view found under the redirect ID; its getRoot returns that view, and
     * its own fields hold the widgets inside it.
     */
    public final RedirectWalletBinding redirect;
    public final AndesButton redirectComboVirtual;

    // The barrier and the button icon are required in the layout but are not kept as fields.
    private OnboardingActivityBinding(ConstraintLayout rootView, Barrier barrierBelowButtons, ImageView btnIcon, ImageView btnIconSamsung, TextView btnLabel, AndesTextView btnLabelSamsung, LinearLayout buttonCustom, LinearLayout buttonSamsungCustom, Toolbar navigationToolbar, AndesTextView onboardingBody, ConstraintLayout onboardingButtonContainer, ImageView onboardingImageview, NestedScrollView onboardingScrollview, RecyclerView onboardingStepsContainer, AndesTextView onboardingTitle, RedirectWalletBinding redirect, AndesButton redirectComboVirtual) {
        this.rootView = rootView;
        this.btnIconSamsung = btnIconSamsung;
        this.btnLabel = btnLabel;
        this.btnLabelSamsung = btnLabelSamsung;
        this.buttonCustom = buttonCustom;
        this.buttonSamsungCustom = buttonSamsungCustom;
        this.navigationToolbar = navigationToolbar;
        this.onboardingBody = onboardingBody;
        this.onboardingButtonContainer = onboardingButtonContainer;
        this.onboardingImageview = onboardingImageview;
        this.onboardingScrollview = onboardingScrollview;
        this.onboardingStepsContainer = onboardingStepsContainer;
        this.onboardingTitle = onboardingTitle;
        this.redirect = redirect;
        this.redirectComboVirtual = redirectComboVirtual;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * layout_ attributes on the XML root are not resolved against any container.
     */
    public static OnboardingActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_onboarding_activity, null, false);
        return bind(root);
    }

    /**
     * Searches only the descendants of rootView, in a fixed order from barrier_below_buttons to
     * redirect_combo_virtual, and builds the binding only if every lookup succeeds.
     */
    public static OnboardingActivityBinding bind(View rootView) {
        // Each ID is stored in i before its lookup, so when a lookup returns null, control falls
        // out of every nested if with i still naming the missing view; the casts assume each ID
        // maps to the listed widget type, and a mismatch raises ClassCastException instead.
        int i = ResourceIds.barrier_below_buttons;
        Barrier barrierBelowButtons = (Barrier) ViewBindings.findChildViewById(rootView, i);
        if (barrierBelowButtons != null) {
            i = ResourceIds.btn_icon;
            ImageView btnIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (btnIcon != null) {
                i = ResourceIds.btn_icon_samsung;
                ImageView btnIconSamsung = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (btnIconSamsung != null) {
                    i = ResourceIds.btn_label;
                    TextView btnLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (btnLabel != null) {
                        i = ResourceIds.btn_label_samsung;
                        AndesTextView btnLabelSamsung = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                        if (btnLabelSamsung != null) {
                            i = ResourceIds.button_custom;
                            LinearLayout buttonCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (buttonCustom != null) {
                                i = ResourceIds.button_samsung_custom;
                                LinearLayout buttonSamsungCustom = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (buttonSamsungCustom != null) {
                                    i = ResourceIds.navigationToolbar;
                                    Toolbar navigationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
                                    if (navigationToolbar != null) {
                                        i = ResourceIds.onboarding_body;
                                        AndesTextView onboardingBody = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (onboardingBody != null) {
                                            i = ResourceIds.onboarding_button_container;
                                            ConstraintLayout onboardingButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (onboardingButtonContainer != null) {
                                                i = ResourceIds.onboarding_imageview;
                                                ImageView onboardingImageview = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                if (onboardingImageview != null) {
                                                    i = ResourceIds.onboarding_scrollview;
                                                    NestedScrollView onboardingScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                    if (onboardingScrollview != null) {
                                                        i = ResourceIds.onboarding_steps_container;
                                                        RecyclerView onboardingStepsContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                        if (onboardingStepsContainer != null) {
                                                            i = ResourceIds.onboarding_title;
                                                            AndesTextView onboardingTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (onboardingTitle != null) {
                                                                i = ResourceIds.redirect;
                                                                // Looked up as a plain View and passed to
                                                                // RedirectWalletBinding.bind, which checks the
                                                                // nested layout's own required children; if one of
                                                                // those is missing, the exception comes from that
                                                                // call and names the inner ID, not redirect.
                                                                View redirectView = ViewBindings.findChildViewById(rootView, i);
                                                                if (redirectView != null) {
                                                                    RedirectWalletBinding redirectBinding = RedirectWalletBinding.bind(redirectView);
                                                                    i = ResourceIds.redirect_combo_virtual;
                                                                    AndesButton redirectComboVirtual = (AndesButton) ViewBindings.findChildViewById(rootView, i);
                                                                    if (redirectComboVirtual != null) {
                                                                        // Reached only when all sixteen lookups returned a
                                                                        // view; the barrier and btnIcon are passed in only
                                                                        // so that their presence was checked.
                                                                        return new OnboardingActivityBinding((ConstraintLayout) rootView, barrierBelowButtons, btnIcon, btnIconSamsung, btnLabel, btnLabelSamsung, buttonCustom, buttonSamsungCustom, navigationToolbar, onboardingBody, onboardingButtonContainer, onboardingImageview, onboardingScrollview, onboardingStepsContainer, onboardingTitle, redirectBinding, redirectComboVirtual);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if onboarding_body is absent, i was set to that ID just before the failed
        // lookup and no later assignment ran, so getResourceName yields a name of the form
        // package:id/onboarding_body and the message reads Missing required view with ID: followed
        // by that name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
