package com.quanerex.android.flox.engine.event_data_models;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.util.List;

/**
 * The data of an event that adds bricks as children of a container brick.
 */
public interface AppendableData {

    List<FloxBrick> getBricks();

    String getContainerBrickId();
}
