package com.quanerex.android.instore.home.sections.promotioncard.view.component;

/**
 * Declares nothing; BrandView casts its host to BrandListLayout.
 */
public interface BrandListHost {
}
