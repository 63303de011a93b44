/*
 * Final class implementing SiteDataSource; it has no fields or methods.
 */
package com.quanerex.android.regulations.ifpe.data.datasource.remote.site;

public final class SiteDataSourceImpl implements SiteDataSource {}
