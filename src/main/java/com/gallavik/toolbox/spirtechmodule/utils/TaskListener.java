/*
 * Marker type for task listeners; TimedAsyncTask casts it to TaskCompletionListener.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

public interface TaskListener {
}
