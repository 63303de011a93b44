package com.quanerex.android.remedychallenge.feature.tte.presentation;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.remedychallenge.di.DependencyModule;
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Proporciona el ViewModel de TapToEverything segun el modo configurado.
 */
public final class TapToEverythingViewModelProvider implements Function0 {

    /**
     * Selecciona que variante de provider se va a usar (v1 o v2).
     */
    public final int mode;

    /**
     * Actividad en la que se solicitan los ViewModel.
     */
    public final AppCompatActivity activity;

    public TapToEverythingViewModelProvider(final AppCompatActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Provee el ViewModel apropiado para {@link TapToEverythingActivity} o {@link TapToEverythingV2Activity}.
     *
     * @return instancia de {@link com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel}.
     */
    @Override
    public Object invoke() {
        // Mode 0 casts activity to TapToEverythingActivity, and any other mode casts it to
        // TapToEverythingV2Activity, so a mismatched pair throws ClassCastException on invoke.
        // Both branches ask the resolver for a view model on every call.
        switch (this.mode) {
            case 0:
                KProperty[] kPropertyArray = TapToEverythingActivity.delegatedProperties;
                DependencyModule.INSTANCE.getClass();
                return DependencyResolverFactory.INSTANCE
                        .getResolver()
                        .getTapToEverythingViewModel((TapToEverythingActivity) this.activity);
            default:
                KProperty[] kPropertyArray2 = TapToEverythingV2Activity.delegatedProperties;
                DependencyModule.INSTANCE.getClass();
                return DependencyResolverFactory.INSTANCE
                        .getResolver()
                        .getTapToEverythingViewModel((TapToEverythingV2Activity) this.activity);
        }
    }
}
