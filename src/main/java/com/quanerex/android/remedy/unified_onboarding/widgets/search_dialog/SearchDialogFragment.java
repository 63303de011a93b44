/*
 * Full-screen search dialog for a SearchableModel passed in through its arguments. onCreateView
 * gets a SearchViewModel from a ViewModelProvider scoped to this fragment and registers one
 * SearchObserver per LiveData field, then inflates the layout. onViewCreated pushes the model's
 * texts and initial flags into the view model, shows local options when remote search is off, and
 * wires the close icon. clearSearch depends on navController, which SearchWidget.bindListeners
 * sets, to notify the host and move focus back to the widget.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets.search_dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.l;

import com.google.android.gms.internal.mlkit_vision_barcode.xa;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.portable_widget.extensions.ViewExtensions;
import com.quanerex.android.remedy.Drawables;
import com.quanerex.android.remedy.Ids;
import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.Styles;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.SearchableModel;
import com.quanerex.android.ui.widgets.MeliSpinner;

public class SearchDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateView, so it can only be used after the view has been created.
     */
    public SearchViewModel viewModel;

    public RecyclerView resultsList;

    public TextView emptyMessage;

    public View rootView;

    public AndesTextfield searchField;

    /**
     * Set from outside by SearchWidget.bindListeners. clearSearch casts its a_3 field to
     * SearchHost and its b_3 field to SearchWidget, so it must be set before any clearSearch call.
     */
    public l navController;

    public static final int DEFAULT_STYLE = 0;

    public SearchDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, Styles.MeliDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the parcelable under "data_key" that SearchWidget.setData puts into the
        // arguments. Without arguments, getArguments() returns null and this call throws.
        SearchableModel data = getArguments().getParcelable("data_key");
        androidx.lifecycle.viewmodel.c pluginFactory = new androidx.lifecycle.viewmodel.c(data, 18);
        // The provider returns the view model already stored for this fragment if one exists, and
        // only otherwise builds a new one through the factory.
        viewModel = new ViewModelProvider(this, pluginFactory).get(SearchViewModel.class);

        // Each observer gets its own int tag. They are tied to the view lifecycle owner, so they
        // stop receiving values when the dialog's view is destroyed.
        viewModel.modalTitle.observe(getViewLifecycleOwner(), new SearchObserver(this, 0));
        viewModel.modalHint.observe(getViewLifecycleOwner(), new SearchObserver(this, 2));
        viewModel.searchText.observe(getViewLifecycleOwner(), new SearchObserver(this, 3));
        viewModel.modalCancelButtonTitle.observe(getViewLifecycleOwner(), new SearchObserver(this, 4));
        viewModel.results.observe(getViewLifecycleOwner(), new SearchObserver(this, 5));
        viewModel.loading.observe(getViewLifecycleOwner(), new SearchObserver(this, 6));
        viewModel.emptyState.observe(getViewLifecycleOwner(), new SearchObserver(this, 7));
        viewModel.searchCleared.observe(getViewLifecycleOwner(), new SearchObserver(this, 8));
        viewModel.selectedOption.observe(getViewLifecycleOwner(), new SearchObserver(this, 9));
        viewModel.closeEvent.observe(getViewLifecycleOwner(), new SearchObserver(this, 10));
        viewModel.searchEnabled.observe(getViewLifecycleOwner(), new SearchObserver(this, 1));

        // attachToRoot is false because the fragment framework adds the returned view itself.
        rootView = inflater.inflate(Layouts.remedy_activity_dialog_ou_search, container, false);

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resultsList = view.findViewById(Ids.recyclerView);
        resultsList.setLayoutManager(new LinearLayoutManager(getContext()));

        SearchViewModel vm = viewModel;
        // The title is pushed only when the xa.p check on it is false. The hint and the two button
        // titles are pushed unconditionally.
        if (!xa.p(vm.searchableModel.getModalTitle())) {
            vm.modalTitle.l(vm.searchableModel.getModalTitle());
        }

        vm.modalHint.l(vm.searchableModel.getModalHint());
        vm.searchBarCancelButtonTitle.l(vm.searchableModel.getSearchBarCancelButtonTitle());
        vm.modalCancelButtonTitle.l(vm.searchableModel.getModalCancelButtonTitle());

        // With remote search off, the local options are shown at once, without any typing.
        if (!vm.searchableModel.isRemoteSearchEnabled()) {
            vm.showOptions(vm.localOptions);
        }

        // These values are posted after the observers from onCreateView exist, so each one reaches
        // its SearchObserver.
        vm.searchText.l("");
        vm.searchEnabled.l(Boolean.TRUE);
        vm.dataLoaded.l(Boolean.TRUE);

        ImageView closeIcon = rootView.findViewById(Ids.closeIcon);
        closeIcon.setImageResource(Drawables.andes_ui_close_20);
        closeIcon.setOnClickListener(new CloseClickListener(this, 1));
    }

    /**
     * Order matters: the host is told first, then focus moves to the widget's dummy field before
     * the keyboard is hidden, and only then are the text and the searchCleared flag reset.
     */
    public final void clearSearch() {
        l navController = this.navController;

        ((SearchHost) navController.a_3).onSearchDismissed();
        ((SearchWidget) navController.b_3).dummyInputView.requestFocus();
        ViewExtensions.hideKeyboard(((SearchWidget) navController.b_3).getRootView());

        searchField.setText("");

        viewModel.searchCleared.l(Boolean.TRUE);
    }

    /**
     * Turning loading on hides both the list and the empty message. Turning it off shows the list
     * again but leaves the empty message's visibility as it was.
     */
    public final void setLoading(boolean on) {
        MeliSpinner progress = rootView.findViewById(Ids.progressBar);
        if (on) {
            progress.setVisibility(View.VISIBLE);
            emptyMessage.setVisibility(View.GONE);
            resultsList.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            resultsList.setVisibility(View.VISIBLE);
        }
    }
}
