/*
 * Binds the due date day bucket list item. Its root view is itself a DateSelectorBucketView, so
 * root and bucketView are the same object. inflate loads the layout without a parent and hands the
 * root to bind.
 */
package com.quanerex.android.creditcard.duedate.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.creditcard.duedate.DueDateLayouts;
import com.quanerex.android.creditcard.duedate.components.views.DateSelectorBucketView;

public final class DueDateBucketItemBinding implements ViewBinding {
    public final DateSelectorBucketView bucketView;
    public final DateSelectorBucketView root;

    /**
     * The first argument becomes root and the second becomes bucketView; bind passes the same view
     * for both.
     */
    private DueDateBucketItemBinding(DateSelectorBucketView dateSelectorBucketView, DateSelectorBucketView dateSelectorBucketView2) {
        this.root = dateSelectorBucketView;
        this.bucketView = dateSelectorBucketView2;
    }

    /**
     * A null view throws NullPointerException naming rootView, and a root of any other type throws
     * ClassCastException.
     */
    public static DueDateBucketItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        DateSelectorBucketView dateSelectorBucketView = (DateSelectorBucketView) view;
        return new DueDateBucketItemBinding(dateSelectorBucketView, dateSelectorBucketView);
    }

    /**
     * Because no parent is passed, the layout_ attributes on the item's root are not applied until
     * the view is added to a parent.
     */
    public static DueDateBucketItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(DueDateLayouts.credit_card_duedate_day_bucket_list_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
