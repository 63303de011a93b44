package com.quanerex.android.mlwebkit.webkitcomponent.commands;

/**
 * Holds the {@link ImageApi} service used by the downloader.
 */
public class ImageApiHolder {

    public ImageApi api;
}
