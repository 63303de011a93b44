package com.quanerex.android.mlwebkit.pagenativeactions.context.component;

import com.quanerex.android.mlwebkit.core.action.NativeAction;

/**
 * Native action offered by a WebKit component; it runs with a {@link WebKitComponentNativeActionApi}.
 */
public interface ComponentNativeAction extends NativeAction {
}
