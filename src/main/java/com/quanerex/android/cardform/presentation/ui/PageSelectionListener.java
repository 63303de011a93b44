/*
 * Reacts to the form-entry ViewPager settling on a page by updating the fragment that
 * FormEntryNavigator reports. Only onPageSelected does any work; the scroll callbacks are empty.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.cardform.presentation.ui.formentry.InputFragment;

public final class PageSelectionListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageSelected(int i) {
        FormEntryNavigator.INSTANCE.getClass();
        InputFragment fragment = FormEntryNavigator.getFragment();
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                // The value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services
                // skip this fragment's root view.
                view.setImportantForAccessibility(2);
            }
            int currentPage = FormEntryNavigator.currentPage;
            // FormEntryNavigator.currentPage is compared with the new index i. Moving forward (1
            // to 2) resets the input, moving back (2 to 1) refreshes progress, and the same page
            // does neither; trackViewShown runs whenever a fragment exists.
            if (currentPage < i) {
                fragment.onInputReset();
            } else if (currentPage > i) {
                fragment.updateProgressFromPager();
            }
            fragment.trackViewShown();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
