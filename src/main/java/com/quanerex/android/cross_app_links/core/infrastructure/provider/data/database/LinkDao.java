/*
 * Interface with no methods; RoomLinkDao implements it and defines all operations itself.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.database;

public interface LinkDao {
}
