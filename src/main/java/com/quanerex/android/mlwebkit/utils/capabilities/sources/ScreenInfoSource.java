/*
 * Reports four screen measurements as capability entries. The screen width and height come from a
 * size holder built once from the constructor's context. The viewport width and height come from a
 * view reached through a WeakDelegate. Each value is computed only when its entry's lambda is
 * invoked, and the viewport entries yield null instead of a Capability when getView returns null,
 * so consumers must allow for a missing result.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources;

import android.content.Context;
import android.view.View;

import java.util.List;

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper;
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup;
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability;
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry;
import com.quanerex.android.mlwebkit.utils.capabilities.utils.ScreenSizeHolder;
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [CapabilitySource] that gives information on the device screen.
 */
public final class ScreenInfoSource implements CapabilitySource {
    /**
     * Holds the one property reference for view, which getView hands to viewDelegate.getValue.
     */
    public static final KProperty[] $$delegatedProperties = {ReflectionHelper.propertyReference(ScreenInfoSource.class, "view", "getView()Landroid/view/View;", 0)};
    @NotNull
    public final ScreenSizeHolder screenSize;
    @NotNull
    public final WeakDelegate viewDelegate;

    /**
     * Either argument may be null; the view is stored only through the delegate, never in a plain
     * field.
     */
    public ScreenInfoSource(@Nullable View view, @Nullable Context context) {
        this.viewDelegate = new WeakDelegate(view);
        this.screenSize = new ScreenSizeHolder(context);
    }

    @Nullable
    public final View getView() {
        // Goes through the delegate on every call, so the result can be null, for example when the
        // source was built with a null view.
        return (View) viewDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    @NotNull
    public List<CapabilityEntry> collectCapabilities() {
        // The context passed to each lambda is unused, because all four values come from the
        // holder and view supplied at construction.
        return CollectionsKt.listOf(
                new CapabilityEntry(true, (context, continuation) -> new Capability(CapabilitiesGroup.SCREEN, "screen_width", screenSize.size.getWidth())),
                new CapabilityEntry(true, (context, continuation) -> new Capability(CapabilitiesGroup.SCREEN, "screen_height", screenSize.size.getHeight())),
                new CapabilityEntry(true, (context, continuation) -> {
                    // Width and height are read at invocation time, so they follow the view's
                    // current layout size and are 0 before it has been laid out.
                    View view = getView();
                    return view == null ? null : new Capability(CapabilitiesGroup.SCREEN, "viewport_width", view.getWidth());
                }),
                new CapabilityEntry(true, (context, continuation) -> {
                    View view = getView();
                    return view == null ? null : new Capability(CapabilitiesGroup.SCREEN, "viewport_height", view.getHeight());
                }));
    }
}
