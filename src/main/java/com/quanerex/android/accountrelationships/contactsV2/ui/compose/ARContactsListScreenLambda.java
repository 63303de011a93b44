/*
 * Holds every argument of one call to ARContactsListScreenV2Composable so that the same call can
 * be run again later with a fresh Composer. The constructor captures the screen state, data
 * results, error holder, the callbacks and the two flag words, and invoke replays them in the same
 * order. invoke expects a Composer as its first argument and an Integer as its second; the Integer
 * is unboxed but its value is not used. Every field is final and set once, so each replay passes
 * exactly the values the constructor received.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.accountrelationships.commons.data.DataResult2;
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ARContactsListScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke; both branches make the identical call, so any value produces
     * the same result.
     */
    public final int caseIndex;

    public final ContactsListUiState contactsState;

    public final DataResult2 dataState;

    public final DataResult2.Failure dataStateEntry;

    public final ContactsUiState screenEvents;

    /**
     * Stores each argument unchanged with no null checks; changed and defaults are the Compose
     * flag words of the first call and are only adjusted when invoke runs.
     */
    public ARContactsListScreenLambda(ContactsListUiState contactsState, ContactsUiState screenEvents, List contacts, DataResult2 dataState, DataResult2.Failure dataStateEntry, ARErrorStateHolder errorHandler, Function0 onRetry, Function1 onContactClick, Function1 onSearchChange, Function0 onSearchClear, Function1 onBackClick, Function2 onItemAction, Function0 onDismiss, Function1 onSelect, Function2 onAction, Function1 onFilter, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contactsState = contactsState;
        this.screenEvents = screenEvents;
        this.contacts = contacts;
        this.dataState = dataState;
        this.dataStateEntry = dataStateEntry;
        this.errorHandler = errorHandler;
        this.onRetry = onRetry;
        this.onContactClick = onContactClick;
        this.onSearchChange = onSearchChange;
        this.onSearchClear = onSearchClear;
        this.onBackClick = onBackClick;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onFilter = onFilter;
        this.$changed = changed;
        this.$default = defaults;
    }

    public final List contacts;
    public final ARErrorStateHolder errorHandler;
    public final Function1 onBackClick;
    public final Function2 onAction;
    public final Function1 onFilter;
    public final int $changed;
    public final int $default;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function2 onItemAction;
    public final Function1 onContactClick;
    public final Function1 onSearchChange;
    public final Function0 onSearchClear;
    public final Function0 onRetry;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        // The Integer cast on the second argument throws ClassCastException if anything other than
        // an Integer is passed, even though the value is then discarded.
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit of the changed word, which the Compose runtime
                // treats as forcing the body to run; updateChangedFlags then rewrites the
                // remaining per-parameter bits for the replay. For example a stored $changed of
                // 0b0110 becomes 0b0111 before it is normalised.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // The default-mask word goes through the same normaliser but without the forced
                // bit, so the parameters that took their defaults in the first call still take
                // them in the replay.
                int updateDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$default);
                ARContactsListScreenV2ComposableKt.ARContactsListScreenV2Composable(this.contactsState, this.screenEvents, this.contacts, this.dataState, this.dataStateEntry, this.errorHandler, this.onRetry, this.onContactClick, this.onSearchChange, this.onSearchClear, this.onBackClick, this.onItemAction, this.onDismiss, this.onSelect, this.onAction, this.onFilter, composer, updateChangedFlags, updateDefaultFlags);
                return Unit.INSTANCE;
            // Repeats case 0 step for step, so an unexpected caseIndex still renders the contacts
            // list screen.
            default:
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$default);
                ARContactsListScreenV2ComposableKt.ARContactsListScreenV2Composable(this.contactsState, this.screenEvents, this.contacts, this.dataState, this.dataStateEntry, this.errorHandler, this.onRetry, this.onContactClick, this.onSearchChange, this.onSearchClear, this.onBackClick, this.onItemAction, this.onDismiss, this.onSelect, this.onAction, this.onFilter, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
