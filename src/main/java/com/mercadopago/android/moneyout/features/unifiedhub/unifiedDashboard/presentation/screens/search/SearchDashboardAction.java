/*
 * Packs many no-argument callbacks into one Function0 class, where the $id passed to the
 * constructor picks the branch that invoke runs. Most ids only return Kotlin's Unit, ids 26 and 0
 * first send a tracking event, and ids 3 and 24 return a new TransferSessionRepository. Id 28, and
 * any id without its own case, return a handler built by CompositeTrackHandler.factory. The
 * result's type depends on the id, so each caller must know what its id yields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search;

import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.BankLinkPreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ContactsListPreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ContactsPermissionCardPreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardInputSearchTextFieldPreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DefaultStateNoLabelPreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DefaultStatePreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.EmptyStatePreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ErrorStatePreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.SearchResultsPreview;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.UnifiedInputFragmentFactory;
import com.mercadopago.android.moneyout.utils.BaseActivity;
import com.mercadopago.android.moneyout.utils.MLABaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchDashboardAction
implements Function0 {
    /**
     * Fixed for the life of the object and never checked: any int is accepted, and values with no
     * case go to the default branch.
     */
    public final int $id;

    public SearchDashboardAction(int id) {
        this.$id = id;
    }

    /**
     * Runs the branch for $id on every call and keeps no state between calls, so repeated calls
     * repeat any tracking and build fresh objects each time.
     */
    public final Object invoke() {
        switch (this.$id) {
            // Catches every id with no case of its own, meaning negative ids and ids above 28, and
            // returns a new handler from the factory, the same result id 28 gives.
            default: {
                int fragmentValue = MLABaseFragment.DEFAULT_VALUE;
                return CompositeTrackHandler.factory.create();
            }
            // Id 28 returns the same kind of factory-made handler as the default branch.
            case 28: {
                int activityValue = BaseActivity.DEFAULT_VALUE;
                return CompositeTrackHandler.factory.create();
            }
            // Ids 27, 25, 23 down to 18, 2 and 1 do no work and just return Unit.
            case 27: {
                return Unit.INSTANCE;
            }
            case 26: {
                // Id 26 sends the unified_input phone_contact event with null as its second
                // argument. The unified_input_mep variant is sent only for id 0, below the switch.
                TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/phone_contact", null);
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 24: {
                int defaultValue = UnifiedInputFragmentFactory.DEFAULT_VALUE;
                // Id 24 returns a new repository on each call, so separate calls never share one
                // instance.
                return new TransferSessionRepository();
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 17: {
                // Ids 4 through 17 each read a preview object's shared instance before returning
                // Unit, which makes the JVM initialize that class first if it has not been
                // already. Some pairs read the same object: 4 and 5, 6 and 7, 8 and 9, 10 and 11,
                // and 13 and 14.
                EmptyStatePreview emptyStatePreview = EmptyStatePreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                SearchResultsPreview searchResultsPreview = SearchResultsPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ContactsListPreview contactsListPreview = ContactsListPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                DefaultStateNoLabelPreview defaultStateNoLabelPreview = DefaultStateNoLabelPreview.instance;
                return Unit.INSTANCE;
            }
            case 13: {
                DefaultStateNoLabelPreview defaultStateNoLabelPreview = DefaultStateNoLabelPreview.instance;
                return Unit.INSTANCE;
            }
            case 12: {
                BankLinkPreview bankLinkPreview = BankLinkPreview.instance;
                return Unit.INSTANCE;
            }
            case 11: {
                ErrorStatePreview errorStatePreview = ErrorStatePreview.instance;
                return Unit.INSTANCE;
            }
            case 10: {
                ErrorStatePreview errorStatePreview = ErrorStatePreview.instance;
                return Unit.INSTANCE;
            }
            case 9: {
                DefaultStatePreview defaultStatePreview = DefaultStatePreview.instance;
                return Unit.INSTANCE;
            }
            case 8: {
                DefaultStatePreview defaultStatePreview = DefaultStatePreview.instance;
                return Unit.INSTANCE;
            }
            case 7: {
                DashboardInputSearchTextFieldPreview dashboardInputSearchTextFieldPreview = DashboardInputSearchTextFieldPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                DashboardInputSearchTextFieldPreview dashboardInputSearchTextFieldPreview = DashboardInputSearchTextFieldPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ContactsPermissionCardPreview contactsPermissionCardPreview = ContactsPermissionCardPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ContactsPermissionCardPreview contactsPermissionCardPreview = ContactsPermissionCardPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                UnifiedDashboardMP3Fragment.Companion companion = UnifiedDashboardMP3Fragment.Companion;
                // Like id 24, id 3 hands back a fresh TransferSessionRepository on every call.
                return new TransferSessionRepository();
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and runs the two lines below. It is the
            // only id that gets there, because every other case returns first.
            case 0: 
        }
        // For example, new SearchDashboardAction(0).invoke() sends the unified_input_mep
        // phone_contact event and returns Unit, while id 26 sends the unified_input path instead.
        TrackBuilders.createEventTrack("/money_out/transfers/unified_input_mep/home/phone_contact", null);
        return Unit.INSTANCE;
    }
}
