/*
 * Empty class; ResourceImageLoader creates one lazily and passes it to each load listener.
 */
package com.quanerex.android.instore.home.sections.utils.odr;

public class ResourceCache {
}
