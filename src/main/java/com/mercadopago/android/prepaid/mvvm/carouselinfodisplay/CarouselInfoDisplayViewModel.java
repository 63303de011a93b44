/*
 * Turns the flow's prepaid model into carousel rows plus one action button, and decides what a
 * button tap does. mapPrepaidModelToModel reads the list node's rows and the first entry of the
 * buttons node. The two-argument click handler pages forward through the view pager until the last
 * page. After that, it hands the button, the coordinator and the stored prepaid model to the
 * shared navigation helper. The one-argument handler goes straight to that helper, and the nested
 * factory builds instances from a timer alone.
 */
package com.mercadopago.android.prepaid.mvvm.carouselinfodisplay;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.configuration.FlowCoordinator;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.ListView;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.ListUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

import java.util.ArrayList;

public final class CarouselInfoDisplayViewModel extends BaseViewModel<CarouselInfoModel> {

    /**
     * Only the first entry of the buttons node becomes the action button.
     */
    private static final int BUTTON_INDEX = 0;

    public CarouselInfoDisplayViewModel(final FlowCoordinator coordinator, final ElapsedTimer tracking) {
        super(coordinator, tracking);
    }

    public CarouselInfoDisplayViewModel(final ElapsedTimer tracking) {
        super(tracking);
    }

    @Override
    public CarouselInfoModel mapPrepaidModelToModel(final PrepaidModel prepaidModel) {
        final CarouselInfoModel carouselInfoModel = new CarouselInfoModel();
        // A null model or a missing list node yields an empty model whose rows and button are both
        // null.
        final ListView listViewNode = prepaidModel == null ? null : prepaidModel.getListViewNode();
        if (listViewNode == null) {
            return carouselInfoModel;
        }
        carouselInfoModel.rows = listViewNode.getRows();

        ArrayList<Button> buttons = prepaidModel.getButtonsNode();
        // When the buttons node is missing, button stays null while rows are still set.
        if (buttons != null) {
            carouselInfoModel.button = (Button) ListUtils.elementAt(BUTTON_INDEX, buttons);
        }
        return carouselInfoModel;
    }

    /**
     * Executed on next button click.
     *
     * @param viewPager The view with current page of the carousel info display.
     */
    public void onButtonClickListener(final Button button, final ViewPager viewPager) {
        // A null pager or a null adapter makes the tap do nothing.
        if (viewPager != null && viewPager.getAdapter() != null) {
            // With 4 pages and current item 2, 3 > 2 holds, so the pager scrolls smoothly to page
            // 3; a tap on page 3 navigates instead.
            if (viewPager.getAdapter().getCount() - 1 > viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
            } else {
                SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
            }
        }
    }

    /**
     * On button clicked listener. Performs actions to traverse through the flow.
     *
     * @param button The button to execute action on.
     */
    public void onButtonClickListener(final Button button) {
        // A null button is ignored, so no navigation happens.
        if (button == null) {
            return;
        }
        SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
    }

    /**
     * Factory class for CarouselInfoDisplayActivity view model class.
     */
    public static class Factory implements ViewModelClassFactory {

        public final ElapsedTimer tracking;

        public Factory(final ElapsedTimer tracking) {
            this.tracking = tracking;
        }

        @Override
        public final Class getViewModelClass() {
            return CarouselInfoDisplayViewModel.class;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // The requested class is not checked: this factory always yields this view model,
            // built with the tracking-only constructor.
            return (T) new CarouselInfoDisplayViewModel(tracking);
        }
    }
}
