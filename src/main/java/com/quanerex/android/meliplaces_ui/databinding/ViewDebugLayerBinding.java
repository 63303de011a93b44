/*
 * Binds the debug layer layout, whose ConstraintLayout root holds three AndesButtons, an
 * AndesCard, two AndesDropdownStandalone scope lists and two AndesTextView labels. inflate creates
 * the root with no parent and hands it to bind. bind looks up those eight children one by one in a
 * fixed order and builds the binding only after all eight are found. The root itself is passed to
 * the constructor twice. A missing child ends the search at once and throws with its resource
 * name.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;

public final class ViewDebugLayerBinding implements ViewBinding {
    /**
     * The three buttons, the card, the dropdowns and the labels are all required children, so none
     * of these fields can be null once a binding exists.
     */
    public final AndesButton btGoToMelilab;
    public final AndesButton btRestartActivity;
    public final AndesButton btToggleCardVisibility;
    public final AndesCard cdDebugItemsContainer;
    public final AndesDropdownStandalone ddBackendScopesList;
    public final AndesDropdownStandalone ddFrontendScopesList;
    /**
     * The top view of the bound layout, and the one getRoot returns.
     */
    public final ConstraintLayout root;
    public final AndesTextView tvBackendScopesListLabel;
    public final AndesTextView tvFrontendScopesListLabel;

    // rootLayout is the same view as root and is not stored separately
    private ViewDebugLayerBinding(ConstraintLayout constraintLayout, AndesButton goToMelilabButton, AndesButton restartActivityButton, AndesButton toggleCardVisibilityButton, AndesCard andesCard, ConstraintLayout rootLayout, AndesDropdownStandalone backendScopesDropdown, AndesDropdownStandalone frontendScopesDropdown, AndesTextView backendScopesLabel, AndesTextView frontendScopesLabel) {
        this.root = constraintLayout;
        this.btGoToMelilab = goToMelilabButton;
        this.btRestartActivity = restartActivityButton;
        this.btToggleCardVisibility = toggleCardVisibilityButton;
        this.cdDebugItemsContainer = andesCard;
        this.ddBackendScopesList = backendScopesDropdown;
        this.ddFrontendScopesList = frontendScopesDropdown;
        this.tvBackendScopesListLabel = backendScopesLabel;
        this.tvFrontendScopesListLabel = frontendScopesLabel;
    }

    public static ViewDebugLayerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must place
        // it in a hierarchy.
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_view_debug_layer, null, false));
    }

    public static ViewDebugLayerBinding bind(View view) {
        // viewId is overwritten before every lookup; if, for example, only
        // tvFrontendScopesListLabel is absent, the first seven lookups succeed and the message
        // names that label's id.
        int viewId = MeliPlacesResourceIds.btGoToMelilab;
        AndesButton btGoToMelilab = (AndesButton) ViewBindings.findChildViewById(view, viewId);
        if (btGoToMelilab != null) {
            viewId = MeliPlacesResourceIds.btRestartActivity;
            AndesButton btRestartActivity = (AndesButton) ViewBindings.findChildViewById(view, viewId);
            if (btRestartActivity != null) {
                viewId = MeliPlacesResourceIds.btToggleCardVisibility;
                AndesButton btToggleCardVisibility = (AndesButton) ViewBindings.findChildViewById(view, viewId);
                if (btToggleCardVisibility != null) {
                    viewId = MeliPlacesResourceIds.cdDebugItemsContainer;
                    AndesCard cdDebugItemsContainer = (AndesCard) ViewBindings.findChildViewById(view, viewId);
                    if (cdDebugItemsContainer != null) {
                        // The root is cast here, after the card is found but before the dropdowns
                        // are looked up, so a root that is not a ConstraintLayout fails with
                        // ClassCastException at this step even if later children are also missing.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        viewId = MeliPlacesResourceIds.ddBackendScopesList;
                        AndesDropdownStandalone ddBackendScopesList = (AndesDropdownStandalone) ViewBindings.findChildViewById(view, viewId);
                        if (ddBackendScopesList != null) {
                            viewId = MeliPlacesResourceIds.ddFrontendScopesList;
                            AndesDropdownStandalone ddFrontendScopesList = (AndesDropdownStandalone) ViewBindings.findChildViewById(view, viewId);
                            if (ddFrontendScopesList != null) {
                                viewId = MeliPlacesResourceIds.tvBackendScopesListLabel;
                                AndesTextView tvBackendScopesListLabel = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                if (tvBackendScopesListLabel != null) {
                                    viewId = MeliPlacesResourceIds.tvFrontendScopesListLabel;
                                    AndesTextView tvFrontendScopesListLabel = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (tvFrontendScopesListLabel != null) {
                                        return new ViewDebugLayerBinding(
                                                constraintLayout,
                                                btGoToMelilab,
                                                btRestartActivity,
                                                btToggleCardVisibility,
                                                cdDebugItemsContainer,
                                                constraintLayout,
                                                ddBackendScopesList,
                                                ddFrontendScopesList,
                                                tvBackendScopesListLabel,
                                                tvFrontendScopesListLabel
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        // The message is the fixed prefix plus the resource name from getResourceName; for a
        // layout missing btRestartActivity it names that button's id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        // Returns the root ConstraintLayout, the top of the bound hierarchy.
        return this.root;
    }
}
