/*
 * Turns the information-view node of a PrepaidModel into a GenericErrorDisplayModel and routes
 * button clicks onward. mapPrepaidModelToModel reads the first three content items by fixed
 * position and copies the button list and help flag. onButtonClickListener passes a clicked
 * button, the coordinator and the stored prepaidModel to SharedHelpers.navigateNextStep. The
 * nested factory builds instances through the tracker-only constructor.
 */
package com.mercadopago.android.prepaid.mvvm.genericerrordisplay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.configuration.PrepaidConfiguration;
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

public class GenericErrorDisplayViewModel extends BaseViewModel<GenericErrorDisplayModel> {

    /**
     * Fixed positions in the screen's content list: item 0 is the title, item 1 the text and item
     * 2 the image.
     */
    private static final int TITLE_INDEX = 0;
    private static final int TEXT_INDEX = 1;
    private static final int IMAGE_INDEX = 2;

    public GenericErrorDisplayViewModel(ElapsedTimer tracker) {
        super(tracker);
    }

    public GenericErrorDisplayViewModel(PrepaidConfiguration configuration, ElapsedTimer tracker) {
        super(configuration, tracker);
    }

    @Override
    public GenericErrorDisplayModel mapPrepaidModelToModel(PrepaidModel model) {
        GenericErrorDisplayModel viewModel = new GenericErrorDisplayModel();
        // A null model, or a model without an information-view node, yields an empty model: all
        // contents and buttons null and helpAvailable false.
        InformationView screen = model == null ? null : model.getInformationViewNode();
        if (screen == null) {
            return viewModel;
        }
        final ArrayList<Content> contentList = screen.getContent();
        // When the content list is null, the three content slots stay null.
        if (contentList != null) {
            viewModel.title = (Content) ContentTextUtils.getItemAt(TITLE_INDEX, contentList);
            viewModel.text = (Content) ContentTextUtils.getItemAt(TEXT_INDEX, contentList);
            viewModel.image = (Content) ContentTextUtils.getItemAt(IMAGE_INDEX, contentList);
        }
        ArrayList<Button> buttons = screen.getButtons();
        // An empty button list is treated like null, so buttons ends up either null or holding at
        // least one button.
        if (!CollectionUtils.isNullOrEmpty(buttons)) {
            viewModel.buttons = buttons;
        }

        // This is reached only when screen is non-null, which also means model is non-null here.
        viewModel.helpAvailable = model.isHelpAvailable();
        return viewModel;
    }

    public void onButtonClickListener(Button button) {
        // A null button is ignored rather than forwarded to navigation.
        if (button == null) {
            return;
        }

        SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
    }

    /**
     * Both create overloads ignore the requested class and the extras and build a new view model
     * around the stored tracker.
     */
    public static class ViewModelFactory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public ViewModelFactory(ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return GenericErrorDisplayViewModel.class;
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        @Override
        public final ViewModel create(Class modelClass) {
            return new GenericErrorDisplayViewModel(tracker);
        }
    }
}
