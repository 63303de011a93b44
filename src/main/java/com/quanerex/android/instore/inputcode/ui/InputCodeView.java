/*
 * Marker interface that combines RequiredActionDispatcher and c, adding no members.
 */
package com.quanerex.android.instore.inputcode.ui;

import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher;

public interface InputCodeView extends RequiredActionDispatcher, com.quanerex.android.uicomponents.mvp.c {
}
