/*
 * Handles clicks on the category picker using an action code fixed at construction. Actions 0 and
 * 1 both open CreateCategoryModalActivity with request code 1 and a slide-up transition. Any other
 * value reports the presenter's selectedCategory to the fragment's listener.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.content.Intent;
import android.view.View;

import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateCategoryModalActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryPresenter;

public final class EditProductCategoryClickListener implements View.OnClickListener {

    public final EditProductCategoryFragment fragment;

    public final int action;

    public EditProductCategoryClickListener(final EditProductCategoryFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
            case 1:
                fragment.startActivityForResult(new Intent(fragment.getContext(), CreateCategoryModalActivity.class), 1);
                fragment.getActivity().overridePendingTransition(AnimResources.slide_in_up_fast, AnimResources.do_not_move);
                break;
            default:
                // There is no null check here, so fragment.listener must be set. The presenter
                // must be an EditProductCategoryPresenter for the cast to succeed.
                fragment.listener.onCategoryChosen(((EditProductCategoryPresenter) fragment.getPresenter()).selectedCategory);
        }
    }
}
