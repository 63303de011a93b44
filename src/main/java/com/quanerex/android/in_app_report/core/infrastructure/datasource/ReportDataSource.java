package com.quanerex.android.in_app_report.core.infrastructure.datasource;

import com.quanerex.android.in_app_report.core.infrastructure.models.ReportAttachment;

import org.jetbrains.annotations.NotNull;

/**
 * Data source where some temporary information is stored during the report flows.
 */
public interface ReportDataSource {

    /**
     * Saves the description that is passed as an argument in the already-defined source.
     *
     * @param description The description to be saved as a draft.
     */
    public void saveDraftDescription(@NotNull String description);

    /**
     * Saves the title that is passed as an argument in the already-defined source.
     * @param title The title to be saved as a draft.
     */
    public void saveDraftTitle(@NotNull String title);

    /**
     * Adds a new attachment to the existing list of attachments.
     * This modifies the current state by appending the provided attachment.
     *
     * @param attachment The {@link ReportAttachment} object to be added.
     *                   Must not be null.
     */
    public void addAttachment(@NotNull ReportAttachment attachment);

    /**
     * Saves the type of report that is passed as an argument.
     * @param type The type of report to be saved as a draft.
     */
    public void saveReportType(@NotNull String type);

    /**
     * Gets the saved draft description.
     * @return The description saved in case there is, otherwise null.
     */
    public String getDraftDescription();

    /**
     * Gets the saved type of report.
     * @return The type saved in case there is, otherwise null.
     */
    public String getReportType();

    /**
     * Gets the saved draft title.
     * @return The title saved in case there is, otherwise null.
     */
    public String getDraftTitle();

    /**
     * Checks if there is a draft saved in the source.
     * @return True if there is data, false if the source data is empty.
     */
    public boolean hasDraft();

   /**
     * Clears the list of attachments by removing all stored attachments.
     * This operation empties the current collection of attachments.
     */
    public void clearAttachments();

    /**
     * Removes all the saved information for the draft.
     */
    public void clean();
}
