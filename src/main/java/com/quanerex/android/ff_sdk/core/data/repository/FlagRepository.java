/*
 * Declares feature flag storage operations: save a list of flags, look one flag up by its name,
 * and return all flags as an ArrayList.
 */
package com.quanerex.android.ff_sdk.core.data.repository;

import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag;

import java.util.ArrayList;
import java.util.List;

public interface FlagRepository {
    void saveAll(List list);

    FeatureFlag findByName(String name);

    ArrayList getAll();
}
