/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.pdfviewer.tracking;

public interface Tracker2 {
}
