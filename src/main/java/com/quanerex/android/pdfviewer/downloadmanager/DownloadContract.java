/*
 * Declares no members, so it serves only as a type.
 */
package com.quanerex.android.pdfviewer.downloadmanager;

public interface DownloadContract {

}
