/*
 * Turns a click on the card detail screen into one of two actions, chosen by an int id that is
 * fixed at construction. Id 0 opens a DeleteCardDialog loaded with the DeleteModal from the
 * presenter's current detail model. Any other id calls onButtonClicked on the presenter. The
 * presenter is fetched from the activity on every click, not when the listener is built, so it
 * always reflects the activity's current presenter.
 */
package com.mercadopago.android.cardslist.detail.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.mercadopago.android.cardslist.detail.core.domain.models.CardDetailModel;
import com.mercadopago.android.cardslist.detail.core.domain.models.DeleteModal;
import com.mercadopago.android.cardslist.detail.presentation.dialog.DeleteCardDialog;
import com.mercadopago.android.cardslist.detail.presentation.presenter.CardDetailPresenter;
import com.mercadopago.android.cardslist.detail.presentation.presenter.CardDetailView;

import java.util.ArrayList;

public final class CardDetailClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 shows the delete dialog, and any other value forwards to
     * onButtonClicked.
     */
    public final int id;

    public final CardDetailActivity activity;

    public CardDetailClickListener(CardDetailActivity cardDetailActivity, int id) {
        this.id = id;
        this.activity = cardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        MvpAbstractActivity currentActivity = this.activity;
        switch (this.id) {
            case 0: {
                ArrayList items = CardDetailActivity.ITEMS;
                CardDetailPresenter presenter = (CardDetailPresenter) currentActivity.getPresenter();
                CardDetailView detailView = (CardDetailView) presenter.getView();
                // Nothing happens when the presenter returns no view, so the dialog is only shown
                // while a view is present.
                if (detailView != null) {
                    CardDetailModel model = presenter.cardDetailModel;
                    // When there is no detail model, the modal is null, and that null is still put
                    // into the arguments bundle.
                    DeleteModal modal = model != null ? model.getDeleteModal() : null;
                    // The view is cast to CardDetailActivity to reach its support fragment
                    // manager, so the presenter's view has to be that activity type.
                    FragmentActivity fragmentActivity = (CardDetailActivity) detailView;
                    // Shows the delete confirmation dialog with the card's delete modal data
                    DeleteCardDialog dialog = new DeleteCardDialog();
                    Bundle bundle = new Bundle();
                    // putSerializable requires DeleteModal to be Serializable. The modal travels
                    // as a dialog argument under the key DELETE_CARD_MODAL.
                    bundle.putSerializable("DELETE_CARD_MODAL", modal);
                    dialog.setArguments(bundle);
                    // The dialog is added with the tag CardDetailActivity on the activity's
                    // support fragment manager.
                    dialog.show(fragmentActivity.getSupportFragmentManager(), "CardDetailActivity");
                }
                return;
            }
            // Every id other than 0 lands here, so a new id value without its own case also calls
            // onButtonClicked.
            default: {
                ArrayList items = CardDetailActivity.ITEMS;
                ((CardDetailPresenter) currentActivity.getPresenter()).onButtonClicked();
                return;
            }
        }
    }
}
