/*
 * Binds the app-lock screen layout to typed fields. inflate creates the view tree without a parent
 * and hands its root to bind. bind looks up each required child by ID in a fixed order and either
 * builds the binding or throws. One nested include gets its own binding, built from the include's
 * root view. The root is cast to RelativeLayout and exposed both as rootView and rootContainer, so
 * the layout's top element must be that type.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final
 * and refers to a view inside rootView's tree.
 */
public final class AppLockActivityBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ConstraintLayout consContainer;

    public final FrameLayout netErrorContainer;

    public final SecurityUiAppLockAnimationBinding animationInclude;

    public final RelativeLayout rootContainer;

    public final AndesButton secondaryCtaButton;

    public final AndesTextView descriptionTextView;

    public final AndesButton facialRecognitionButton;

    public final ImageView faqsImageView;

    public final ImageView lockImageView;

    public final AndesButton lockoutFacialRecognitionButton;

    public final AndesButton lockoutFingerprintButton;

    public final Group lockoutGroup;

    public final AndesTextView titleTextView;

    public final AndesButton validateFingerprintButton;

    public final View separator;

    public final ViewStub logoutStub;

    /**
     * Receives every looked-up view but stores only a subset. logoutContainer and containerButtons
     * are taken as parameters and not kept, so after binding they are reachable only through
     * rootView.
     */
    private AppLockActivityBinding(
            RelativeLayout rootView,
            ConstraintLayout consContainer,
            FrameLayout netErrorContainer,
            SecurityUiAppLockAnimationBinding animationInclude,
            FrameLayout logoutContainer,
            RelativeLayout rootContainer,
            AndesButton secondaryCtaButton,
            ConstraintLayout containerButtons,
            AndesTextView descriptionTextView,
            AndesButton facialRecognitionButton,
            ImageView faqsImageView,
            ImageView lockImageView,
            AndesButton lockoutFacialRecognitionButton,
            AndesButton lockoutFingerprintButton,
            Group lockoutGroup,
            AndesTextView titleTextView,
            AndesButton validateFingerprintButton,
            View separator,
            ViewStub logoutStub) {
        this.rootView = rootView;
        this.consContainer = consContainer;
        this.netErrorContainer = netErrorContainer;
        this.animationInclude = animationInclude;
        // rootContainer is the same object as rootView, because bind passes the cast root for
        // both.
        this.rootContainer = rootContainer;
        this.secondaryCtaButton = secondaryCtaButton;
        this.descriptionTextView = descriptionTextView;
        this.facialRecognitionButton = facialRecognitionButton;
        this.faqsImageView = faqsImageView;
        this.lockImageView = lockImageView;
        this.lockoutFacialRecognitionButton = lockoutFacialRecognitionButton;
        this.lockoutFingerprintButton = lockoutFingerprintButton;
        this.lockoutGroup = lockoutGroup;
        this.titleTextView = titleTextView;
        this.validateFingerprintButton = validateFingerprintButton;
        this.separator = separator;
        this.logoutStub = logoutStub;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AppLockActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, so the
        // caller must add getRoot() to a window or container itself.
        return bind(inflater.inflate(SecurityUiLayoutIds.security_ui_activity_app_lock, null, false));
    }

    /**
     * Each lookup first stores the ID in id and then searches rootView's descendants. A null
     * result breaks out of the labeled block and skips the constructor, so id still names the
     * missing view when the exception is built.
     */
    public static AppLockActivityBinding bind(View rootView) {
        // Declared outside the labeled block so the throw after it can read the last ID tried.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the first one in this sequence.
            id = SecurityUiResourceIds.cons_cnt_applock;
            // If a view with this ID exists but is not a ConstraintLayout, the cast throws
            // ClassCastException; only absence leads to the missing-view error below.
            ConstraintLayout consContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (consContainer == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.fl_net_error;
            FrameLayout netErrorContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (netErrorContainer == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.include_security_ui_app_lock_animation;
            View animationIncludeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (animationIncludeView == null) {
                break missingId;
            }
            // The include is checked for presence first, and then its own bind runs on the
            // include's root view, so any exception from that nested call propagates out of this
            // one.
            SecurityUiAppLockAnimationBinding animationInclude = SecurityUiAppLockAnimationBinding.bind(animationIncludeView);

            id = SecurityUiResourceIds.logout_container;
            FrameLayout logoutContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoutContainer == null) {
                break missingId;
            }

            // The root itself needs no lookup, but this cast throws ClassCastException if the
            // layout's top element is not a RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = SecurityUiResourceIds.security_ui_app_lock_secondary_cta;
            AndesButton secondaryCtaButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryCtaButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_container_buttons;
            ConstraintLayout containerButtons = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerButtons == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_description_text_view;
            AndesTextView descriptionTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_facial_recognition_button;
            AndesButton facialRecognitionButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (facialRecognitionButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_faqs_image_view;
            ImageView faqsImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (faqsImageView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_lock_image_view;
            ImageView lockImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lockImageView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_lockout_facial_recognition_button;
            AndesButton lockoutFacialRecognitionButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lockoutFacialRecognitionButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_lockout_fingerprint_button;
            AndesButton lockoutFingerprintButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lockoutFingerprintButton == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_lockout_group;
            Group lockoutGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lockoutGroup == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_title_text_view;
            AndesTextView titleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.security_ui_validate_fingerprint_button;
            AndesButton validateFingerprintButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (validateFingerprintButton == null) {
                break missingId;
            }

            // A plain View lookup needs no cast, so any view type with this ID satisfies the
            // check.
            id = SecurityUiResourceIds.view_separator;
            View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.view_stub_logout;
            ViewStub logoutStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoutStub == null) {
                break missingId;
            }

            // Reached only when all 17 lookups return non-null views.
            return new AppLockActivityBinding((RelativeLayout) rootView, consContainer, netErrorContainer,
                    animationInclude, logoutContainer, rootContainer, secondaryCtaButton, containerButtons,
                    descriptionTextView, facialRecognitionButton, faqsImageView, lockImageView,
                    lockoutFacialRecognitionButton, lockoutFingerprintButton, lockoutGroup, titleTextView,
                    validateFingerprintButton, separator, logoutStub);
        }
        // Example: if security_ui_faqs_image_view is absent, id holds that ID and the break lands
        // here. The message is the fixed prefix followed by the full resource name getResourceName
        // gives for it. Callers get an exception, never a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
