/*
 * Builds one section view from a Context; implementations choose the subclass.
 */
package com.quanerex.android.discounts.payers.detail.view.sections;

import android.content.Context;

public interface SectionViewFactory {

    SectionView2 createSectionView(final Context context);
}
