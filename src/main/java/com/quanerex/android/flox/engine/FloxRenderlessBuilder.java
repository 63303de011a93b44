package com.quanerex.android.flox.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.flox.engine.performers.Performer;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;

/**
 * Builds {@link Flox} instances through a {@link Flox.Builder}, without attaching them to any view.
 */
public class FloxRenderlessBuilder {

    /**
     * Every register and with call delegates to this builder. Duplicate-key behaviour is whatever
     * Flox.Builder does.
     */
    Flox.Builder builder;

    Context context;

    String floxModule;

    /**
     * Initializes a new {@link FloxRenderlessBuilder} for the given <code>context</code> and flox module.
     *
     * @param context Context used by the built instance.
     * @param module Flox module.
     */
    @Deprecated
    public FloxRenderlessBuilder(@NonNull Context context, @NonNull String module) {
        floxModule = module;
        this.context = context;
        // The module is fixed at construction; nothing in this class changes it later.
        builder = new Flox.Builder(context, module);
    }

    /**
     * Returns a {@link Flox} instance containing the current configuration given previously.
     *
     * @return Flox instance ready to be used.
     */
    public Flox build() {
        // Each call delegates to Flox.Builder#build with the registrations made so far.
        return builder.build();
    }

    /**
     * @param brickType Flox-Brick key.
     * @param dataType Expected class of the brick's data.
     * @return the modified instance.
     */
    public <T> FloxRenderlessBuilder registerBrickDataType(@NonNull String brickType, @NonNull Class<T> dataType) {
        builder.registerBrickDataType(dataType, brickType);
        // Returns this so registrations can be chained.
        return this;
    }

    /**
     * @param eventType Flox-Event key.
     * @param dataType Class of the event's data.
     * @return the modified instance.
     */
    public <T> FloxRenderlessBuilder registerEventDataType(@NonNull String eventType, @NonNull Class<T> dataType) {
        builder.registerEventDataType(eventType, dataType);
        return this;
    }

    /**
     * Similar to {@link #registerEventDataType(String, Class)}, but registers a performer for the given event type
     * directly.
     *
     * @param eventType Flox-Event key.
     * @param performer Class type for the {@link Performer} to register.
     * @param dataType Class of the event's data.
     * @return the modified instance.
     */
    public FloxRenderlessBuilder registerEventPerformer(@NonNull String eventType,
        @NonNull Class<? extends Performer> performer, @NonNull Class dataType) {
        // Registers the performer and the event data class in one call.
        builder.registerEventPerformer(eventType, performer, dataType);
        return this;
    }

    /**
     * @param brickType Flox-Brick key.
     * @param builder {@link BrickViewBuilder} to register.
     * @param dataType Class of the brick's data.
     * @return the modified instance.
     */
    public FloxRenderlessBuilder registerViewBuilder(@NonNull String brickType,
        Class<? extends BrickViewBuilder> builder, @NonNull Class dataType) {
        // The field needs "this." because the parameter named builder shadows it.
        this.builder.registerViewBrick(brickType, builder, dataType);
        return this;
    }

    /**
     * @param baseUrl to prefix relative urls with.
     * @see Flox.Builder#setBaseUrl(String)
     */
    public FloxRenderlessBuilder withBaseUrl(String baseUrl) {
        builder.setBaseUrl(baseUrl);
        return this;
    }
}
