/*
 * Callback that fills the given view with content when invoked.
 */
package com.quanerex.android.discounts.payers.commons.listener;

import android.view.View;

public interface ContentBinderListener {
    void bindContent(View view);
}
