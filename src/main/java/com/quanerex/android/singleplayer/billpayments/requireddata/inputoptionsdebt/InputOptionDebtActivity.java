/*
 * Shows a list of debt options for one bill-payment step and passes the chosen option to the view
 * model. onCreate finds the views, sets up the list with a divider and an OptionsAdapter that
 * reports clicks back to this activity, and starts observing mobile actions. showScreen then fills
 * the title, label and list from the screen data. The screen comes from the intent extra
 * "screen_info" when the view model is built, and the activity finishes itself whenever it stops.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;

import java.util.ArrayList;
import java.util.List;

public class InputOptionDebtActivity extends BaseRequiredDataActivity<InputOptionDebtScreen, InputOptionDebtViewModel>
    implements OptionClickTarget {

    /**
     * Index of the option that is picked automatically when the list holds exactly one.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Each row's click handler casts its click target to this activity and runs an
     * OptionSelectionRunnable through this throttle.
     */
    public final DebouncedClickListener.ClickThrottle actionExecutor = new DebouncedClickListener.ClickThrottle();
    public AndesTextView labelView;
    public RecyclerView optionsList;
    public AndesProgressIndicatorIndeterminate spinner;
    public OptionsAdapter adapter;

    @Override
    public final int getLayoutResourceId() {
        return LayoutIds.billpayments_activity_options_list;
    }

    @Override
    public final void showScreen(final InputOptionDebtScreen requiredDataScreen) {
        final InputOptionDebtScreen screen = (InputOptionDebtScreen) requiredDataScreen;

        getSupportActionBar().setTitle(screen.getTitle());
        // On MLA a single option is selected right away for logged-in users
        if (AuthenticationFacade.getSession() != null &&
                SiteId.MLA.name().equals(new SiteIdProvider().getSiteName()) &&
                screen.getOptions().size() == 1) {
            // The method does not return after this call, so the label and the single row are
            // still filled in below.
            viewModel.onFlowStepCompleted(screen.getOptions().get(DEFAULT_POSITION));
        }
        labelView.setText(screen.getLabel());
        final List<RequiredDataOptionItemDebt> options = screen.getOptions();
        final ArrayList<RequiredDataOptionItemDebt> items = adapter.items;
        // Options are appended after any rows already held, so the insert range starts at the old
        // size; for example, an empty adapter given three options inserts positions 0 to 2.
        final int start = items.size();
        items.addAll(options);
        adapter.notifyItemRangeInserted(start, options.size());
    }

    @Override
    public final ViewModelFactory2 createViewModel(
            ElapsedTimer elapsedTimer,
            Tracker tracker
    ) {
        // The screen must be present as a serializable "screen_info" extra; the factory stores it
        // with the timer and tracker passed in.
        return new InputOptionDebtViewModel.Factory(
                (InputOptionDebtScreen) getIntent().getSerializableExtra("screen_info"),
                elapsedTimer,
                tracker
        );
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after super.onCreate, because this method never sets the
        // content view itself.
        labelView = (AndesTextView) findViewById(BillPaymentsViewIds.input_options_title);
        optionsList = (RecyclerView) findViewById(BillPaymentsViewIds.options_rv);
        spinner = (AndesProgressIndicatorIndeterminate) findViewById(BillPaymentsViewIds.input_options_spinner);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        optionsList.setLayoutManager(layoutManager);
        final DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        final Drawable listDrawable = ContextCompat.getDrawable(this, BillpaymentsResources.billpayments_list_divider);
        divider.setDrawable(listDrawable);
        optionsList.addItemDecoration(divider);
        // BillViewHolder casts the click target back to InputOptionDebtActivity.
        adapter = new OptionsAdapter(this);
        optionsList.setAdapter(adapter);
        // Observation starts only after the views and adapter exist, with this activity as the
        // lifecycle owner.
        viewModel.getMobileAction().observe(this, new MobileActionObserver(this));
    }

    @Override public final void onStop() {
        super.onStop();
        // Leaving this screen for any reason closes it, so it is never shown again on return.
        finish();
    }
}
