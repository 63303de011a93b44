/*
 * Renders the bottom sheet's main screen as a Compose content lambda. On each composition it reads
 * the model from the fragment it was built with, takes the screen and the components sorted by
 * ordinal, and passes them with the fragment's view model to MainScreen. The untyped invoke
 * unpacks its arguments and forwards them to the typed composable invoke.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.BottomSheetV2;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.MainScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class BottomSheetV2Content implements Function2 {

    /**
     * The model and the view model are read through this fragment on every composition; nothing is
     * cached here.
     */
    public final BottomSheetV2Fragment fragment;

    public BottomSheetV2Content(BottomSheetV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Compose passes the change flags boxed as a Number, so they are unboxed before the typed
        // call.
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, $changed 2 with skipping on ends the group without reading the
        // model.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-206527442, $changed, -1, "com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2Fragment.onCreateView.<anonymous>.<anonymous> (BottomSheetV2Fragment.kt:38)");
            }

            // The model is fetched twice, once for the screen and once for the components. A null
            // model gives a null screen and an empty component list.
            BottomSheetV2 model = BottomSheetV2Fragment.extractModel(this.fragment);
            ScreenObject screen = model != null ? model.getScreen() : null;
            BottomSheetV2 componentsModel = BottomSheetV2Fragment.extractModel(this.fragment);
            List<ComponentObject> components;
            // Example: ordinals 3, 1, 2 render as 1, 2, 3. Equal ordinals keep their list order
            // because the sort is stable, and a null ordinal sorts before any value.
            List sortedComponents;
            // Components are shown ordered by their ordinal; missing components give an empty list
            if (componentsModel == null || (components = componentsModel.getComponents()) == null
                    || (sortedComponents = CollectionsKt.sortedWith(components, new OrdinalComparator())) == null) {
                sortedComponents = CollectionsKt.emptyList();
            }
            // The view model is taken from the fragment's delegate at call time, and MainScreen
            // receives flags 0.
            MainScreenKt.MainScreen(screen, sortedComponents, (BottomSheetV2ViewModel) this.fragment.viewModel$delegate.getValue(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
