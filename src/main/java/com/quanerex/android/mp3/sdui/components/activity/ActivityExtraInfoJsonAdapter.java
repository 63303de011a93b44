package com.quanerex.android.mp3.sdui.components.activity;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link ActivityExtraInfo}.
 *
 */
public final class ActivityExtraInfoJsonAdapter extends PolymorphicJsonAdapter<ActivityExtraInfo, ActivityExtraInfoType> {

    /**
     * Binds the adapter to ActivityExtraInfoType, which lists the ActivityExtraInfo subclasses and
     * their JSON names.
     */
    public ActivityExtraInfoJsonAdapter() {
        super(ActivityExtraInfoType.class);
    }
}
