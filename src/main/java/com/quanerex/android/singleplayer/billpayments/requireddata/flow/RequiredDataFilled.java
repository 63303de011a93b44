/*
 * Keeps the RequiredData gathered across flow steps as a stack with the newest entry on top. put
 * moves an entry to the top, removing an equal one first. rollback drops the newest entry. toList
 * returns entries newest-first, skips empty ones and keeps only the newest entry for each id.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class RequiredDataFilled implements Serializable {

    private static final long serialVersionUID = -6023813187618552879L;

    private final Deque<RequiredData> stack = new LinkedList<>();

    public static boolean isNullOrEmpty(final String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Here empId and empExtraData are true when the value is present, which is why the result
     * negates them. The result is true only when id is null, the five strings are null or empty,
     * and extraData is null or empty.
     */
    public boolean isEmptyRequiredData(final RequiredData requiredData) {
        final boolean empId = requiredData.getId() != null;
        final boolean empSubType = isNullOrEmpty(requiredData.getSubtype());
        final boolean empType = isNullOrEmpty(requiredData.getType());
        final boolean empValue = isNullOrEmpty(requiredData.getValue());
        final boolean empItemId = isNullOrEmpty(requiredData.getItemId());
        final boolean empKey = isNullOrEmpty(requiredData.getKey());
        final boolean empExtraData = requiredData.getExtraData() != null && !requiredData.getExtraData().isEmpty();

        return !empId && empItemId && empKey && empSubType && empType && empValue && !empExtraData;
    }

    public void put(final RequiredData requiredData) {
        Objects.requireNonNull(requiredData, "requiredData can't be null");
        // Removal uses equals, so putting an equal entry again moves it to the top instead of
        // stacking a duplicate.
        stack.remove(requiredData);
        stack.push(requiredData);
    }

    public void rollback() {
        // Rolling back an empty stack is a no-op.
        if (!stack.isEmpty()) {
            stack.pop();
        }
    }

    public List<RequiredData> toList() {
        final List<RequiredData> list = new ArrayList<>();

        final Set<Object> requiredDataIdSet = new HashSet<>();

        for (final RequiredData requiredData : stack) {
            // With the "sp_remove_empty_required_data" flag on (default off), every entry that
            // isEmptyRequiredData treats as empty is skipped. With it off, only entries equal to
            // RequiredData.NO_DATA are skipped.
            if ((FeatureFlagChecker.INSTANCE.isFeatureEnabled(BillPaymentsDependencies.instance.context, "sp_remove_empty_required_data", false) && isEmptyRequiredData(requiredData))
                    || (!FeatureFlagChecker.INSTANCE.isFeatureEnabled(BillPaymentsDependencies.instance.context, "sp_remove_empty_required_data", false) && RequiredData.NO_DATA.equals(requiredData))) {
                continue;
            }

            // Entries without an id are all kept. For a shared id, the first one seen wins, which
            // is the newest because the stack iterates from the top. Putting A(id 1), B(id 2),
            // C(id 1) gives [C, B].
            final boolean noId = requiredData.getId() == null;
            if (noId || !requiredDataIdSet.contains(requiredData.getId())) {
                if (!noId) {
                    requiredDataIdSet.add(requiredData.getId());
                }
                list.add(requiredData);
            }
        }

        return list;
    }

    @Override
    public String toString() {
        return "RequiredDataFilled{"
                + "stack=" + stack
                + '}';
    }
}
