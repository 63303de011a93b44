/*
 * Holds the modals data source that callers reach through this repository, with no logic of its
 * own.
 */
package com.quanerex.android.modalsengine.repository

import com.quanerex.android.modalsengine.repository.dataSources.ModalsDataSource

class ModalRepository(val dataSource: ModalsDataSource)
