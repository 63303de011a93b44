/*
 * Abstract class with no members, so it cannot be instantiated itself.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.util;

public abstract class StoryUtils {
}
