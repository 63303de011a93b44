/*
 * Binds the app-unlock settings layout. inflate creates the tree without a parent, and bind checks
 * four child views by ID, keeping only the root and the switch as fields. Any missing view makes
 * bind throw rather than return.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class MlSecurityScreenLockSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesSwitch appUnlockSwitch;

    /**
     * itemAppUnlock and both text views are accepted but not stored, so appUnlockSwitch is the
     * only view besides the root reachable from the binding.
     */
    private MlSecurityScreenLockSettingsBinding(
            ConstraintLayout rootView,
            ConstraintLayout itemAppUnlock,
            AndesSwitch appUnlockSwitch,
            AndesTextView subTitleTextView,
            AndesTextView titleTextView) {
        this.rootView = rootView;
        this.appUnlockSwitch = appUnlockSwitch;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MlSecurityScreenLockSettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere,
        // and callers add getRoot() themselves.
        return bind(inflater.inflate(SecurityUiLayoutIds.security_ui_activity_ml_security_screen_lock_settings,
                null, false));
    }

    public static MlSecurityScreenLockSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            // Each step sets id before the lookup, so the labeled break leaves id on the ID that
            // was not found.
            id = SecurityUiResourceIds.item_app_unlock;
            ConstraintLayout itemAppUnlock = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemAppUnlock == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.sw_app_unlock;
            // If a view with this ID has another type, the cast throws ClassCastException instead
            // of reaching the missing-view message.
            AndesSwitch appUnlockSwitch = (AndesSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appUnlockSwitch == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_sub_title_app_unlock;
            AndesTextView subTitleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = SecurityUiResourceIds.tv_title_app_unlock;
            AndesTextView titleTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a different top element fails with
            // ClassCastException even after all lookups pass.
            return new MlSecurityScreenLockSettingsBinding((ConstraintLayout) rootView, itemAppUnlock, appUnlockSwitch,
                    subTitleTextView, titleTextView);
        }
        // Example: with sw_app_unlock absent, the message is the fixed prefix plus that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
