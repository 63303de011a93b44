/*
 * Shows an error screen with a title, text, image and two optional buttons, backed by a
 * GenericErrorDisplayViewModel that the returned factory builds with the given ElapsedTimer.
 * setupViews looks up each view in the layout named by getLayoutResourceId, and onCreate
 * subscribes a ViewStateObserver to the view model's model state. Each bound button gets its own
 * ButtonClickListener, and all of them share the activity's throttle state.
 */
package com.mercadopago.android.prepaid.mvvm.genericerrordisplay;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver;
import com.quanerex.android.singleplayer.prepaid.R;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.common.util.StyleMapper;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class GenericErrorDisplayActivity extends BaseActivity<GenericErrorDisplayViewModel, GenericErrorDisplayModel> {

    public static final int FIRST_INDEX = 0;

    public TextView titleView;
    public TextView textView;
    public ImageView imageView;
    public AndesButton primaryButton;
    public AndesButton secondaryButton;

    public boolean showHelp;

    @Override
    public final ViewModelClassFactory createViewModelFactory(ElapsedTimer tracker) {
        return new GenericErrorDisplayViewModel.ViewModelFactory(tracker);
    }

    @Override
    public final void setupViews() {
        titleView = findViewById(R.id.generic_error_display_title);
        textView = findViewById(R.id.generic_error_display_text);
        imageView = findViewById(R.id.generic_error_display_image);
        primaryButton = findViewById(R.id.generic_error_display_button);
        secondaryButton = findViewById(R.id.generic_error_display_secondary_button);
    }

    /**
     * A null button hides the view with GONE. Otherwise the label is the text of the button's
     * first content item and StyleMapper applies its hierarchy. Setting VISIBLE undoes any earlier
     * hide when the view is rebound.
     */
    public final void bindButton(AndesButton view, Button button) {
        if (button == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(ContentTextUtils.getContentText((Content) ContentTextUtils.getItemAt(FIRST_INDEX, button.getContent())));
            StyleMapper.applyHierarchy(view, button);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new ButtonClickListener(this, throttleState, button));
        }
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.prepaid_activity_generic_error_display;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GenericErrorDisplayViewModel) viewModel).getModelState().observe(this, new ViewStateObserver(this, 23));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The help menu is inflated only when showHelp is already true at menu creation; returning
        // true still lets the menu show.
        if(showHelp) {
            getMenuInflater().inflate(R.menu.prepaid_dialog_type_1, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is consumed here, after tracking "more_information" with no extra
        // data and opening the help modal; other items fall through to the superclass.
        if (item.getItemId() == R.id.prepaid_menu_action_info) {
            trackEvent("more_information", null);
            showHelpModal();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
