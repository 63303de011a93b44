/*
 * Binds the phone validation screen layout to typed fields for its eight child views and its
 * scrolling root. inflate creates the layout with no parent and hands it to bind, which looks up
 * each child by id in a fixed order and stops at the first one that is missing. The root view is
 * cast to NestedScrollView and stored twice, as rootView and as scrollView, and getRoot returns
 * it. A missing child raises a NullPointerException that names that view's resource, so a partly
 * filled binding is never built.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.tag.AndesTagSimple;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;
import com.quanerex.android.login.component.progressbar.MeliCircleProgressBar;

public final class LoginPhoneValidationBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout containerLayout;
    public final AndesTextfield phoneField;
    public final MeliCircleProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final AndesButton secondaryButton;
    public final AndesProgressIndicatorIndeterminate spinner;
    public final AndesTextView subtitle;
    public final AndesTagSimple tag;
    public final AndesTextView title;

    private LoginPhoneValidationBinding(
            NestedScrollView rootView,
            ConstraintLayout containerLayout,
            AndesTextfield phoneField,
            MeliCircleProgressBar progressBar,
            NestedScrollView scrollView,
            AndesButton secondaryButton,
            AndesProgressIndicatorIndeterminate spinner,
            AndesTextView subtitle,
            AndesTagSimple tag,
            AndesTextView title
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.phoneField = phoneField;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.spinner = spinner;
        this.subtitle = subtitle;
        this.tag = tag;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LoginPhoneValidationBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false returns the layout's own root
        // unattached, and bind then expects that root to be a NestedScrollView.
        return bind(inflater.inflate(LayoutIds.login_phone_validation, null, false));
    }

    /**
     * Precondition: rootView is the NestedScrollView root of this layout; any other type throws
     * ClassCastException at the scrollView cast rather than the missing-view error.
     */
    public static LoginPhoneValidationBinding bind(View rootView) {
        // Each lookup stores its id first so the error below can name the view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and lands on
        // the error path with id still holding the id that failed.
        missingId: {
            id = LoginResourceIds.login_phone_validation_container;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = LoginResourceIds.login_phone_validation_field;
            AndesTextfield phoneField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }

            id = LoginResourceIds.login_phone_validation_progress_bar;
            MeliCircleProgressBar progressBar = (MeliCircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup happens here, so id is left unchanged; the root itself doubles as the
            // scroll view.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = LoginResourceIds.login_phone_validation_secondary_button;
            AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = LoginResourceIds.login_phone_validation_spinner;
            AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = LoginResourceIds.login_phone_validation_subtitle;
            AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = LoginResourceIds.login_phone_validation_tag;
            AndesTagSimple tag = (AndesTagSimple) ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = LoginResourceIds.login_phone_validation_title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eight lookups have returned non-null views.
            return new LoginPhoneValidationBinding((NestedScrollView) rootView, containerLayout, phoneField,
                    progressBar, scrollView, secondaryButton, spinner, subtitle, tag, title);
        }
        // For example, if the spinner lookup fails, id holds login_phone_validation_spinner, and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
