/*
 * Holds the views of a login screen and slides them vertically together. The ten constructor views
 * are fixed. logoView, helpTextView and footerView are plain fields that can be set later or left
 * null.
 */
package com.quanerex.android.login;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login_components.LoginTagView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * UI component wrapper.
 */
public class LoginViewComponents {

    public final NestedScrollView scrollView;
    public final AndesButton primaryButton;
    public final AndesButton secondaryButton;
    public final AndesButton tertiaryButton;
    public final LoginTagView tagView;
    public final AndesTextfield textfield;
    public final ViewGroup container;
    public final AndesTextView titleView;
    public final AndesTextView subtitleView;
    public final AndesProgressIndicatorIndeterminate progressIndicator;
    public View logoView;
    public View helpTextView;
    public View footerView;

    public LoginViewComponents(
            final NestedScrollView scrollView,
            final AndesButton button,
            final AndesButton secondaryButton,
            final AndesButton tertiaryButton,
            final LoginTagView tagView,
            final AndesTextfield andesTextfield,
            final ViewGroup viewGroup,
            final AndesTextView titleView,
            final AndesTextView subtitleView,
            final AndesProgressIndicatorIndeterminate progressIndicator) {
        this.scrollView = scrollView;
        this.primaryButton = button;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.tagView = tagView;
        this.textfield = andesTextfield;
        this.container = viewGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Animates translationY of the main and secondary buttons, title, subtitle, text field,
     * tertiary button, tag view and footer to translation pixels over 250 ms. The logo, help text,
     * scroll view, container and progress indicator never move. For example, translateViews(-80)
     * lifts the listed views 80 px, and translateViews(0) brings them back.
     */
    public final void translateViews(int translation) {

        // Skips null views so only present views get animated
        ArrayList list = new ArrayList<Object>() {

            @Override
            public boolean add(Object element) {
                if (element == null) {
                    return false;
                }

                // Non-null elements are stored and true is returned, which keeps the usual add
                // contract.
                super.add(element);
                return true;
            }
        };
        list.add(this.primaryButton);
        list.add(this.secondaryButton);
        list.add(this.titleView);
        list.add(this.subtitleView);
        list.add(this.textfield);
        list.add(this.tertiaryButton);
        list.add(this.tagView);
        list.add(this.footerView);

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();

            Object element = next;

            // With a single target value, the animator starts from the property's current value,
            // so repeated calls move views from wherever they are.
            ObjectAnimator animator = ObjectAnimator.ofFloat((View) element, "translationY", new float[]{(float) translation});

            animator.setDuration(250);
            animator.start();
        }
    }

}
