/*
 * Marker interface with no methods for error callbacks, tagged with Model.
 */
package com.quanerex.android.modalsengine.callbacks;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public interface ErrorCallback{
}
