/*
 * View binding for the phone validation code entry screen. inflate builds the layout detached, and
 * bind resolves twelve child views by ID in a fixed order, stopping at the first that is absent.
 * Because i is updated before each lookup, the thrown NullPointerException names the missing ID.
 * For example, if subtitleTextView is absent, the ten earlier lookups succeed and the message
 * shows that ID. On success the found views are wired into public fields, and getRoot returns the
 * root view for the caller to attach.
 */
package com.quanerex.android.authchallenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authchallenges.IdRes;
import com.quanerex.android.authchallenges.LayoutRes;
import com.quanerex.android.authchallenges.components.andes.ui.AndesCodeValidation;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class PvCodeValidationBinding implements ViewBinding {
    public final AndesCheckbox checkbox;
    public final LinearLayout continueContainer;
    public final LinearLayout fallbackContainer;
    /**
     * layout is the child found under codeValidationConstraintLayout, which is a different view
     * from rootView.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    /**
     * button comes from the code_validation_continue_button ID, and checkbox from
     * code_validation_contact_preference_checkbox.
     */
    public final AndesButton button;
    public final MeliToolbar toolbar;
    public final AndesTextView sendViaPhoneText;
    public final AndesTextView sendViaWhatsAppText;
    public final AndesTextView subtitleText;
    public final AndesTextView titleText;
    /**
     * validation is the code input found under the codeInputTextField ID.
     */
    public final AndesCodeValidation validation;

    /**
     * Arguments are positional and several share a type, so bind must pass them in exactly this
     * order. Swapping two same-typed arguments would still compile but would bind the wrong views.
     */
    private PvCodeValidationBinding(ConstraintLayout constraintLayout, AndesCodeValidation andesCodeValidation, ConstraintLayout constraintLayout2, AndesCheckbox andesCheckbox, AndesButton andesButton, NestedScrollView nestedScrollView, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout3, MeliToolbar meliToolbar, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4) {
        this.rootView = constraintLayout;
        this.validation = andesCodeValidation;
        this.layout = constraintLayout2;
        this.checkbox = andesCheckbox;
        this.button = andesButton;
        this.scrollView = nestedScrollView;
        // continueContainer and fallbackContainer come from the continueContainer and
        // fallbackButtonsContainer IDs.
        this.continueContainer = linearLayout;
        this.fallbackContainer = linearLayout2;
        this.toolbar = meliToolbar;
        // The four text views map to sendViaPhoneTextView, sendViaWhatsAppTextView,
        // subtitleTextView and titleTextView, in that order.
        this.sendViaPhoneText = andesTextView;
        this.sendViaWhatsAppText = andesTextView2;
        this.subtitleText = andesTextView3;
        this.titleText = andesTextView4;
    }

    /**
     * Because the checks are nested, a later view is looked up only after every earlier one was
     * found. Views already found are discarded if a later one is missing.
     */
    public static PvCodeValidationBinding bind(View view) {
        int i = IdRes.codeInputTextField;
        AndesCodeValidation andesCodeValidation = (AndesCodeValidation) ViewBindings.findChildViewById(view, i);
        if (andesCodeValidation != null) {
            i = IdRes.codeValidationConstraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = IdRes.code_validation_contact_preference_checkbox;
                AndesCheckbox andesCheckbox = (AndesCheckbox) ViewBindings.findChildViewById(view, i);
                if (andesCheckbox != null) {
                    i = IdRes.code_validation_continue_button;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton != null) {
                        i = IdRes.codeValidationNestedScrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                        if (nestedScrollView != null) {
                            i = IdRes.continueContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = IdRes.fallbackButtonsContainer;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    // The root cast comes after seven successful lookups, so a
                                    // wrongly typed root still reports a missing child first if
                                    // one of those seven is absent.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = IdRes.pvCodeValidationToolbar;
                                    MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i);
                                    if (meliToolbar != null) {
                                        i = IdRes.sendViaPhoneTextView;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView != null) {
                                            i = IdRes.sendViaWhatsAppTextView;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView2 != null) {
                                                i = IdRes.subtitleTextView;
                                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView3 != null) {
                                                    i = IdRes.titleTextView;
                                                    AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                    if (andesTextView4 != null) {
                                                        // The root is passed twice, as the first and the
                                                        // ninth argument.
                                                        return new PvCodeValidationBinding(constraintLayout2, andesCodeValidation, constraintLayout, andesCheckbox, andesButton, nestedScrollView, linearLayout, linearLayout2, constraintLayout2, meliToolbar, andesTextView, andesTextView2, andesTextView3, andesTextView4);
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
        // This line is reached only when a lookup returned null, and the message is built from the
        // resource entry name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PvCodeValidationBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, layout params from the root XML are not resolved against any parent;
        // the caller attaches getRoot() itself.
        return bind(layoutInflater.inflate(LayoutRes.authchallenges_activity_pv_code_validation, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same object that was passed to bind as its view.
        return this.rootView;
    }
}
