/*
 * Member-less interface; TrackEnricher casts its instances to MelidataInfoProvider before use.
 */
package com.quanerex.android.melidata;

public interface ConfigProvider {}
