/*
 * Adapts a two-argument Kotlin callback to the brand list's view model: each call becomes one
 * processUiEvent call.
 */
package com.quanerex.android.cash_rails.map.presentation.brands;

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs;
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards custom actions to the fragment's view model.
 */
@SuppressWarnings({"java:S1192", "java:S3252", "java:S3776", "java:S6539"})
public final class BrandUiEventHandler implements Function2<CustomActionBase, TrackAttrs, Unit> {
    public final BrandListFragment fragment;

    public BrandUiEventHandler(BrandListFragment fragment) {
        this.fragment = fragment;
    }

    // Wraps the custom action and its tracking attributes in a single OnCustomAction event, so the
    // view model sees both together.
    @Override
    public final Unit invoke(CustomActionBase action, TrackAttrs attrs) {
        fragment.getViewModel().processUiEvent(new BrandListUiEvent.OnCustomAction(action, attrs));
        // Function2 requires a result, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
