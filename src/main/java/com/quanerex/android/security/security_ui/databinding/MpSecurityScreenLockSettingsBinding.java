/*
 * Binds the screen-lock settings layout, which has a biometrics item and a ppp item. inflate
 * builds the tree without a parent, and bind looks up ten children by ID in a fixed order,
 * returning a binding only when all are found. The constructor keeps the root, the biometrics
 * container, the divider, the advice message, both switches and the ppp subtitle. The ppp
 * container and the remaining text views are checked but not stored. A missing view ends in a
 * NullPointerException naming its resource.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class MpSecurityScreenLockSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout biometricsLayout;

    public final View divider;

    public final AndesMessage adviceMessage;

    public final AndesSwitch biometricSwitch;

    public final AndesSwitch pppSwitch;

    public final AndesTextView pppSubtitleTextView;

    /**
     * Parameter order follows bind's call, not field order. Swapping two arguments of the same
     * type, such as the AndesSwitch ones or the AndesTextView ones, would compile but bind the
     * wrong views.
     */
    private MpSecurityScreenLockSettingsBinding(
            ConstraintLayout rootView,
            ConstraintLayout biometricsLayout,
            View divider,
            ConstraintLayout pppLayout,
            AndesMessage adviceMessage,
            AndesSwitch biometricSwitch,
            AndesSwitch pppSwitch,
            AndesTextView biometricsSubtitleTextView,
            AndesTextView pppSubtitleTextView,
            AndesTextView biometricsTitleTextView,
            AndesTextView pppTitleTextView) {
        this.rootView = rootView;
        this.biometricsLayout = biometricsLayout;
        this.divider = divider;
        this.adviceMessage = adviceMessage;
        this.biometricSwitch = biometricSwitch;
        this.pppSwitch = pppSwitch;
        this.pppSubtitleTextView = pppSubtitleTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MpSecurityScreenLockSettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root of the inflated layout,
        // unattached.
        return bind(inflater.inflate(SecurityUiLayoutIds.security_ui_activity_mp_security_screen_lock_settings,
                null, false));
    }

    public static MpSecurityScreenLockSettingsBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one throw. id is set before each
        // search, so it still holds the failing ID there.
        missingId: {
            id = SecurityUiResourceIds.item_biometrics;
            ConstraintLayout biometricsLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (biometricsLayout == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.item_divider;
            // Looked up as a plain View, so any view type carrying item_divider passes.
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.item_ppp;
            ConstraintLayout pppLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pppLayout == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.msg_advice;
            // If a view with this ID is not an AndesMessage, the cast throws ClassCastException
            // rather than the missing-view error.
            AndesMessage adviceMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (adviceMessage == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.sw_biometric;
            AndesSwitch biometricSwitch = (AndesSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (biometricSwitch == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.sw_ppp;
            // If both switches are missing, sw_biometric is checked first and is the one named in
            // the error.
            AndesSwitch pppSwitch = (AndesSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pppSwitch == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_sub_title_biometrics;
            AndesTextView biometricsSubtitleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (biometricsSubtitleTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_sub_title_ppp;
            AndesTextView pppSubtitleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pppSubtitleTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_title_biometrics;
            AndesTextView biometricsTitleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (biometricsTitleTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_title_ppp;
            AndesTextView pppTitleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pppTitleTextView == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. Casting the root to ConstraintLayout
            // throws if the layout's top element is another type.
            return new MpSecurityScreenLockSettingsBinding((ConstraintLayout) rootView, biometricsLayout, divider,
                    pppLayout, adviceMessage, biometricSwitch, pppSwitch, biometricsSubtitleTextView, pppSubtitleTextView,
                    biometricsTitleTextView, pppTitleTextView);
        }
        // Example: a layout lacking tv_title_ppp passes the first nine checks and breaks at the
        // last, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
