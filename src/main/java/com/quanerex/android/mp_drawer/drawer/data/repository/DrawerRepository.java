package com.quanerex.android.mp_drawer.drawer.data.repository;

import com.quanerex.android.mp3.common.cache.model.FujiResult;
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives the drawer as a flow of results: cached first when there is one, then fetched, or a failure.
 */
public interface DrawerRepository {

    Flow<FujiResult<Drawer>> get();
}
