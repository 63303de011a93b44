/*
 * Interface with no methods for implementations to provide.
 */
package com.quanerex.android.cx.support.yoshi.common.meliphone.track.domain;

public interface MeliphoneTrackRepository {
}
