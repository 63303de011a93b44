/*
 * View contract for a section header: main title with status and text styling, description,
 * primary and secondary pills, left image, navigation deeplink, accessory label, top separator,
 * skeleton loading state and accessibility descriptions. Most show calls have a matching hide
 * call.
 */
package com.quanerex.android.instore_ui_components.core.section_header;

import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionSectionInterface;
import com.quanerex.android.instore_ui_components.core.section_header.model.AccessoryLabel;
import com.quanerex.android.instore_ui_components.core.section_header.model.Separator;

import java.util.List;

public interface SectionHeaderView {

    void showMainTitle(String title, String status);

    void showMainDescription(MultipleDescriptionSectionInterface multipleDescriptionSectionInterface);

    void hideMainDescription();

    void showPills(List pill);

    void hidePills();

    void showSecondaryPills(List secondaryPill);

    void hideSecondaryPills();

    void showNavigation(String deeplink);

    void showLeftImage(String link);

    void hideLeftImage();

    void setNavigationDeeplink(String navigation);

    void hideNavigation();

    void hideSkeleton();

    void showSkeleton();

    void setMainTitleLineHeight(String mainTitleLineHeight);

    void setMainTitleTextWeight(String mainTitleTextWeight);

    /**
     * Text size is passed as an int, while line height and weight are passed as strings.
     */
    void setMainTitleTextSize(int mainTitleTextSize);

    void setAccessibilityDescription(String contentDescription);

    /**
     * Gives the navigation element its own accessibility description, separate from the header's.
     */
    void setAccessibilityDescriptionNavigation(String contentDescription);

    void showTopSeparator(Separator topSeparator);

    void showAccessoryLabel(AccessoryLabel accessoryText);

    void hideAccessoryLabel();
}
