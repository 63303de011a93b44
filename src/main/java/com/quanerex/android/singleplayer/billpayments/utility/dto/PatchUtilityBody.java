/*
 * Immutable request body for patch calls, carrying the entered required parameters, the optional
 * debt, reminder and account ids, and the caller tag. It is built once through its constructor and
 * has no behavior besides toString.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Collections;
import java.util.List;

/**
 * DTO Object that acts as a body on patch calls
 */
@Model
public final class PatchUtilityBody {
    private final List<RequiredParameter> requiredData;
    private final Long debtId;
    final Integer reminderId;
    final Integer accountId;
    private final String caller;

    public PatchUtilityBody(@NonNull final List<RequiredParameter> requiredData, @Nullable final Long debtId,
        @Nullable final Integer reminderId, @Nullable final Integer accountId, @NonNull final String caller) {
        // Wraps the given list in an unmodifiable view instead of copying it, so a null list
        // throws NullPointerException here, and later changes to the caller's own list still show
        // through.
        this.requiredData = Collections.unmodifiableList(requiredData);
        this.debtId = debtId;
        this.reminderId = reminderId;
        this.accountId = accountId;
        this.caller = caller;
    }

    @Override
    public String toString() {
        return "PatchUtilityBody{" +
            "requiredData=" + requiredData +
            "debtId=" + debtId +
            "reminderId=" + reminderId +
            "accountId=" + accountId +
            "caller=" + caller +
            '}';
    }
}
