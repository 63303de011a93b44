package com.quanerex.android.mlwebkit.pagenativeactions;

import com.quanerex.android.mlwebkit.core.action.NativeAction;

/**
 * Native action of the page native actions module.
 */
public interface PageNativeActionsApi extends NativeAction {
}
