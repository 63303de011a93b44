/*
 * Feeds the form steps to a ViewPager, taking the page count and each page's fragment from
 * FormType.getFormTypes() in list order.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class FormPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private var primaryFragment: Fragment? = null

    override fun getCount(): Int = FormType.getFormTypes().size

    override fun getItem(position: Int): Fragment = FormType.getFormTypes()[position].fragment

    /**
     * Runs for each attached page on notifyDataSetChanged. The card number page keeps its place.
     * Any other page gets onStepEnter and POSITION_NONE, so it is detached and attached again.
     */
    override fun getItemPosition(obj: Any): Int = if (obj is CardNumberInputFragment) {
        POSITION_UNCHANGED
    } else {
        (obj as InputFragment).onStepEnter()
        POSITION_NONE
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, primaryItem: Any) {
        if (primaryFragment != primaryItem) {
            primaryFragment = primaryItem as Fragment
        }
        super.setPrimaryItem(container, position, primaryItem)
    }
}
