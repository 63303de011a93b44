package com.quanerex.android.mp3.sdui.components.activity;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link ActivityDescription}.
 *
 */
public final class ActivityDescriptionJsonAdapter extends PolymorphicJsonAdapter<ActivityDescription, ActivityDescriptionType> {

    /**
     * Binds the adapter to ActivityDescriptionType, whose constants pair each JSON name with its
     * ActivityDescription subclass.
     */
    public ActivityDescriptionJsonAdapter() {
        super(ActivityDescriptionType.class);
    }
}
