/*
 * Adds no members of its own beyond the interface it extends.
 */
package com.quanerex.android.instore.core.location.ui;

import com.quanerex.android.uicomponents.mvp.c;

public interface LocationUiContract extends c {
}
