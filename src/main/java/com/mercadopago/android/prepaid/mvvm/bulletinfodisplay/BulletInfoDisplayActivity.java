/*
 * Shows a screen made of a title, description, image, button and close icon, with a container for
 * bullet rows. setupViews finds these views by id in the layout that getLayoutResourceId names.
 * onCreate subscribes to the view model's model state and hides the action bar.
 * createViewModelFactory supplies the factory that builds the view model with the given tracker,
 * and the observer registered in onCreate renders the model.
 */
package com.mercadopago.android.prepaid.mvvm.bulletinfodisplay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

/**
 * Activity displaying bullet information to the user.
 */
public class BulletInfoDisplayActivity extends
    BaseActivity<BulletInfoDisplayViewModel, BulletInfoDisplayModel> {

    public static final int DEFAULT_INDEX = 0;

    public TextView titleView;

    public TextView descriptionView;

    public LinearLayout bulletsContainer;

    public ImageView imageView;

    public AndesButton buttonView;

    public ImageView closeView;

    @Override
    public final void setupViews() {
        // These fields stay null until this method runs, so nothing may read them before it.
        titleView = findViewById(PrepaidIds.bulletInfoDisplayTitle);
        descriptionView = findViewById(PrepaidIds.bulletInfoDisplayDescription);
        bulletsContainer = findViewById(PrepaidIds.bulletInfoDisplayBulletsRoot);
        imageView = findViewById(PrepaidIds.bulletInfoDisplayImage);
        buttonView = findViewById(PrepaidIds.bulletInfoDisplayButton);
        closeView = findViewById(PrepaidIds.bulletInfoDisplayClose);
    }

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_bullet_info_display;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Model state changes are handled by the shared observer for this screen.
        viewModel.getModelState()
            .observe(this, new ViewStateObserver(this, 12));

        hideActionBar();
    }

    @Override
    public final ViewModelClassFactory createViewModelFactory(final ElapsedTimer tracker) {
        // The factory keeps this tracker and gives it to every view model it creates.
        return new BulletInfoDisplayViewModel.Factory(tracker);
    }
}
