/*
 * Abstract base type with no members, used as a story footer's data.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model;

public abstract class StoryContent {
}
