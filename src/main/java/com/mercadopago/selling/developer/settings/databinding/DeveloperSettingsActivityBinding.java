/*
 * Turns the developer settings layout into a typed binding. inflate builds the view tree with no
 * parent and hands the root to bind. bind looks up three required children by id: the generate-log
 * button, the separator and the primary-actions title. It throws NullPointerException naming the
 * first one it cannot find. The constructor keeps only the root and the separator as fields; the
 * other arguments are checked for presence but not stored.
 */
package com.mercadopago.selling.developer.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.developer.settings.LayoutResourceIds;
import com.mercadopago.selling.developer.settings.ResourceIds;

public final class DeveloperSettingsActivityBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final View separator;

    private DeveloperSettingsActivityBinding(ConstraintLayout rootView, AndesButton btnGenerateLog, View separator, ConstraintLayout constraintLayout, AndesTextView titlePrimaryActions) {
        this.rootView = rootView;
        this.separator = separator;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DeveloperSettingsActivityBinding bind(View view) {
        // id is reused for every lookup, so the message built in each check names the id that just
        // failed.
        int id = ResourceIds.btn_generate_log;
        AndesButton btnGenerateLog = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnGenerateLog == null) {
            // getResources().getResourceName turns the numeric id back into its resource name for
            // the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.separator;
        View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // This cast runs before the title lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when the title is absent.
        ConstraintLayout separatorContainer = (ConstraintLayout) view;
        id = ResourceIds.title_primary_actions;
        AndesTextView titlePrimaryActions = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titlePrimaryActions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new DeveloperSettingsActivityBinding((ConstraintLayout) view, btnGenerateLog, separator, separatorContainer, titlePrimaryActions);
    }

    public static DeveloperSettingsActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated layout root is returned
        // detached; no parent supplies LayoutParams for it.
        View view = layoutInflater.inflate(LayoutResourceIds.isp_sf_developer_settings_activity, null, false);
        return bind(view);
    }
}
