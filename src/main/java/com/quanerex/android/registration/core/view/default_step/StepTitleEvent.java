/*
 * Carries a step's title string, fixed at construction, for subscribers to read.
 */
package com.quanerex.android.registration.core.view.default_step;

/**
 * Event carrying the title of the step.
 */
public class StepTitleEvent {

    private final String title;

    public StepTitleEvent(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title is wrapped in single quotes, so an empty title prints as '' and a null one as
     * 'null'.
     */
    @Override
    public String toString() {
        return "StepTitleEvent{" +
                "title='" + title + '\'' +
                '}';
    }
}
