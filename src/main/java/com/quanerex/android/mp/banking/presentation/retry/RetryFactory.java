/*
 * Supplies a value chosen by an integer variant, so that one Function0 class can serve as many
 * different no-argument factories, such as lazy initializers and composition-local defaults.
 * Variant 0 builds a Gson. Variants 1 to 15 return Unit. Variants 16 and 17 return new
 * loading-state objects. Variants 18 to 22 read a composition local and then return false or null.
 * Variant 23 throws. Variants from 24 upward return dispatchers or storages taken from
 * event-dispatcher, cache and storage helpers.
 */
package com.quanerex.android.mp.banking.presentation.retry;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.quanerex.android.mp.toolkit.composition.HomeRefreshState;
import com.quanerex.android.mp.toolkit.composition.IfpeLoadingState;
import com.quanerex.android.mp.toolkit.composition.LocalRetryCallback;
import com.quanerex.android.mp.toolkit.composition.LocalRetryCount;
import com.quanerex.android.mp.toolkit.composition.LocalRetryDelay;
import com.quanerex.android.mp.toolkit.composition.LocalRetryHandler;
import com.quanerex.android.mp.toolkit.composition.LocalRetryTimeout;
import com.quanerex.android.mp3.common.architecture.LocalEventDispatcherKt;
import com.quanerex.android.mp3.common.cache.CacheStorage;
import com.quanerex.android.mp3.common.cache.FlowConstructor;
import com.quanerex.android.mp3.common.cache.LocalStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryFactory implements Function0 {
    /**
     * Set once in the constructor, it picks the branch that every invoke call runs. Any value
     * above 28, and any negative value, goes to the default branch.
     */
    public final int variant;

    public RetryFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                GsonHolder gsonHolder = GsonHolder.INSTANCE;
                // Every call builds a new Gson. GsonHolder wraps this variant in a lazy, so there
                // it is built only once.
                return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                // Each call returns a new state object, so two callers never share one instance
                // through this factory.
                return new HomeRefreshState(false, 1, null);
            case 17:
                return new IfpeLoadingState(false, 1, null);
            case 18: {
                // Loads the composition local before returning its default value.
                ProvidableCompositionLocal local = LocalRetryDelay.current;
                return Boolean.FALSE;
            }
            case 19: {
                ProvidableCompositionLocal local = LocalRetryCount.current;
                return null;
            }
            case 20: {
                ProvidableCompositionLocal local = LocalRetryTimeout.current;
                return null;
            }
            case 21: {
                ProvidableCompositionLocal local = LocalRetryHandler.current;
                return Boolean.FALSE;
            }
            case 22: {
                ProvidableCompositionLocal local = LocalRetryCallback.current;
                return null;
            }
            case 23:
                // This variant never returns a value, and every invoke with it throws
                // IllegalStateException.
                throw new IllegalStateException("TrackingFacade is not provided yet");
            case 24:
                return LocalEventDispatcherKt.getDefaultEventDispatcher();
            case 25:
                return CacheStorage.Companion.getInstance();
            case 26:
                return FlowConstructor.createDispatcherProvider();
            case 27:
                return FlowConstructor.createCacheStorage();
            case 28:
                return LocalStorage.obtainInMemoryStorage();
            // Every variant from 29 upward, and every negative variant, ends here and gets the
            // database storage.
            default:
                return LocalStorage.obtainDatabaseStorage();
        }
    }
}
