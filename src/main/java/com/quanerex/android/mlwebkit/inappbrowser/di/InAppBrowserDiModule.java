package com.quanerex.android.mlwebkit.inappbrowser.di;

import android.content.Context;
import android.net.Uri;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mlwebkit.inappbrowser.cct.CustomTabsLauncher;
import com.quanerex.android.mlwebkit.inappbrowser.config.InAppBrowserConfigReader;
import com.quanerex.android.mlwebkit.inappbrowser.tracker.melidata.InAppBrowserMeliDataTracker;
import com.quanerex.android.mlwebkit.utils.di.DI;
import com.quanerex.android.mlwebkit.utils.di.FactoryModule;
import com.quanerex.android.mlwebkit.utils.tracker.identifier.TrackIdentifier;
import com.quanerex.android.mlwebkit.utils.tracker.identifier.WebkitTrackId;
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper;

import kotlin.Unit;

public abstract class InAppBrowserDiModule {

    /**
     * Created once when the class loads and shared by every reader of inAppBrowserModule.
     * Factory entries build a new object on each resolution, while single entries are shared.
     * The config reader reads the Uri (the activity's intent data, possibly null) and the Context
     * that the activity binds.
     */
    public static final FactoryModule inAppBrowserModule = DI.Companion.getModule(module -> {
        module.addFactory(InAppBrowserConfigReader.class, getter ->
                new InAppBrowserConfigReader(getter.getOrNull(Uri.class), getter.get(Context.class)));
        module.addFactory(CustomTabsLauncher.class, getter ->
                new CustomTabsLauncher(
                        getter.get(InAppBrowserConfigReader.class),
                        getter.get(InAppBrowserMeliDataTracker.class)));
        module.addSingleton(MeliDataTracker.class, getter -> MeliDataTracker.INSTANCE);
        module.addSingleton(MeliDataTrackerWrapper.class, getter ->
                new MeliDataTrackerWrapper(getter.get(MeliDataTracker.class)));
        // As a factory, this is evaluated on every resolution of WebkitTrackId.
        module.addFactory(WebkitTrackId.class, getter -> new TrackIdentifier().trackId);
        module.addFactory(InAppBrowserMeliDataTracker.class, getter ->
                new InAppBrowserMeliDataTracker(
                        getter.get(WebkitTrackId.class),
                        "16.2.0",
                        getter.get(MeliDataTrackerWrapper.class)));
        return Unit.INSTANCE;
    });
}
