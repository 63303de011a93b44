package com.quanerex.android.in_app_report.core.presentation.models;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a item to be shown in the attachment list.
 */
public interface ReportItem {

    /**
     * The id of the item.
     */
    public UUID getIdentifier();

    /**
     * The item content.
     */
    public ReportMedia getContent();

    /**
     * Determines if the instance desired matches the content of this instance.
     *
     * @param instance The item to be compared.
     * @return Whether the instance match this instance or not.
     */
    public boolean matches(@NotNull ReportItem instance);

}
