/*
 * Binds the orchestrator screen's layout to typed view references: a Compose view and a legacy
 * indeterminate progress indicator under a ConstraintLayout root. Bind requires both children and
 * throws an exception naming the first one that is absent. Inflate builds the layout without a
 * parent and passes it to bind.
 */
package com.quanerex.android.meliuser.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.meliuser.MeliuserLayoutIds;
import com.quanerex.android.meliuser.MeliuserViewIds;

public final class MeliuserOrchestratorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root layout for both.
     */
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;
    public final AndesProgressIndicatorIndeterminate progressIndicatorLegacy;

    private MeliuserOrchestratorBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ComposeView composeView, AndesProgressIndicatorIndeterminate progressIndicatorLegacy) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.progressIndicatorLegacy = progressIndicatorLegacy;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static MeliuserOrchestratorBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the children are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The ComposeView is found under the progressIndicatorAndesX ID and exposed as
        // composeView. i is updated before each lookup, so the exception below reports whichever
        // ID failed, e.g. progressIndicatorLegacy when only the legacy indicator is absent.
        int i = MeliuserViewIds.progressIndicatorAndesX;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = MeliuserViewIds.progressIndicatorLegacy;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate != null) {
                return new MeliuserOrchestratorBinding(constraintLayout, constraintLayout, composeView, andesProgressIndicatorIndeterminate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MeliuserOrchestratorBinding inflate(LayoutInflater layoutInflater) {
        // No parent and attachToRoot false, so the root comes back unattached for the caller to
        // set as content or add to a container.
        return bind(layoutInflater.inflate(MeliuserLayoutIds.meliuser_rmu_orchestrator_activity, null, false));
    }
}
