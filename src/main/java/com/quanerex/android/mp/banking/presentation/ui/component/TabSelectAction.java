/*
 * Handles a tab tap. It always reports the index to onSelected. Only when the tab is neither
 * read-only nor disabled does it save the storage key as the last seen content and add the index
 * to the set of selected tabs.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.mp.banking.data.storage.TabSeenStorage;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    public final int index;
    public final boolean isDisabled;
    public final boolean isReadOnly;
    public final Function1 onSelected;
    public final MutableState selectedTabs;
    public final String storageKey;
    public final TabSeenStorage storage;

    public TabSelectAction(Function1 onSelected, int index, boolean isReadOnly, boolean isDisabled, String storageKey, TabSeenStorage storage, MutableState selectedTabs) {
        this.onSelected = onSelected;
        this.index = index;
        this.isReadOnly = isReadOnly;
        this.isDisabled = isDisabled;
        this.storageKey = storageKey;
        this.storage = storage;
        this.selectedTabs = selectedTabs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback runs first and runs even for read-only or disabled tabs. Only the
        // bookkeeping below depends on those flags.
        this.onSelected.invoke(Integer.valueOf(this.index));
        if (!this.isReadOnly && !this.isDisabled) {
            String key = this.storageKey;
            // A null key skips the save, but the index is still added to the set.
            if (key != null) {
                this.storage.saveLastContentId(key);
            }
            MutableState tabs = this.selectedTabs;
            // A new set is assigned instead of changing the old one in place. Adding an index that
            // is already present gives a set with the same contents.
            tabs.setValue(SetsKt.plus((Set) tabs.getValue(), Integer.valueOf(this.index)));
        }
        return Unit.INSTANCE;
    }
}
