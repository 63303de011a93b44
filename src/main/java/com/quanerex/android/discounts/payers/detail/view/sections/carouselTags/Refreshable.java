/*
 * Contract for anything that can be asked to refresh itself.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.carouselTags;

public interface Refreshable {

    void refresh();
}
