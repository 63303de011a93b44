/*
 * Screen that shows a congrats message made of a title, text, an image, two buttons and a close
 * icon. It is driven by CongratsInfoDisplayViewModel. The overrides give the base activity its
 * view-model factory and layout, and setupViews looks up each view by id. onCreate hides the
 * action bar and renders again each time the view model's model state changes.
 */
package com.mercadopago.android.prepaid.mvvm.congratsinfodisplay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class CongratsInfoDisplayActivity extends BaseActivity<CongratsInfoDisplayViewModel, CongratsInfoModel> {

    /**
     * Read by CongratsInfoButtonListener when a button is clicked.
     */
    public static final int DEFAULT_POSITION = 0;

    public TextView titleView;
    public TextView textView;
    public ImageView imageView;
    public AndesButton primaryButton;
    public AndesButton secondaryButton;
    public ImageView closeImage;

    @Override
    public final ViewModelClassFactory createViewModelFactory(final ElapsedTimer elapsedTimer) {
        return new CongratsInfoDisplayViewModel.Factory(elapsedTimer);
    }

    @Override
    public final void setupViews() {
        // The lookups use the simpleInfoDisplay ids, so the congrats layout must contain views
        // with those ids.
        titleView = findViewById(PrepaidIds.simpleInfoDisplayTitle);
        textView = findViewById(PrepaidIds.simpleInfoDisplayText);
        imageView = findViewById(PrepaidIds.simpleInfoDisplayImage);
        primaryButton = findViewById(PrepaidIds.simpleInfoDisplayButtonPrimary);
        secondaryButton = findViewById(PrepaidIds.simpleInfoDisplayButtonSecondary);
        closeImage = findViewById(PrepaidIds.simpleInfoDisplayClose);
    }

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_congrats_info_display;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        // Observes with this activity as the lifecycle owner, so each new model state is passed to
        // render while the activity is active.
        viewModel.getModelState().observe(this, this::render);
    }
}
