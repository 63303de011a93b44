/*
 * Mutable, serializable record of one home section for local storage; its fields are public and
 * unchecked, so any reference may be null.
 */
package com.quanerex.android.wallet.home.loading.local.storage;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.model.AsyncCall;

@Model
public class SectionPersistence {
    public AsyncCall async;
    public DecoratorsPersistence decorators;
    public String id;
    public int ordinal;
    public boolean partial;
    public String type;
    public int version;
}
