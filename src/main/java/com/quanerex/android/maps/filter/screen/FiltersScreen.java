/*
 * Shows a dialog fragment that lists filters in a RecyclerView under a toolbar, with a bottom
 * sheet laid over the list. FilterListAdapter turns its model into rows. Row clicks write the
 * tapped position into selectedPosition through the adapter's screen back-reference. When the
 * sheet expands, SheetCallback and the posted PaddingUpdater pad the bottom of the list by the
 * sheet's height, and SheetCallback scrolls back to the remembered row; when the sheet is hidden,
 * the padding returns to zero. filterStores must be assigned before onCreateView, which registers
 * the three observer tokens that onDestroyView removes.
 */
package com.quanerex.android.maps.filter.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.MapsStyles;
import com.quanerex.android.maps.filter.screen.list.DividerDecoration;
import com.quanerex.android.maps.filter.screen.list.FilterListAdapter;

public final class FiltersScreen extends DialogFragment {

    /**
     * Created once per fragment instance, so with the retained instance it and its model outlive
     * each rebuild of the view.
     */
    public final FilterListAdapter adapter;

    /**
     * Not set in this class; it must be assigned before onCreateView runs, or the observer
     * registration there throws NullPointerException.
     */
    public FilterStores filterStores;

    public View bottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;
    public View toolbarShadow;
    public RecyclerView list;
    /**
     * Layout position of the last tapped option row, written by RowClickListener; stays
     * RecyclerView.NO_POSITION until a row is tapped.
     */
    public int selectedPosition;

    // Registered with the filter stores while the view exists
    public final Object firstObserver = new FilterScreenMarker() {
    };

    public final Object secondObserver = new FilterScreenMarker() {
    };

    public final Object thirdObserver = new FilterScreenMarker() {
    };

    public FiltersScreen() {
        super();
        adapter = new FilterListAdapter();
        selectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the adapter, filterStores and selectedPosition, across
        // configuration changes; only the view is rebuilt.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), MapsStyles.MeliDialog);
        final Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE makes the window resize when the soft keyboard appears, rather than
            // panning it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getAttributes().windowAnimations = MapsStyles.maps_categories_filters_dialog_animation;
        }
        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(MapsLayoutIds.maps_filters_list, container, false);
        final Toolbar toolbar = view.findViewById(IdRes.maps_filters_toolbar);
        toolbarShadow = view.findViewById(IdRes.maps_filters_toolbar_shadow);
        final TextView filtersAction = view.findViewById(IdRes.maps_filters_toolbar_action);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException; the
        // inflated toolbar then becomes its support action bar.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().s(true);
        activity.getSupportActionBar().u(true);
        toolbar.setTitle(null);

        list = view.findViewById(IdRes.maps_filters_list);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerDecoration(getContext()));
        list.setAdapter(adapter);
        // Shows or hides the toolbar shadow as the list scrolls.
        list.addOnScrollListener(new ScrollListener());

        bottomSheet = view.findViewById(IdRes.maps_filters_bottom_sheet);
        // from() requires the sheet to be a CoordinatorLayout child that has a
        // BottomSheetBehavior, and throws IllegalArgumentException otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.B(new SheetCallback());
        // Posted rather than run now because the sheet has not been laid out yet, so getHeight
        // would return 0; the callback only reacts to later state changes, so it does not cover a
        // sheet that is already expanded or hidden at creation.
        bottomSheet.post(new PaddingUpdater(this));

        // ArrayList.remove later finds these tokens by equals, which for these anonymous objects
        // means identity, so onDestroyView removes exactly the token that was added.
        filterStores.firstList.items.add(firstObserver);
        filterStores.secondList.items.add(secondObserver);
        filterStores.thirdList.items.add(thirdObserver);
        // Gives RowClickListener a way back to this fragment; it is cleared in onDestroyView, so
        // clicks after teardown are ignored.
        adapter.screen = this;


        return view;
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before super runs: the anonymous tokens hold a reference to this fragment,
        // and the stores would otherwise keep them after the view is gone.
        filterStores.firstList.items.remove(firstObserver);
        filterStores.secondList.items.remove(secondObserver);
        filterStores.thirdList.items.remove(thirdObserver);
        adapter.screen = null;
        super.onDestroyView();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The home item closes the dialog and is reported as consumed; all other items go to the
        // default handling.
        if(item.getItemId() == android.R.id.home) {
            dismiss();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    ///// Inner classes

    public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public final void onStateChanged(final View bottomSheet, final int newState) {
            // Only the expanded and hidden states change the list; in every other state the
            // padding stays as it was.
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    // Bottom padding equal to the sheet height makes room for the whole sheet
                    // below the last row, for example 600px of padding for a 600px sheet; the list
                    // then scrolls to the last tapped option.
                    list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottomSheet.getHeight());
                    list.scrollToPosition(selectedPosition);
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                    list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), 0);
                    break;
                default:
                    // The default case is not relevant
            }
        }

        @Override
        public final void onSlide(final View bottomSheet, final float slideOffset) {
            //Do nothing - No action needed
        }
    }

    public final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast relies on the LinearLayoutManager set in onCreateView.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            final int firstVisiblePosition = layoutManager.i1();
            final View firstVisibleChild = recyclerView.getChildAt(firstVisiblePosition);
            // The shadow is hidden only when position 0 is the first visible item and both N_2.b
            // and O.b return true for its view; any scroll away from that state shows the shadow
            // again.
            final boolean shouldShadowBeVisible = !(firstVisiblePosition == 0 && layoutManager.N_2.b(firstVisibleChild) && layoutManager.O.b(firstVisibleChild));
            toolbarShadow.setVisibility(shouldShadowBeVisible ? View.VISIBLE : View.INVISIBLE);

        }
    }
}
