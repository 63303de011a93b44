/*
 * Describes a flow as an immutable set of strings. create assigns a fresh random UUID string as
 * id, while restore reuses an id passed in. Both go through the private constructor, so every
 * instance comes from one of these two factories. toString joins all six fields into one text.
 */
package com.quanerex.android.traceability.core.domain.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Flow object.
 */
public final class Flow2 {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    @NonNull
    public final String authority;

    @NonNull
    public final String subFlow;

    @NonNull
    public final String from;

    @Nullable
    public final String additionalInfo;

    private Flow2(@NonNull final String id, @NonNull final String name, @NonNull final String authority,
        @NonNull final String subFlow, @NonNull final String from, @Nullable final String additionalInfo) {
        this.id = id;
        this.name = name;
        this.authority = authority;
        this.subFlow = subFlow;
        this.from = from;
        this.additionalInfo = additionalInfo;
    }

    public static Flow2 create(@NonNull final String name, @NonNull final String authority,
        @NonNull final String subFlow, @NonNull final String from, @Nullable final String additionalInfo) {
        // A new random UUID is drawn per call, so two create calls with identical arguments still
        // yield flows with different ids.
        final String id = UUID.randomUUID().toString();
        return new Flow2(id, name, authority, subFlow, from, additionalInfo);
    }

    public static Flow2 restore(@NonNull final String id, @NonNull final String name,
        @NonNull final String authority, @NonNull final String subFlow, @NonNull final String from,
        @Nullable final String additionalInfo) {
        // Keeps the caller's id unchanged, letting a flow be rebuilt with an id first produced by
        // create.
        return new Flow2(id, name, authority, subFlow, from, additionalInfo);
    }


    @Override
    public String toString() {
        // Each value is followed directly by the next label, e.g. id "a" and name "b" give "id:
        // aname: bauthority: ..."; a null additionalInfo appears as the text null.
        return "id: " + id + "name: " + name + "authority: " + authority + "subFlow: "
            + subFlow + "from: " + from + "additionalInfo: " + additionalInfo;
    }
}
