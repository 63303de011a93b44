/*
 * Screen that shows a title, text, image and one action button. Its overrides supply the layout
 * id, bind those four views by id and provide a factory that creates SimpleInfoDisplayViewModel
 * with the given tracker; onCreate then subscribes an observer to the view model's model state.
 */
package com.mercadopago.android.prepaid.mvvm.simpleinfodisplay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.mvvm.scannerinput.PrepaidScannerObserver;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class SimpleInfoDisplayActivity extends BaseActivity<SimpleInfoDisplayViewModel, SimpleInfoDisplayModel> {

    public static final int DEFAULT_VALUE = 0;

    public TextView titleView;

    public TextView textView;

    public ImageView imageView;

    public AndesButton actionButton;

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_simple_info_display;
    }

    @Override
    public final void setupViews() {
        // These fields stay null until this method runs, so anything that renders into them must
        // run after view setup.
        titleView = findViewById(PrepaidIds.simpleInfoDisplayTitle);
        textView = findViewById(PrepaidIds.simpleInfoDisplayText);
        imageView = findViewById(PrepaidIds.simpleInfoDisplayImage);
        actionButton = findViewById(PrepaidIds.simpleInfoDisplayButton);
    }

    @Override
    public final ViewModelClassFactory createViewModelFactory(ElapsedTimer tracker) {
        return new SimpleInfoDisplayViewModel.SimpleInfoDisplayViewModelFactory(tracker);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already be set by super.onCreate; with this activity as lifecycle owner,
        // updates arrive only while it is started and the observer is removed on destroy.
        viewModel.getModelState().observe(this, new PrepaidScannerObserver(this, 2));
    }

}
