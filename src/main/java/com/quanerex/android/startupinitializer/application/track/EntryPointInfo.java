/*
 * Describes an app entry point by its name and its type.
 */
package com.quanerex.android.startupinitializer.application.track;

public interface EntryPointInfo {
    String getEntryPointName();

    EntryPointType getEntryPointType();
}
