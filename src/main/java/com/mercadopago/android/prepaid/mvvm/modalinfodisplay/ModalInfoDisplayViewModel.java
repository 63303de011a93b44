/*
 * Turns the shared PrepaidModel into a ModalInfoDisplayModel and routes button taps to the
 * coordinator. mapPrepaidModelToModel reads the information view node and picks items from its
 * content and button lists by fixed position. onButtonClickListener hands a tapped button, the
 * coordinator and the current prepaidModel to SharedHelpers for navigation. The nested factory is
 * how the activity obtains this view model, always built with only the tracker.
 */
package com.mercadopago.android.prepaid.mvvm.modalinfodisplay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.dto.InformationView;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

import java.util.ArrayList;

public class ModalInfoDisplayViewModel extends BaseViewModel<ModalInfoDisplayModel> {

    /**
     * These are positions in the information view's content list, so a list [A, B, C] gives title
     * A, description B and image C.
     */
    private static final int TITLE_INDEX = 0;

    private static final int DESCRIPTION_INDEX = 1;

    private static final int IMAGE_INDEX = 2;

    /**
     * Button positions are counted in the separate button list, so the primary button is index 0
     * even though the title also uses 0.
     */
    private static final int BUTTON_INDEX = 0;

    private static final int SECONDARY_BUTTON_INDEX = 1;

    public ModalInfoDisplayViewModel(final ElapsedTimer tracker) {
        super(tracker);
    }

    /**
     * This constructor takes an explicit coordinator; the factory below uses the tracker-only
     * constructor instead.
     */
    public ModalInfoDisplayViewModel(final PrepaidCoordinator coordinator, final ElapsedTimer tracker) {
        super(coordinator, tracker);
    }

    @Override
    public ModalInfoDisplayModel mapPrepaidModelToModel(final PrepaidModel prepaidModel) {
        final ModalInfoDisplayModel modalModel = new ModalInfoDisplayModel();
        // A null PrepaidModel or a missing information view node returns an empty model whose
        // fields are all null.
        final InformationView informationViewNode = prepaidModel == null ? null : prepaidModel.getInformationViewNode();
        if (null == informationViewNode) {
            return modalModel;
        }
        final ArrayList<Content> contentNode = informationViewNode.getContent();
        // Content and buttons are checked separately, so one can be mapped while the other is
        // absent.
        if (contentNode != null) {
            modalModel.titleContent = (Content) ContentTextUtils.getItemAt(TITLE_INDEX, contentNode);
            modalModel.descriptionContent = (Content) ContentTextUtils.getItemAt(DESCRIPTION_INDEX, contentNode);
            modalModel.imageContent = (Content) ContentTextUtils.getItemAt(IMAGE_INDEX, contentNode);
        }
        final ArrayList<com.mercadopago.android.prepaid.common.dto.Button> buttonsNode = informationViewNode.getButtons();
        if (buttonsNode != null) {
            modalModel.primaryButton = (com.mercadopago.android.prepaid.common.dto.Button) ContentTextUtils.getItemAt(BUTTON_INDEX, buttonsNode);
            modalModel.secondaryButton = (com.mercadopago.android.prepaid.common.dto.Button) ContentTextUtils.getItemAt(SECONDARY_BUTTON_INDEX, buttonsNode);
        }

        return modalModel;
    }

    public void onButtonClickListener(final com.mercadopago.android.prepaid.common.dto.Button button) {
        if (null != button) {
            // A null button is ignored; otherwise navigation uses the prepaidModel held by the
            // base view model at the moment of the tap.
            SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
        }
    }

    public void showError(final String message, final Integer requestType) {
        // The coordinator takes the request type first and the message second, the reverse of this
        // method's parameters.
        getCoordinator().showBlockingError(requestType, message);
    }

    public static class ModalInfoDisplayViewModelFactory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public ModalInfoDisplayViewModelFactory(final ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return ModalInfoDisplayViewModel.class;
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        @Override
        public final ViewModel create(Class modelClass) {
            return new ModalInfoDisplayViewModel(tracker);
        }
    }
}
