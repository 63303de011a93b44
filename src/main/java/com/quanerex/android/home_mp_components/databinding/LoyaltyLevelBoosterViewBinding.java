/*
 * Binds the level-booster view: bind requires five children to be found and keeps the header, body
 * and footer sections plus the ConstraintLayout root as fields. Each lookup assigns id before
 * searching, so a failure reports the first missing view in the order section, container, footer,
 * header, body.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LoyaltyLevelBoosterBodySection;
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LoyaltyLevelBoosterFooterSection;
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LoyaltyLevelBoosterHeaderSection;
import com.quanerex.android.wallet.home.api.view.section.SectionView;

public final class LoyaltyLevelBoosterViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LoyaltyLevelBoosterFooterSection footerSection;
    @NonNull
    public final LoyaltyLevelBoosterHeaderSection headerSection;
    @NonNull
    public final LoyaltyLevelBoosterBodySection bodySection;

    private LoyaltyLevelBoosterViewBinding(@NonNull ConstraintLayout root,
                                           @NonNull SectionView loyaltyHomeMpSection,
                                           @NonNull LinearLayoutCompat loyaltyLevelBoosterContainer,
                                           @NonNull LoyaltyLevelBoosterFooterSection footerSection,
                                           @NonNull LoyaltyLevelBoosterHeaderSection headerSection,
                                           @NonNull LoyaltyLevelBoosterBodySection bodySection) {
        this.root = root;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.bodySection = bodySection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltyLevelBoosterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // until the caller adds it to a container.
        return bind(inflater.inflate(
                LayoutIds.loyalty_ui_components_home_sections_loyalty_level_booster_view, null,
                false
        ));
    }

    @NonNull
    public static LoyaltyLevelBoosterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Example: if both the header and the body are absent, the error names
            // loyalty_level_booster_header_widget, because the header is checked first.
            id = ViewIds.loyalty_home_mp_section;
            SectionView loyaltyHomeMpSection = (SectionView) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyHomeMpSection != null) {
                id = ViewIds.loyalty_level_booster_container;
                // A view found under this id that is not a LinearLayoutCompat throws
                // ClassCastException, not the missing-view error.
                LinearLayoutCompat loyaltyLevelBoosterContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (loyaltyLevelBoosterContainer != null) {
                    id = ViewIds.loyalty_level_booster_footer;
                    LoyaltyLevelBoosterFooterSection footerSection = (LoyaltyLevelBoosterFooterSection) ViewBindings.findChildViewById(rootView, id);
                    if (footerSection != null) {
                        // The header's id is loyalty_level_booster_header_widget, while the body's
                        // below is loyalty_level_booster_widget; renaming either in the layout
                        // means changing it here too.
                        id = ViewIds.loyalty_level_booster_header_widget;
                        LoyaltyLevelBoosterHeaderSection headerSection = (LoyaltyLevelBoosterHeaderSection) ViewBindings.findChildViewById(rootView, id);
                        if (headerSection != null) {
                            id = ViewIds.loyalty_level_booster_widget;
                            LoyaltyLevelBoosterBodySection bodySection = (LoyaltyLevelBoosterBodySection) ViewBindings.findChildViewById(rootView, id);
                            if (bodySection != null) {
                                // Only reached once all five lookups have succeeded; the root cast
                                // to ConstraintLayout happens here, after the child checks.
                                return new LoyaltyLevelBoosterViewBinding((ConstraintLayout) rootView,
                                        loyaltyHomeMpSection, loyaltyLevelBoosterContainer, footerSection,
                                        headerSection, bodySection);
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block when any lookup returned null, skipping the return.
            break missingId;
        }
        // getResourceName resolves the stored id to its name and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
