/*
 * Immutable, serializable record of integer resource ids and a status code. The constructor takes
 * iconId before the two button ids, unlike the field order, so callers must pass arguments in that
 * order.
 */
package com.quanerex.android.instore.buyerqr.dtos.landing;

import java.io.Serializable;

/**
 * This class is a DTO which holds the different possible landing screen states
 */
public class LandingScreen implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable across changes to this class, as long
     * as the value stays the same.
     */
    private static final long serialVersionUID = 4158698939750216444L;

    public final int titleId;

    public final int descriptionId;

    public final int primaryButtonTitleId;

    public final int secondaryButtonTitleId;

    public final int iconId;

    public final int status;

    public LandingScreen(int titleId, int descriptionId, int iconId, int primaryButtonTitleId, int secondaryButtonTitleId, int status) {
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.iconId = iconId;
        this.primaryButtonTitleId = primaryButtonTitleId;
        this.secondaryButtonTitleId = secondaryButtonTitleId;
        this.status = status;
    }
}
