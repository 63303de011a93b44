/*
 * Shows a list of choices as a vertical RecyclerView and keeps at most one of them marked as
 * selected. setData must run first: it stores the model, builds the adapter with two
 * OptionsItemListener instances bound to this widget, and may preselect an option through
 * selectItem. selectItem updates the selected flags on the model's values, writes the chosen id as
 * the model's output string and refreshes the affected rows. The model itself is what
 * getOutputValue returns, so the selection travels with it.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets.option_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode.xa;
import com.quanerex.android.remedy.Drawables;
import com.quanerex.android.remedy.unified_onboarding.challenges.options.model.OptionValue;
import com.quanerex.android.remedy.unified_onboarding.challenges.options.model.UserOptionsModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.widgets.OnboardingWidget;

import java.util.List;

public class OptionsWidget extends RecyclerView implements OnboardingWidget<UserOptionsModel> {

    public static final int DEFAULT_SELECTION_INDEX = 0;

    /**
     * -1 means nothing is selected yet. Otherwise it is the position in userOptions.values whose
     * selected flag is true.
     */
    public int selectedIndex = -1;

    public UserOptionsModel userOptions;

    public OptionsAdapter adapter;

    public ItemListener itemListener;

    public SelectionListener selectionListener;

    public OptionsWidget(Context context) {
        this(context, null);
    }

    public OptionsWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a layout manager the RecyclerView would lay out no rows.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private ItemListener getItemListener() {
        return new OptionsItemListener(this);
    }

    /**
     * Needs setData to have run, since userOptions and adapter are read here. An index outside the
     * values list makes List.get throw. For example, with selectedIndex 2 and index 0, option 2 is
     * cleared and row 2 refreshed, then option 0 is set, its id becomes the output string and row
     * 0 is refreshed.
     */
    public final void selectItem(int index) {
        if (index != selectedIndex) {
            // Skipped on the first selection, when there is no earlier option to clear.
            if (selectedIndex != -1) {
                userOptions.values.get(selectedIndex).selected = false;
                adapter.notifyItemChanged(selectedIndex);
            }

            OptionValue selectedOption = userOptions.values.get(index);
            selectedOption.selected = true;
            userOptions.setOutputString(selectedOption.id);
            selectedIndex = index;
            adapter.notifyItemChanged(index);
        }

        // Runs even when index equals selectedIndex, so tapping the already chosen option still
        // notifies the listener.
        SelectionListener listener = this.selectionListener;
        if (listener != null) {
            listener.onOptionSelected();
        }
    }

    public void setData(UserOptionsModel userOptionsModel) {
        this.userOptions = userOptionsModel;

        if (userOptionsModel.isShowBorders()) {
            setBackgroundResource(Drawables.remedy_ou_grey_border_background);
        }

        // A fresh adapter is built on every setData call, over the same values list that
        // selectItem mutates.
        adapter = new OptionsAdapter(userOptions.values, getItemListener(), getItemSelectedListener());
        setAdapter(adapter);

        // Preselect the option whose id matches, falling back to the first one
        if (!xa.p(userOptionsModel.selectedValueId)) {
            String selectedValueId = userOptionsModel.selectedValueId;
            List<OptionValue> values = userOptions.values;
            // Stays 0 when no id matches, so an unknown saved id selects the first option.
            int result = DEFAULT_SELECTION_INDEX;

            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).id.equals(selectedValueId)) {
                    result = i;
                    break;
                }
            }

            selectItem(result);
        }
    }

    @Override
    public OutputValue getOutputValue() {
        return this.userOptions;
    }

    private ItemSelectedListener getItemSelectedListener() {
        return new OptionsItemListener(this);
    }

    @Override
    public final void onFocusLost() {
        // nothing
    }

    @Override
    public final boolean isVisibleToUser() {
        // Always false, whatever the widget's actual visibility.
        return false;
    }

    @Override
    public final void hide() {
        // nothing
    }

    @Override
    public final void show() {
        // nothing
    }

    @Override
    public final void showError(String error) {
        // nothing
    }

    @Override
    public final void reset() {
        // nothing
    }
}
