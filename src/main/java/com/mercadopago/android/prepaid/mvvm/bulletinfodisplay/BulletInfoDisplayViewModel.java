/*
 * Turns the information-view node of a PrepaidModel into a BulletInfoDisplayModel by reading
 * content and buttons at fixed positions, and routes button taps to the next navigation step. The
 * nested Factory builds instances with only the tracker.
 */
package com.mercadopago.android.prepaid.mvvm.bulletinfodisplay;

import androidx.annotation.NonNull;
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
import java.util.List;

/**
 * View Model class for the Bullet Info Display screen.
 */
public final class BulletInfoDisplayViewModel extends BaseViewModel<BulletInfoDisplayModel> {

    /**
     * Content list layout: position 0 is the title, 1 the description, 2 the image, and 3 onward
     * are bullets.
     */
    private static final int TITLE_INDEX = 0;

    private static final int DESCRIPTION_INDEX = 1;

    private static final int IMAGE_INDEX = 2;

    private static final int BULLET_START_INDEX = 3;

    /**
     * Only the first button in the node's button list is shown.
     */
    private static final int BUTTON_INDEX = 0;

    public BulletInfoDisplayViewModel(@NonNull final PrepaidCoordinator coordinator,
        @NonNull final ElapsedTimer tracker) {
        super(coordinator, tracker);
    }

    public BulletInfoDisplayViewModel(@NonNull final ElapsedTimer tracker) {
        super(tracker);
    }

    public void onButtonClickListener(final Button button) {
        // Navigation uses the prepaidModel held by the base view model, together with the tapped
        // button and the coordinator.
        SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
    }

    @Override
    public BulletInfoDisplayModel mapPrepaidModelToModel(final PrepaidModel prepaidModel) {
        // A model is always returned. With a null prepaidModel or no information node, all its
        // fields stay null.
        final BulletInfoDisplayModel model = new BulletInfoDisplayModel();
        final InformationView informationViewNode =
            prepaidModel == null ? null : prepaidModel.getInformationViewNode();

        if (informationViewNode != null) {
            final ArrayList<Content> contents = informationViewNode.getContent();

            if (contents != null) {
                model.title = (Content) ContentTextUtils.getItemAt(TITLE_INDEX, contents);
                model.description = (Content) ContentTextUtils.getItemAt(DESCRIPTION_INDEX, contents);
                model.image = (Content) ContentTextUtils.getItemAt(IMAGE_INDEX, contents);

                final int fromIndex = BULLET_START_INDEX;
                // The result depends on fromIndex against toIndex. Size 5 gives bullets at
                // positions 3 and 4, size 3 gives an empty list, and size 2 or 0 gives null.
                int toIndex = contents.size();

                final List<Content> bullets;

                if (CollectionUtils.isNullOrEmpty(contents)
                    || contents.size() < toIndex||
                    fromIndex > toIndex) {
                    bullets = null;
                } else {
                    bullets = contents.subList(BULLET_START_INDEX, contents.size());
                }

                if (bullets != null) {
                    // subList returns a view backed by contents, so copying it gives the model its
                    // own list that later changes to contents do not affect.
                    model.bullets = new ArrayList<>(bullets);
                }
            }

            // Buttons are read even when the content list is null.
            final ArrayList<Button> buttons = informationViewNode.getButtons();

            if (buttons != null) {
                model.button = (Button) ContentTextUtils.getItemAt(BUTTON_INDEX, buttons);
            }
        }

        return model;
    }

    /**
     * Factory used to create this instance of view model.
     */
    public static class Factory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public Factory(final ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public Class getViewModelClass() {
            return BulletInfoDisplayViewModel.class;
        }

        /**
         * The CreationExtras are ignored; this delegates to the single-argument create.
         */
        @Override
        public ViewModel create(@NonNull final Class modelClass,
            @NonNull final CreationExtras extras) {
            return create(modelClass);
        }

        @Override
        public ViewModel create(@NonNull final Class type) {
            return new BulletInfoDisplayViewModel(tracker);
        }
    }
}
