/*
 * Binds the fragment form of the intro screen: the same three children as the activity binding
 * (full-opaque spinner, intro spinner and stories view), taken from the fragment intro-screen
 * layout. inflate creates the tree and feeds it to bind, which verifies each child and builds the
 * binding. The fields then give direct references to those views for as long as the tree lives.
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

public final class IntroScreenFragmentBinding implements ViewBinding {
    public final AndesProgressIndicatorIndeterminate fullOpaqueSpinner;
    public final ConstraintLayout root;
    public final AndesProgressIndicatorIndeterminate spinnerIntroScreen;
    public final StoriesIntroScreenView storiesIntroScreenView;

    private IntroScreenFragmentBinding(ConstraintLayout constraintLayout, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate2, StoriesIntroScreenView storiesIntroScreenView) {
        this.root = constraintLayout;
        this.fullOpaqueSpinner = andesProgressIndicatorIndeterminate;
        this.spinnerIntroScreen = andesProgressIndicatorIndeterminate2;
        this.storiesIntroScreenView = storiesIntroScreenView;
    }

    /**
     * Children are checked in a fixed order and the search stops at the first one missing. That
     * child's id is still in i when the NullPointerException message is built from
     * getResourceName. A root that is not a ConstraintLayout fails the cast with
     * ClassCastException even when every child exists.
     */
    public static IntroScreenFragmentBinding bind(View view) {
        int i = LoginViewIds.full_opaque_spinner;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            i = LoginViewIds.spinner_intro_screen;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate2 = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate2 != null) {
                i = LoginViewIds.stories_intro_screen_view;
                StoriesIntroScreenView storiesIntroScreenView = (StoriesIntroScreenView) ViewBindings.findChildViewById(view, i);
                if (storiesIntroScreenView != null) {
                    return new IntroScreenFragmentBinding((ConstraintLayout) view, andesProgressIndicatorIndeterminate, andesProgressIndicatorIndeterminate2, storiesIntroScreenView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static IntroScreenFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Because no parent is given, the layout parameters declared on the root in the layout
        // resource are not turned into LayoutParams here. A fragment that needs them can inflate
        // against its container and call bind instead.
        return bind(layoutInflater.inflate(LoginLayoutResources.mercadopago_login_login_fragment_intro_screen, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
