package com.quanerex.android.live_activities.model

/**
 * Enumeration representing the different states of a progress bar.
 */
enum class ProgressBarState {
    /**
     * Indicates that the progress bar is in the process
     * to load the first section of its progress.
     */
    LOADING_FIRST_SECTION,

    /**
     * Indicates that the progress bar is in the process
     * to load the second section of its progress.
     */
    LOADING_SECOND_SECTION,

    /**
     * Indicates that the second section of the progress has finished loading.
     */
    LOADING_SECOND_SECTION_FINISHED,

    /**
     * Indicates that the progress bar has been fully loaded.
     */
    FINISHED_LOADING
}
