/*
 * Base layout for scanner screens on top of ConstraintLayout. Each constructor calls the
 * subclass's initViews right after the superclass constructor, and the class also holds a callback
 * and a read-only content list.
 */
package com.quanerex.android.scanner.base.internal.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.scanner.base.ui.ScannerViewCallback;

import java.util.Collections;
import java.util.List;

public abstract class BaseScannerLayout extends ConstraintLayout {
    public ScannerViewCallback callback;
    public List contentList;

    public BaseScannerLayout(Context context) {
        super(context);
        // initViews runs before the subclass's own field initializers, so fields set in their
        // declarations are still unset inside it.
        initViews(context);
    }

    public ScannerCallback getCallback() {
        return this.callback;
    }

    public List<Object> getContentList() {
        return this.contentList;
    }

    public abstract void initViews(Context context);

    /**
     * A null list is ignored and the old list kept; otherwise the field holds a read-only view, so
     * later changes to the caller's list still show through.
     */
    public void setContentList(List<Object> list) {
        if (list != null) {
            this.contentList = Collections.unmodifiableList(list);
        }
    }

    public BaseScannerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public BaseScannerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }
}
