/*
 * Adapts a one-argument Kotlin function into a history deletion request: invoke takes a component,
 * reads the activity's view model at call time and, when one is set, hands it to
 * deleteHistoryItem.
 */
package com.quanerex.android.autosuggest.ui.autosuggest;

import com.quanerex.android.autosuggest.domain.entities.Component;
import com.quanerex.android.autosuggest.domain.entities.Suggestion;
import com.quanerex.android.autosuggest.ui.viewModels.AutosuggestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryItemDeleter implements Function1 {

    public final AutosuggestActivity activity;

    public HistoryItemDeleter(AutosuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // The cast throws ClassCastException for a non-Component argument, while a null argument
        // passes through and reaches deleteHistoryItem as null.
        Component component = (Component) item;
        // Get AutosuggestActivity viewModel
        AutosuggestViewModel model = this.activity.viewModel;
        // When the view model is still null, the call does nothing.
        if (model != null) {
            // Passes the component when it is a Suggestion, null otherwise
            model.deleteHistoryItem(component instanceof Suggestion ? (Suggestion) component : null);
        }
        // Returns Unit, as a Kotlin function type requires.
        return Unit.INSTANCE;
    }
}
