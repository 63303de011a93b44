/*
 * Callback that receives a StandardHeader through its single method, onHeader.
 */
package com.quanerex.android.flox.engine;

import com.quanerex.android.flox.engine.flox_models.StandardHeader;

public interface HeaderListener {

    void onHeader(final StandardHeader header);
}
