/*
 * Checks that the intro-screen activity layout holds two progress spinners and the stories view.
 * It then keeps the root and those three children as public fields, so activity code can reach
 * them without further lookups. inflate builds the tree from the activity intro-screen layout and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. getRoot returns the
 * same ConstraintLayout held in root.
 */
package com.quanerex.android.mercadopago_login.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources;
import com.quanerex.android.mercadopago_login.login.LoginViewIds;
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenView;

public final class IntroScreenActivityBinding implements ViewBinding {
    public final AndesProgressIndicatorIndeterminate fullOpaqueSpinner;
    public final ConstraintLayout root;
    public final AndesProgressIndicatorIndeterminate spinnerIntroScreen;
    public final StoriesIntroScreenView storiesIntroScreenView;

    private IntroScreenActivityBinding(ConstraintLayout constraintLayout, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate2, StoriesIntroScreenView storiesIntroScreenView) {
        this.root = constraintLayout;
        this.fullOpaqueSpinner = andesProgressIndicatorIndeterminate;
        this.spinnerIntroScreen = andesProgressIndicatorIndeterminate2;
        this.storiesIntroScreenView = storiesIntroScreenView;
    }

    /**
     * Looks the ids up one at a time and reassigns i before each lookup, so when a child is
     * missing i still holds its id and the message names the first absent view in order. For
     * example, with the full-opaque spinner present but spinner_intro_screen absent, the thrown
     * text ends in the resource name of spinner_intro_screen. The root cast happens only after all
     * three children are found.
     */
    public static IntroScreenActivityBinding bind(View view) {
        int i = LoginViewIds.full_opaque_spinner;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            i = LoginViewIds.spinner_intro_screen;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate2 = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate2 != null) {
                i = LoginViewIds.stories_intro_screen_view;
                StoriesIntroScreenView storiesIntroScreenView = (StoriesIntroScreenView) ViewBindings.findChildViewById(view, i);
                if (storiesIntroScreenView != null) {
                    return new IntroScreenActivityBinding((ConstraintLayout) view, andesProgressIndicatorIndeterminate, andesProgressIndicatorIndeterminate2, storiesIntroScreenView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The parent is null and nothing is attached, so adding getRoot to the window is left to the
     * caller.
     */
    public static IntroScreenActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LoginLayoutResources.mercadopago_login_login_activity_intro_screen, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
