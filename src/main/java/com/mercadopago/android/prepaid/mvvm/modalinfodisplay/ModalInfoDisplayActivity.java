/*
 * Shows a modal information screen with a close image, a picture, a title, a description and two
 * buttons, all looked up in the layout returned by getLayoutResourceId. The view model comes from
 * the factory returned by createViewModelFactory. Once created, the activity observes the view
 * model's model state through a ViewStateObserver and hides its action bar.
 */
package com.mercadopago.android.prepaid.mvvm.modalinfodisplay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class ModalInfoDisplayActivity extends BaseActivity<ModalInfoDisplayViewModel, ModalInfoDisplayModel> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * These widget fields are public and stay null until setupViews has run against the inflated
     * layout.
     */
    public ImageView closeButton;

    public ImageView imageView;

    public TextView titleView;

    public TextView descriptionView;

    public AndesButton primaryButton;

    public AndesButton secondaryButton;

    @Override
    public final ViewModelClassFactory createViewModelFactory(final ElapsedTimer tracker) {
        return new ModalInfoDisplayViewModel.ModalInfoDisplayViewModelFactory(tracker);
    }

    @Override
    public final void setupViews() {
        closeButton = findViewById(PrepaidIds.modalInfoDisplayClose);
        imageView = findViewById(PrepaidIds.modalInfoDisplayImage);
        titleView = findViewById(PrepaidIds.modalInfoDisplayTitle);
        descriptionView = findViewById(PrepaidIds.modalInfoDisplayDescription);
        primaryButton = findViewById(PrepaidIds.modalInfoDisplayButton);
        secondaryButton = findViewById(PrepaidIds.modalInfoDisplaySecondaryButton);
    }

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_modal_info_display;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is read right after super.onCreate, so the base class must have set it up by
        // then; the observer is registered before the action bar is hidden.
        viewModel.getModelState().observe(this, new ViewStateObserver(this, 27));
        hideActionBar();
    }
}
