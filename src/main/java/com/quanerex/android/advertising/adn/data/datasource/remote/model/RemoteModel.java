package com.quanerex.android.advertising.adn.data.datasource.remote.model;

/**
 * Marker interface for remote models.
 */
public interface RemoteModel {}
