package com.quanerex.android.wallet.home.metadata.di;

/**
 * Final class with no fields, constructors or methods declared.
 */
public final class MetadataModule {

}
