/*
 * View holder for the disclaimer row; its only state is the popup window that the show and dismiss
 * listeners operate on.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;
import android.widget.PopupWindow;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class DisclaimerViewHolder extends BaseMvpViewHolder implements DisclaimerMvpView {

    /**
     * Starts as null, and no code here assigns it; both listeners check for null before using it.
     */
    public PopupWindow disclaimerPopup;

    public DisclaimerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new DisclaimerPresenter();
    }

    @Override
    public final void onBind() {
        // NO OP
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
