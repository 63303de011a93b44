/*
 * Tells DiffUtil how two snapshots of home sections differ, so that a RecyclerView list can be
 * updated item by item. Sections count as the same item when their ids match. They count as
 * unchanged when both their content and their decorators are equal, where null is equal only to
 * null. A comparison that throws is reported to app monitoring and treated as changed, so the row
 * is rebound and the diff does not fail.
 */
package com.quanerex.android.wallet.home.list;

import androidx.recyclerview.widget.DiffUtil;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.wallet.home.api.model.Decorators;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.model.HomeModel2;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SectionDiffCallback extends DiffUtil.Callback {

    /**
     * Prefix for error messages; the section id is appended directly after the trailing space.
     */
    public static final String TAG = SectionDiffCallback.class.getSimpleName() + " fail compare ";

    public final List<HomeModel2> oldList;

    public final List<HomeModel2> newList;

    public SectionDiffCallback(List<HomeModel2> oldItems, List<HomeModel2> newItems) {
        // Null lists are replaced by empty lists, so the size methods return 0 instead of
        // throwing.
        this.oldList = oldItems == null ? CollectionsKt.emptyList() : oldItems;
        this.newList = newItems == null ? CollectionsKt.emptyList() : newItems;
    }

    // True when both sections have equal content and equal decorators.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        final HomeModel2 oldSection = oldList.get(oldItemPosition);
        final HomeModel2 newSection = newList.get(newItemPosition);

        final Decorators oldDecorator = oldSection.getDecorators();
        final Decorators newDecorator = newSection.getDecorators();

        // The content getters and both equals checks run inside the try, so an exception from any
        // of them is caught below.
        try {
            final HomeContent oldContent = oldSection.getContent();
            final HomeContent newContent = newSection.getContent();

            // When both values are non-null they are compared with equals. Otherwise the pair
            // matches only if both are null, so null against non-null counts as changed.
            return ((oldContent != null && newContent != null) ?
                oldContent.equals(newContent) : oldContent == newContent) &&
                ((oldDecorator != null && newDecorator != null) ? oldDecorator.equals(newDecorator) : oldDecorator == newDecorator);
        } catch (Exception ex) {
            // The old section's id goes into the message, and the original exception is kept as
            // the cause.
            final AppMonitoring appMonitoring = AppMonitoring.INSTANCE;
            final String message = TAG + oldSection.getId();

            final Throwable exception = new Throwable(message, ex);
            appMonitoring.getClass();

            AppMonitoring.getErrorTracking().addCustomError(exception, Collections.emptyMap());
            // Returning false makes DiffUtil treat the item as changed.
            return false;
        }
    }

    // True when both sections have the same id.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final HomeModel2 oldSection = oldList.get(oldItemPosition);
        final HomeModel2 newSection = newList.get(newItemPosition);

        // The old section's id must be non-null, because equals is called on it.
        return oldSection.getId().equals(newSection.getId());
    }

    // Size of the new list.
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    // Size of the old list.
    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
