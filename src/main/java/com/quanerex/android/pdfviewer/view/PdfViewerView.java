/*
 * Adds no methods to MvpView; it only names this view type.
 */
package com.quanerex.android.pdfviewer.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface PdfViewerView extends MvpView {
}
