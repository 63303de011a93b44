/*
 * Zero-argument callback whose work is chosen by mode, with the target cast to match: modes 0 to 6
 * expect a RecentContactsActivity and any other mode a RecentContactsViewModel. The activity modes
 * create the contacts adapter, the view binding or the shared bottom-sheet view model, request the
 * screen configuration, or mark the screen for reload. The view-model mode publishes an error
 * state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts;

import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.melidata.utils.DeeplinkParser;
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.ActivityRecentContactsBinding;
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter.RecentContactsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Lazy initializers and callbacks of RecentContactsActivity and RecentContactsViewModel, selected by mode
public final class RecentContactsLambda implements Function0 {
    public final int mode;
    public final Object target;

    public RecentContactsLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.target;
        switch (this.mode) {
            case 0: {
                int i = RecentContactsActivity.NO_FLAGS;
                RecentContactsActivity activity = (RecentContactsActivity) receiver;
                return new RecentContactsAdapter(activity, new RecentContactsActivity$recentContactsAdapter$2$1(activity), new RecentContactsActivity$recentContactsAdapter$2$2(activity));
            }
            case 1: {
                int i = RecentContactsActivity.NO_FLAGS;
                RecentContactsActivity activity = (RecentContactsActivity) receiver;
                // Modes 1 and 5 make the same request, asking the view model for the configuration
                // under the activity's key and variant.
                activity.getViewModel().getConfig(activity.getConfigKey(), activity.getConfigVariant());
                return Unit.INSTANCE;
            }
            case 2: {
                int i = RecentContactsActivity.NO_FLAGS;
                RecentContactsActivity activity = (RecentContactsActivity) receiver;
                // With attachToRoot false the inflated layout is not added to the content view,
                // which only provides layout parameters.
                return ActivityRecentContactsBinding.bind(activity.getLayoutInflater().inflate(LayoutResources.moneyout_activity_recent_contacts, activity.getContentView(), false));
            }
            case 3: {
                int i = RecentContactsActivity.NO_FLAGS;
                RecentContactsActivity activity = (RecentContactsActivity) receiver;
                // ViewModelProvider with the activity as owner returns the instance stored for
                // that owner and creates it only on the first request, so other users of the same
                // owner share it.
                return (BottomSheetSharedViewModel) new ViewModelProvider(activity).get(BottomSheetSharedViewModel.class);
            }
            case 4: {
                int i = RecentContactsActivity.NO_FLAGS;
                DeeplinkParser.Companion companion = DeeplinkParser.Companion;
                Uri data = ((RecentContactsActivity) receiver).getIntent().getData();
                companion.getClass();
                return ((DeeplinkParser.Companion) null).parse(data);
            }
            case 5: {
                int i = RecentContactsActivity.NO_FLAGS;
                RecentContactsActivity activity = (RecentContactsActivity) receiver;
                activity.getViewModel().getConfig(activity.getConfigKey(), activity.getConfigVariant());
                return Unit.INSTANCE;
            }
            case 6:
                ((RecentContactsActivity) receiver).shouldReload = true;
                return Unit.INSTANCE;
            default: {
                // Also covers any mode above 6 or below 0, each of which needs a
                // RecentContactsViewModel target.
                RecentContactsViewModel model = (RecentContactsViewModel) receiver;
                MutableStateFlow state = model._state;
                String message = (String) model.texts.get("pix_recurring_recent_account_error_message");
                // A missing text entry yields an empty message instead of null, so the Error state
                // always carries a string.
                String errorMessage = message == null ? "" : message;
                RecentContactsUiState.Error error = new RecentContactsUiState.Error(errorMessage);
                ((MutableStateFlow) state).setValue(error);
                return Unit.INSTANCE;
            }
        }
    }
}
