/*
 * Turns the shared PrepaidModel into the CongratsInfoModel that the congrats screen renders, and
 * routes button taps to the next step. The mapping reads the information view node. Content items
 * at positions 0, 1 and 2 become the title, text and image, and the node's buttons are kept only
 * when the list is non-empty. Button taps go to SharedHelpers.navigateNextStep with the
 * coordinator and the stored prepaid model. The nested Factory builds instances from an elapsed
 * timer alone.
 */
package com.mercadopago.android.prepaid.mvvm.congratsinfodisplay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.dto.InformationView;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.CollectionUtils;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

import java.util.ArrayList;

public final class CongratsInfoDisplayViewModel extends BaseViewModel<CongratsInfoModel> {

    /**
     * Meaning is fixed by position, so the backend must send content in the order title, text,
     * image.
     */
    private static final int TITLE_INDEX = 0;
    private static final int TEXT_INDEX = 1;
    private static final int IMAGE_INDEX = 2;

    public CongratsInfoDisplayViewModel(final ElapsedTimer elapsedTimer) {
        super(elapsedTimer);
    }

    /**
     * A null button is ignored. Otherwise navigation uses whatever prepaidModel holds at the
     * moment of the tap.
     */
    public void onButtonClickListener(final Button button) {
        if (button == null) {
            return;
        }
        SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
    }

    /**
     * Takes an explicit coordinator, while Factory uses only the timer-based constructor.
     */
    public CongratsInfoDisplayViewModel(final PrepaidCoordinator coordinator, final ElapsedTimer elapsedTimer) {
        super(coordinator, elapsedTimer);
    }

    @Override
    public CongratsInfoModel mapPrepaidModelToModel(final PrepaidModel dataModel) {
        final CongratsInfoModel data = new CongratsInfoModel();
        // A null model or a missing information view yields an empty model with every field null.
        final InformationView informationViewNode = dataModel == null ? null : dataModel.getInformationViewNode();

        if (informationViewNode == null) {
            return data;
        }

        final ArrayList<Content> contentList = informationViewNode.getContent();
        // A null content list leaves title, text and image null, but buttons are still read.
        if (contentList != null) {
            data.titleContent = ContentTextUtils.getItemAt(TITLE_INDEX, contentList);
            data.textContent = ContentTextUtils.getItemAt(TEXT_INDEX, contentList);
            data.imageContent = ContentTextUtils.getItemAt(IMAGE_INDEX, contentList);
        }
        final ArrayList<Button> buttons = informationViewNode.getButtons();
        // A null or empty list leaves buttons null rather than an empty list.
        if (!CollectionUtils.isNullOrEmpty(buttons)) {
            data.buttons = buttons;
        }
        return data;
    }

    public static class Factory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public Factory(final ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return CongratsInfoDisplayViewModel.class;
        }

        @Override
        public final ViewModel create(final Class modelClass, final CreationExtras extras) {
            // CreationExtras are ignored, so both create overloads return the same kind of
            // instance.
            return create(modelClass);
        }

        @Override
        public final ViewModel create(final Class modelClass) {
            // modelClass is not checked, and every call returns a new view model that shares this
            // factory's timer.
            return new CongratsInfoDisplayViewModel(tracker);
        }
    }
}
