package com.quanerex.android.instore.infraestruture.localstorage;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;
import java.io.Serializable;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Asynchronous key-value access by property and team. Each member is a Kotlin suspend function
 * (declared here in the form Kotlin compiles it to) whose failures come back as a failed Result.
 */
public interface LocalStorage2 {

    Object put(PropertyId<?> propertyId, TeamId teamId, Serializable value, Continuation<? super Result<Unit>> $completion);

    Object delete(PropertyId<?> propertyId, TeamId teamId, Continuation<? super Result<Unit>> $completion);

    Object get(PropertyId<?> propertyId, TeamId teamId, Continuation<? super Result<? extends Serializable>> $completion);
}
