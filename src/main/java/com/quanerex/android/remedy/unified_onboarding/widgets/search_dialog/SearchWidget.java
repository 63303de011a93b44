/*
 * Form field that opens a search dialog for picking one option from a SearchableModel. setData
 * sets up the input field's texts and builds a non-cancelable SearchDialogFragment whose arguments
 * carry the model. bindListeners then attaches the focus listener, links the dialog back to this
 * widget and the host through navController, and applies any default option. The model doubles as
 * the output value, so a selected option is read back from it.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets.search_dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.work.impl.model.l;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.instore.reviews.presentation.FocusChangeListener;
import com.quanerex.android.remedy.Ids;
import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.SearchableModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.dtos.Option;
import com.quanerex.android.remedy.unified_onboarding.widgets.OnboardingWidget;

public class SearchWidget extends LinearLayout implements OnboardingWidget<SearchableModel> {

    public SearchableModel searchableModel;

    public SearchDialogFragment dialogFragment;

    public AndesTextfield inputView;

    public AndesTextfield dummyInputView;

    public SearchWidget(Context context) {
        this(context, null);
    }

    public SearchWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), Layouts.remedy_widget_ou_search, this);
    }

    /**
     * Must run before bindListeners, which uses inputView, dialogFragment and searchableModel set
     * here.
     */
    public void setData(SearchableModel data) {
        this.searchableModel = data;
        this.inputView = findViewById(Ids.userInputView);
        this.inputView.setLabel(data.getTitle());
        // The right icon is given by resource name, together with two null arguments.
        this.inputView.setRightIcon("andes_ui_chevron_right_20", null, null);
        this.inputView.setPlaceholder(data.getHint());
        this.inputView.setHelper(data.getHelper());
        this.dummyInputView = findViewById(Ids.dummyAndesText);

        SearchDialogFragment result = new SearchDialogFragment();

        int defaultStyle = SearchDialogFragment.DEFAULT_STYLE;
        Bundle bundle = new Bundle();
        // "data_key" is the key that SearchDialogFragment.onCreateView reads back.
        bundle.putParcelable("data_key", data);
        result.setArguments(bundle);

        dialogFragment = result;
        // Back presses and outside taps do not dismiss the dialog, so it closes only through its
        // own controls.
        dialogFragment.setCancelable(false);
    }

    @Override
    public final void showError(String error) {
        // The ERROR state and the replaced helper text stay until something sets them again,
        // because reset does nothing.
        inputView.setState(AndesTextfieldState.ERROR);
        inputView.setHelper(error);
    }

    @Override
    public final void reset() {
        // nothing
    }

    @Override
    public OutputValue getOutputValue() {
        return this.searchableModel;
    }

    public final void bindListeners(SearchHost host, FragmentManager fragmentManager) {
        // The listener receives this widget, the fragment manager and the host, which are what it
        // needs to open the dialog when the field gains focus.
        inputView.setOnFocusChangeListener(new FocusChangeListener(1, this, fragmentManager, host));

        dialogFragment.navController = new l(this, host, 0);

        // A default option becomes the output right away, the host is told of the change, and the
        // field shows the selected item's title.
        if (searchableModel.getDefaultValue() != null) {
            Option defaultValue = searchableModel.getDefaultValue();
            searchableModel.setOutput(defaultValue);
            host.onOutputChanged();
            inputView.setText(searchableModel.getSelectedItemTitle());
        }
    }

    @Override
    public final void onFocusLost() {
        // nothing
    }

    @Override
    public final boolean isVisibleToUser() {
        // Always true, even after hide() has set the widget to GONE.
        return true;
    }

    @Override
    public final void hide() {
        setVisibility(GONE);
    }

    @Override
    public final void show() {
        setVisibility(VISIBLE);
    }
}
