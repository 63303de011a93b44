/*
 * Declares string accessors for an item's id, flow, subflow, business line, reference and section.
 */
package com.quanerex.android.pendings.pendingsview.model;

public interface SectionItem2 {
    String getId();

    String getFlow();

    String getSubflow();

    String getBusinessLine();

    String getReferenceId();

    String getSectionId();
}
