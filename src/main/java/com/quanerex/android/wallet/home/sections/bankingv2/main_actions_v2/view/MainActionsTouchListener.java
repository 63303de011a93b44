/*
 * One touch listener class serves two views, chosen by kind. 0 sends the touch to the account-plus
 * balloon handler, and any other value sends it to the banking promotion handler. The layout, data
 * and handler fields are cast at touch time to the types each branch expects, so a kind that does
 * not match its arguments throws ClassCastException on the first touch.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler;
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.AccountPlusResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.model.BankingPromotionResponse;
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.view.BankingPromotionView;
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder;

public final class MainActionsTouchListener implements View.OnTouchListener {
    public final int kind;
    public final FrameLayout target;
    public final DeepLinkHandler tracker;
    /**
     * Holds an AccountPlusResponse when kind is 0 and a BankingPromotionResponse otherwise.
     */
    public final Object data;

    public MainActionsTouchListener(FrameLayout frameLayout, Object obj, DeepLinkHandler deepLinkHandler, int i) {
        this.kind = i;
        target = frameLayout;
        this.data = obj;
        tracker = deepLinkHandler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                DeepLinkHandler deepLinkHandler = tracker;
                return AccountPlusBalloonView.handleTouch((AccountPlusBalloonView) target, (AccountPlusResponse) data, deepLinkHandler, motionEvent);
            default:
                // For non-zero kinds the handler passed in as a DeepLinkHandler must actually be a
                // BankingViewHolder. The returned boolean tells Android whether the event was
                // consumed.
                BankingViewHolder bankingViewHolder = (BankingViewHolder) tracker;
                return BankingPromotionView.handleTouch((BankingPromotionView) target, (BankingPromotionResponse) data, bankingViewHolder, motionEvent);
        }
    }
}
