/*
 * Empty abstract base that MelidataTrackSender extends.
 */
package com.quanerex.android.flox.engine.tracking;

@SuppressWarnings("javadocmethod")
public abstract class BaseTracker {
}
