/*
 * Gson model that groups events into three MainEvent sections (collecting, requested and finished)
 * plus the empty-state block. Each field is null when its JSON key is missing.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;

public class ResultEvent {

    @SerializedName("collecting")
    private MainEvent collecting;
    @SerializedName("requested")
    private MainEvent requested;
    @SerializedName("finished")
    private MainEvent finished;
    @SerializedName("empty_case")
    private EmptyCase emptyCase;

    public EmptyCase getEmptyCase() {
        return emptyCase;
    }

    public MainEvent getFinished() {
        return finished;
    }

    public MainEvent getRequested() {
        return requested;
    }

    public MainEvent getCollecting() {
        return collecting;
    }
}
