/*
 * Shows the selectable options of one required-data step and wires their clicks and mobile actions
 * to helper classes. createViewModel builds the view model from the InputOptionsScreen in the
 * launching intent. onCreate binds the title, list and spinner views, sets up a vertical list with
 * a custom divider, and installs an OptionsListAdapter driven by an OptionClickListener. It also
 * subscribes a MobileActionObserver to the view model's mobile action stream. showScreen then
 * fills the action bar title, label and list from the screen.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener.ClickThrottle;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters.OptionsListAdapter;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;

public class InputOptionsActivity extends BaseRequiredDataActivity<InputOptionsScreen,
        InputOptionsViewModel> {

    public static final int DEFAULT_INDEX = 0;

    public final ClickThrottle actionQueue = new ClickThrottle();

    /**
     * The list, adapter, title and spinner fields are assigned in onCreate; MobileActionObserver
     * later hides or shows three of these views directly.
     */
    public RecyclerView optionsList;

    public OptionsListAdapter optionsAdapter;

    public AndesTextView titleView;

    public AndesProgressIndicatorIndeterminate indicatorIndeterminate;

    @Override
    public final ViewModelFactory2 createViewModel(final ElapsedTimer session,
                                                   final Tracker tracker) {
        // The serializable extra "screen_info" must hold an InputOptionsScreen; the factory hands
        // it unchanged to the view model constructor.
        final InputOptionsScreen screenInfo =
                (InputOptionsScreen) getIntent().getSerializableExtra("screen_info");
        return new InputOptionsViewModel.InputOptionsViewModelFactory(screenInfo, session, tracker);
    }

    @Override
    public final void showScreen(final InputOptionsScreen screen) {
        final InputOptionsScreen inputOptionsScreen = (InputOptionsScreen) screen;
        // Needs a support action bar; the screen's title goes there, while its label goes to
        // titleView.
        getSupportActionBar().setTitle(inputOptionsScreen.getTitle());
        titleView.setText(inputOptionsScreen.getLabel());
        // Uses views and the adapter created in onCreate, so it must not run before onCreate has
        // set them.
        optionsAdapter.appendItems(inputOptionsScreen.getOptions());
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.billpayments_activity_options_list;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.input_options_title);
        optionsList = findViewById(R.id.options_rv);
        indicatorIndeterminate =
                findViewById(R.id.input_options_spinner);

        // A LinearLayoutManager with default settings lays the options out as a single vertical
        // list.
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        optionsList.setLayoutManager(manager);

        final DividerItemDecoration itemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The app's own divider drawable replaces the decoration's default one.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.billpayments_list_divider));
        optionsList.addItemDecoration(itemDecoration);

        // The click listener receives this activity so a tapped row can reach the screen and its
        // view model.
        optionsAdapter = new OptionsListAdapter(new OptionClickListener(this));
        optionsList.setAdapter(optionsAdapter);

        ((InputOptionsViewModel) viewModel).getMobileAction().observe(this,
                new MobileActionObserver(this));
    }
}
