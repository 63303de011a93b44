/*
 * Contract for saving, loading and clearing a ReauthenticationModel, which ReauthStoreImpl backs
 * with a key-value store.
 */
package com.quanerex.android.reauth_native_adapter.reauth_adapter.interfaces;

import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel;

public interface ReauthStore {
    void save(final ReauthenticationModel model);
    ReauthenticationModel load();
    void clear();
}
