/*
 * Specializes the shared PolymorphicJsonAdapter for ProgressIndicatorLinearContent by giving it
 * the ProgressIndicatorLinearContentType enum, whose constants each point at a concrete content
 * class. The adapter's second constructor setting stays at its default.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear.gson;

import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearContentType;
import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearContent;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class ProgressIndicatorLinearContentJsonAdapter extends PolymorphicJsonAdapter<ProgressIndicatorLinearContent, ProgressIndicatorLinearContentType> {
    public ProgressIndicatorLinearContentJsonAdapter() {
        // second argument left at its default
        super(ProgressIndicatorLinearContentType.class);
    }
}
