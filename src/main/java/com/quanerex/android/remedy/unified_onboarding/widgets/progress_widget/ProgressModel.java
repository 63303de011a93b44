/*
 * Carries the progress state of one onboarding step: the step id, current position, total, whether
 * the bar is hidden and a label text. Every field is final and set only by the constructor.
 * ProgressWidget reads these values to draw its bar and label, and hands the same model back as
 * its output value.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets.progress_widget;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;

@Model
public class ProgressModel implements OutputValue {
    private final String id;

    /**
     * Used as the bar's progress, measured against total as the bar's maximum.
     */
    private final int current;

    private final int total;

    private final boolean hidden;

    private final String description;

    /**
     * Constructor
     *
     * @param id          step id
     * @param current     current step
     * @param total       total number of steps
     * @param hidden      progress bar visibility
     * @param description information
     */
    public ProgressModel(String id, int current, int total, boolean hidden, String description) {
        this.id = id;
        this.current = current;
        this.total = total;
        this.hidden = hidden;
        this.description = description;
    }

    public final int getCurrent() {
        return current;
    }

    public final String getDescription() {
        return description;
    }

    public final int getTotal() {
        return total;
    }

    public final boolean isHidden() {
        return hidden;
    }

    /**
     * The step id is what identifies this value as an OutputValue.
     */
    @Override
    public final String getId() {
        return id;
    }
}
