package com.quanerex.android.pendings.pendingsview.view.row;

/**
 * Declares no methods, so implementing it adds no behavior.
 */
public interface RowMarker {
}
