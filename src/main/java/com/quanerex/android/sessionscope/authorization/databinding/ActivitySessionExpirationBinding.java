/*
 * Binds the session-expiration screen's view tree: it checks that five child views exist by id and
 * keeps the root and the continue and exit buttons as public fields. inflate creates the tree from
 * the layout resource and hands it to bind. bind looks the views up in a fixed order and throws on
 * the first one that is absent, so a returned binding has every field set.
 */
package com.quanerex.android.sessionscope.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.sessionscope.authorization.SessionScopeIds;
import com.quanerex.android.sessionscope.authorization.SessionScopeLayouts;

/**
 * ViewBinding for sa_activity_session_expiration layout.
 */
public final class ActivitySessionExpirationBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same view object that was passed to bind, cast to
     * LinearLayout.
     */
    public final LinearLayout rootView;

    // Layout elements
    public final AndesButton continueButton;
    public final AndesButton exitButton;

    private ActivitySessionExpirationBinding(
            final LinearLayout rootView,
            final LinearLayout buttonsContainer,
            final ImageView clockIcon,
            final AndesButton continueButton,
            final AndesButton exitButton,
            final AndesTextView title) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.exitButton = exitButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySessionExpirationBinding inflate(final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and the root
        // element's layout params are not applied, so the caller must install it, for example as
        // the activity content.
        final View rootView = inflater.inflate(SessionScopeLayouts.sa_activity_session_expiration, null, false);
        return bind(rootView);
    }

    public static ActivitySessionExpirationBinding bind(final View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = SessionScopeIds.sa_session_expiration_buttons_container;
        final LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonsContainer != null) {
            id = SessionScopeIds.sa_session_expiration_clock_icon;
            final ImageView clockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clockIcon != null) {
                id = SessionScopeIds.sa_session_expiration_continue_button;
                final AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = SessionScopeIds.sa_session_expiration_exit_button;
                    final AndesButton exitButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (exitButton != null) {
                        id = SessionScopeIds.sa_session_expiration_title;
                        final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Reached only when all five lookups succeed. The cast throws
                            // ClassCastException if the layout's root is not a LinearLayout.
                            return new ActivitySessionExpirationBinding(
                                    (LinearLayout) rootView,
                                    buttonsContainer,
                                    clockIcon,
                                    continueButton,
                                    exitButton,
                                    title);
                        }
                    }
                }
            }
        }

        // If, say, the clock icon is missing, the id still holds the clock icon id, so its
        // resource name is reported. getResourceName throws NotFoundException for an id unknown to
        // these resources.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
