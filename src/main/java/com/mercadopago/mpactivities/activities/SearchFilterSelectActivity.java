/*
 * Lists the available search filters, passed in the serialized "FILTERS_COLLECTION" extra, inside
 * a bottom sheet that hosts a FilterListFragment. Picking a value opens SearchActivity with that
 * value's name and id as "filterName" and "filterId" and tracks the choice. The screen finishes at
 * once if the extra is missing. It also finishes when the sheet is dragged to the hidden state.
 * The back control and the system back key end with the same exit animation.
 */
package com.mercadopago.mpactivities.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.mercadopago.commons.R;
import com.mercadopago.commons.fragments.FormattedListFragment;
import com.mercadopago.mpactivities.fragments.FilterListFragment;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.analytics.AnalyticsTracker;

import java.util.ArrayList;

public class SearchFilterSelectActivity extends BaseActivity implements
        FormattedListFragment.FormattedListListener {

    private ArrayList<Search.AvailableFilters> filters;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        Intent intent = getIntent();

        // Without the filters extra there is nothing to show, so the screen closes immediately.
        if (getIntent().hasExtra("FILTERS_COLLECTION")) {
            filters = (ArrayList<Search.AvailableFilters>) intent
                    .getSerializableExtra("FILTERS_COLLECTION");

            getSupportActionBar().d();

            // The fragment is added only on first creation, since after recreation the fragment
            // manager restores the one already present.
            if (savedInstanceState == null) {
                showFilterList(filters);
            }
            setupBottomSheet();
            setupBackButton();

        } else {
            this.finish();
        }
    }

    private void showFilterList(ArrayList<Search.AvailableFilters> availableFilters) {
        // Puts a FilterListFragment built from the given filters into fragment_container_etc
        // through a support fragment manager transaction.
        getSupportFragmentManager().a().a(4099)
                .b(R.id.fragment_container_etc, FilterListFragment.newInstance(availableFilters)).b();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_fragment_container_select;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "ACCOUNT_SUMMARY/FILTERS";
    }

    @Override
    protected String getFlow() {
        return ""; //it has no flow.
    }

    @Override
    public void onFormattedItemSelected(Object obj) {
        // The selected object must be a Search.FilterValues, because any other type fails this
        // cast with a ClassCastException.
        Search.FilterValues filterValues = (Search.FilterValues) obj;
        Intent listActivityIntent = new Intent(this, SearchActivity.class);
        listActivityIntent.putExtra("filterName", filterValues.name);
        listActivityIntent.putExtra("filterId", filterValues.id);
        startActivity(listActivityIntent);
        // The chosen filter id is tracked as a FILTERS event after the list screen has been
        // started.
        AnalyticsTracker.trackEvent("FILTERS", filterValues.id);
    }

    @Override
    public void onAction(int actionId) {
        //needed by the interface.
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with the no_move and slide_out_up pair, both here
        // and for the in-layout back control.
        overridePendingTransition(R.anim.no_move, R.anim.slide_out_up);
    }

    private void setupBottomSheet(){
        // The layout must contain a view with id modal whose layout params carry a
        // BottomSheetBehavior, or BottomSheetBehavior.from throws.
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from(findViewById(R.id.modal));
        bottomSheet.b(3);
        bottomSheet.b(true);

        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback(){

            @Override
            public void onStateChanged(View view, int i) {
                // Only the hidden state is acted on, so swiping the sheet away closes the whole
                // screen.
                switch (i){
                    case BottomSheetBehavior.STATE_HIDDEN:
                        finish();
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {
                //needed for the implementation.
            }
        });
    }

    private void setupBackButton(){
        // The back view goes through onBackPressed, so it gets the same exit animation as the
        // system back key.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
