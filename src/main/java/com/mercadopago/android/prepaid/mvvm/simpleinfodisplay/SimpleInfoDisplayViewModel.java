/*
 * View model for the info screen: it turns the shared PrepaidModel into a SimpleInfoDisplayModel
 * by reading positional items from its information view node. On a button press it forwards that
 * button, the coordinator and the current PrepaidModel to the shared navigation helper. The nested
 * factory builds it from a tracker only.
 */
package com.mercadopago.android.prepaid.mvvm.simpleinfodisplay;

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
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

import java.util.ArrayList;

public final class SimpleInfoDisplayViewModel extends BaseViewModel<SimpleInfoDisplayModel> {

    /**
     * Buttons and contents are separate lists, so index 0 serves both the button and the title.
     */
    private static final int BUTTON_INDEX = 0;
    private static final int TITLE_INDEX = 0;
    private static final int TEXT_INDEX = 1;
    private static final int IMAGE_INDEX = 2;

    public SimpleInfoDisplayViewModel(ElapsedTimer tracker) {
        super(tracker);
    }

    public SimpleInfoDisplayViewModel(PrepaidCoordinator coordinator, ElapsedTimer tracker) {
        super(coordinator, tracker);
    }

    @Override
    public SimpleInfoDisplayModel mapPrepaidModelToModel(PrepaidModel prepaidModel) {
        SimpleInfoDisplayModel model = new SimpleInfoDisplayModel();
        // A null model or missing node yields a model whose four fields are all null rather than
        // an exception.
        InformationView node = prepaidModel == null ? null : prepaidModel.getInformationViewNode();
        if (node == null) {
            return model;
        }
        ArrayList<Content> contents = node.getContent();
        if (contents != null) {
            // Position decides meaning: with contents [A, B, C], A becomes the title, B the text
            // and C the image; what a shorter list yields is up to getItemAt.
            model.titleContent = ContentTextUtils.getItemAt(TITLE_INDEX, contents);
            model.textContent = ContentTextUtils.getItemAt(TEXT_INDEX, contents);
            model.imageContent = ContentTextUtils.getItemAt(IMAGE_INDEX, contents);
        }
        ArrayList<Button> buttons = node.getButtons();
        if (buttons != null) {
            model.button = ContentTextUtils.getItemAt(BUTTON_INDEX, buttons);
        }
        return model;
    }

    public void onButtonClickListener(Button button) {
        if (button == null) {
            return;
        }
        // prepaidModel is the inherited field, so navigation uses whatever model the base class
        // holds at click time.
        SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
    }

    public static class SimpleInfoDisplayViewModelFactory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public SimpleInfoDisplayViewModelFactory(final ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return SimpleInfoDisplayViewModel.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            // Delegates to the default extras-aware creation
            return create(modelClass);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final ViewModel create(Class modelClass) {
            // Both the requested class and any creation extras are ignored, and the view model is
            // built without passing a coordinator.
            return new SimpleInfoDisplayViewModel(tracker);
        }
    }
}
