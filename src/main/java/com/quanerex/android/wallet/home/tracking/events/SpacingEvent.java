/*
 * Wraps a LoadingState and exposes a static unmodifiable list of the two spacing type names,
 * "SEPARATOR" and "PADDING", shared by every instance.
 */
package com.quanerex.android.wallet.home.tracking.events;

import com.quanerex.android.wallet.home.loading.LoadingState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SpacingEvent {
    public final LoadingState loadingModel;
    public static final List TYPES = Collections.unmodifiableList(Arrays.asList("SEPARATOR", "PADDING"));

    public SpacingEvent(final LoadingState loadingState) {
        loadingModel = loadingState;
    }
}
