/*
 * Binds the header layout of a discounts and payers list, covering title, accessory label, logo
 * with its background and container, navigation chevron, pill containers, a view switcher, a main
 * description view, a skeleton placeholder and a top separator. The static bind method looks up
 * fourteen children of a given root in a fixed order. The skeleton child is handed to
 * HeaderSectionSkeletonBinding.bind, which runs its own four lookups inside that subtree. Any
 * missing child at either level ends binding with a NullPointerException naming that child's ID,
 * so callers get either a complete binding or an exception.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.maindescription.MainDescriptionViewImp;

public final class DiscountsPayersListHeaderBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Found under the header's accessory label ID. It must be a TextView, or the cast in bind
     * fails.
     */
    @NonNull
    public final TextView accessoryLabel;

    /**
     * Typed as a plain View, so any view class is accepted under the logo background ID.
     */
    @NonNull
    public final View logoBackground;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final CanvasImageView logo;

    @NonNull
    public final RelativeLayout logoContainer;

    @NonNull
    public final CanvasImageView navigationChevron;

    /**
     * A custom container view from the carousel item tag package, cast directly from the lookup
     * result.
     */
    @NonNull
    public final ItemTagContainerViewImp pillsContainer;

    @NonNull
    public final LinearLayout secondaryPillsContainer;

    /**
     * A standard ViewSwitcher, which holds at most two children and shows one of them at a time.
     */
    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final LinearLayout viewContainer;

    /**
     * Looked up under the shared main description ID, not under an ID with the header's own
     * prefix.
     */
    @NonNull
    public final MainDescriptionViewImp mainDescription;

    @NonNull
    public final View topSeparator;

    /**
     * Lookups run in the order written and each depends on the previous one succeeding. The
     * section content container and the skeleton must both be present for bind to succeed,
     * although neither is kept in a public field.
     */
    @NonNull
    public static DiscountsPayersListHeaderBinding bind(@NonNull View rootView) {
        // i records the ID currently being looked up. Only the first missing child is ever
        // reported, because the chain stops there.
        int i = ResourceIds.discounts_payers_list_header_accessory_label;
        TextView accessoryLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (accessoryLabel != null) {
            i = ResourceIds.discounts_payers_list_header_logo_background;
            View logoBackground = ViewBindings.findChildViewById(rootView, i);
            if (logoBackground != null) {
                i = ResourceIds.discounts_payers_list_header_section_content_container;
                // Must be found and must be a LinearLayout. It is passed to the constructor along
                // with the other children.
                LinearLayout sectionContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (sectionContentContainer != null) {
                    i = ResourceIds.discounts_payers_list_header_section_label_title;
                    TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (titleLabel != null) {
                        i = ResourceIds.discounts_payers_list_header_section_logo;
                        CanvasImageView logo = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                        if (logo != null) {
                            i = ResourceIds.discounts_payers_list_header_section_logo_container;
                            RelativeLayout logoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                            if (logoContainer != null) {
                                i = ResourceIds.discounts_payers_list_header_section_navigation_chevron;
                                CanvasImageView navigationChevron = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                                if (navigationChevron != null) {
                                    i = ResourceIds.discounts_payers_list_header_section_pills_container;
                                    ItemTagContainerViewImp pillsContainer = (ItemTagContainerViewImp) ViewBindings.findChildViewById(rootView, i);
                                    if (pillsContainer != null) {
                                        i = ResourceIds.discounts_payers_list_header_section_secondary_pills_container;
                                        LinearLayout secondaryPillsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (secondaryPillsContainer != null) {
                                            i = ResourceIds.discounts_payers_list_header_section_switcher;
                                            // Cast to ViewSwitcher. A different view type under
                                            // this ID raises ClassCastException before later
                                            // children are checked.
                                            ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, i);
                                            if (switcher != null) {
                                                i = ResourceIds.discounts_payers_list_header_section_view_container;
                                                LinearLayout viewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (viewContainer != null) {
                                                    i = ResourceIds.main_description;
                                                    MainDescriptionViewImp mainDescription = (MainDescriptionViewImp) ViewBindings.findChildViewById(rootView, i);
                                                    if (mainDescription != null) {
                                                        i = ResourceIds.skeleton;
                                                        // The skeleton subtree is located first as a plain
                                                        // view and then bound separately.
                                                        View view = ViewBindings.findChildViewById(rootView, i);
                                                        if (view != null) {
                                                            // HeaderSectionSkeletonBinding.bind searches only
                                                            // inside this skeleton view. If one of its four
                                                            // children is missing, it throws its own exception
                                                            // naming the inner ID, such as the skeleton's pill,
                                                            // and never returns here. The header's later lookup
                                                            // of the top separator is then not reached.
                                                            HeaderSectionSkeletonBinding skeleton = HeaderSectionSkeletonBinding.bind(view);
                                                            // The top separator is checked last, after the
                                                            // skeleton subtree has been bound.
                                                            i = ResourceIds.top_separator;
                                                            View topSeparator = ViewBindings.findChildViewById(rootView, i);
                                                            if (topSeparator != null) {
                                                                // Reached only once all fourteen lookups and the
                                                                // nested skeleton binding have succeeded.
                                                                return new DiscountsPayersListHeaderBinding(rootView, accessoryLabel, logoBackground, sectionContentContainer, titleLabel, logo, logoContainer, navigationChevron, pillsContainer, secondaryPillsContainer, switcher, viewContainer, mainDescription, skeleton, topSeparator);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to the view container is present but the main description is
        // absent, i equals the main description ID, and the message ends with that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private, and takes every bound child, including those that have no public field. It copies
     * references without validation and relies on bind's checks.
     */
    private DiscountsPayersListHeaderBinding(
        @NonNull View view,
        @NonNull TextView accessoryLabel,
        @NonNull View logoBackground,
        @NonNull LinearLayout sectionContentContainer,
        @NonNull TextView titleLabel,
        @NonNull CanvasImageView logo,
        @NonNull RelativeLayout logoContainer,
        @NonNull CanvasImageView navigationChevron,
        @NonNull ItemTagContainerViewImp pillsContainer,
        @NonNull LinearLayout secondaryPillsContainer,
        @NonNull ViewSwitcher switcher,
        @NonNull LinearLayout viewContainer,
        @NonNull MainDescriptionViewImp mainDescription,
        HeaderSectionSkeletonBinding skeleton,
        @NonNull View topSeparator) {
        this.rootView = view;
        this.accessoryLabel = accessoryLabel;
        this.logoBackground = logoBackground;
        this.titleLabel = titleLabel;
        this.logo = logo;
        this.logoContainer = logoContainer;
        this.navigationChevron = navigationChevron;
        this.pillsContainer = pillsContainer;
        this.secondaryPillsContainer = secondaryPillsContainer;
        this.switcher = switcher;
        this.viewContainer = viewContainer;
        this.mainDescription = mainDescription;
        this.topSeparator = topSeparator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
