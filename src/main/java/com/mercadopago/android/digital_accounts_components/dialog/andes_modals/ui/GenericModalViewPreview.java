/*
 * Builds one fixed sample ModalConfiguration and renders it through GenericModalView as a FULL
 * modal. The sample has an ODR icon, a left-aligned title, three header rows, three buttons of
 * LOUD, QUIET and TRANSPARENT hierarchy stacked vertically, and a two-label footer. Rendering runs
 * as Compose content: it skips when the changed bits and the composer allow it, otherwise it
 * creates three callback objects once in remembered slots and passes them as content, onClose and
 * onAction. ComposableSingletons wraps the single INSTANCE with the same key that is traced here.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.smarttokenization.mobileactions.di.ValidationCallbackDispatcher;
import com.quanerex.android.wallet.home.sections.tabs.DependencyProvider;
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardLambdaDispatcher;
import com.mercadopago.android.digital_accounts_components.dialog.ModalType;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Sample content shown by the GenericModalView composable singleton. */
public final class GenericModalViewPreview implements Function2 {
    /**
     * Holds no state, so one shared instance serves every composition.
     */
    public static final GenericModalViewPreview INSTANCE = new GenericModalViewPreview();

    /**
     * Bridges the untyped Function2 call to the typed overload by unboxing the change value from
     * Number; a first argument that is not a Composer fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Argument changed carries Compose's change bits for this lambda and decides whether the body
     * runs or is skipped.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits are exactly 2 and the composer allows skipping: changed
        // = 2 with skipping on goes to skipToGroupEnd, while changed = 3 or skipping off renders
        // the sample.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Tracing is opt-in, and the matching traceEventEnd below is guarded by the same
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(87408213, changed, -1, "com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.ComposableSingletons$GenericModalViewKt.lambda-1.<anonymous> (GenericModalView.kt:201)");
            }
            // Body config for the modal, with only the two 24 values given explicitly.
            ModalConfiguration.Config config = new ModalConfiguration.Config(null, null, null, null, 24, 24, 15, null);
            // Icon named by string as an ODR asset, the kind AssetTypeSwitchMap maps to case 1.
            ModalConfiguration.MainAsset icon = new ModalConfiguration.MainAsset(ModalConfiguration.MainAsset.Type.ODR, "is_pix_thumb");

            // Title text with its own Config whose only explicit setting is LEFT alignment.
            ModalConfiguration.Title title = new ModalConfiguration.Title("¿Quieres transferir ahora?", new ModalConfiguration.Config(null, ModalConfiguration.Config.Alignment.LEFT, null, null, null, null, 61, null), null, 4, null);
            List emptyList = CollectionsKt.emptyList();
            // Three header rows, each built from two strings; only the first also carries an ODR
            // Label.Asset.
            List<ModalConfiguration.HeaderRow> listOf = CollectionsKt
                .listOf(new ModalConfiguration.HeaderRow(
                    "CLABE",
                    "014456789012345678",
                    new ModalConfiguration.Label.Asset(ModalConfiguration.Label.Asset.Type.ODR,
                        "bf_v6_fs_santander",
                        null,
                        null,
                        12,
                        null),
                    null,
                    8,
                    null),
                    new ModalConfiguration.HeaderRow("Nombre y apellido",
                        "Laura Torres Ruiz",
                        null,
                        null,
                        12,
                        null),
                    new ModalConfiguration.HeaderRow("Entidad",
                        "Banco Santander",
                        null,
                        null,
                        12,
                        null));
            // The three buttons differ only in text and hierarchy, LOUD, QUIET and TRANSPARENT,
            // the constants ButtonHierarchySwitchMap maps to cases 1, 2 and 3.
            ModalConfiguration.Button primaryButton = new ModalConfiguration.Button(null,
                "Primary Button",
                ModalConfiguration.Button.Hierarchy.LOUD,
                null,
                null,
                null,
                null,
                null,
                249,
                null);
            ModalConfiguration.Button button1 = new ModalConfiguration.Button(null,
                "Secondary Button",
                ModalConfiguration.Button.Hierarchy.QUIET,
                null,
                null,
                null,
                null,
                null,
                249,
                null);
            ModalConfiguration.Button button2 = new ModalConfiguration.Button(null,
                "Tertiary Button",
                ModalConfiguration.Button.Hierarchy.TRANSPARENT,
                null,
                null,
                null,
                null,
                null,
                249,
                null);
            // Footer with two labels, each given an empty second string and a Config of all nulls.
            ModalConfiguration.Footer footer = new ModalConfiguration.Footer(new ModalConfiguration.Footer.FooterLabel("Superintendencia Financiera de Colombia",
                "",
                new ModalConfiguration.Config(null, null, null, null, null, null, 63, null)),
                new ModalConfiguration.Footer.FooterLabel("Contáctanos",
                    "",
                    new ModalConfiguration.Config(null, null, null, null, null, null, 63, null)),
                null,
                null,
                12,
                null);

            // Assembles the sample: the three buttons in primary, secondary, tertiary order,
            // VERTICAL orientation, a ConfigButtons of 24 and 0, the footer and the header rows,
            // with the remaining flags and trailing int passed as they stand.
            ModalConfiguration modalConfiguration = new ModalConfiguration("", config, null, icon, title, emptyList, null, null, primaryButton, button1, button2, ModalConfiguration.OrientationButtons.VERTICAL, new ModalConfiguration.ConfigButtons(Integer.valueOf(24),
                Integer.valueOf(0)),
                null,
                footer,
                null,
                true,
                false,
                listOf,
                false,
                false, 1745092, null);
            ModalType modalType = ModalType.FULL;
            // The three remembered callbacks live in one replaceable group; their slot order must
            // stay the same on every run, or a recomposition would read a value of the wrong type
            // and a cast below would fail.
            composer.startReplaceableGroup(-1825443049);
            Object nextKt = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object obj = nextKt;
            // Composer.Empty marks a slot never written, so only the first composition creates and
            // stores a ValidationCallbackDispatcher; later runs reuse that object.
            if (nextKt == companion.getEmpty()) {
                ValidationCallbackDispatcher validationCallbackDispatcher = new ValidationCallbackDispatcher(24);
                composer.updateRememberedValue(validationCallbackDispatcher);
                obj = validationCallbackDispatcher;
            }
            // Becomes GenericModalView's content argument, so the stored object must be a
            // Function2.
            Function2 function2 = (Function2) obj;
            // This result is treated like a remembered slot: when it equals the empty sentinel a
            // DependencyProvider is created and stored.
            Object j2 = androidx.compose.material.b.j(composer, -1825441099);
            Object obj2 = j2;
            if (j2 == companion.getEmpty()) {
                DependencyProvider dependencyProvider = new DependencyProvider(23);
                composer.updateRememberedValue(dependencyProvider);
                obj2 = dependencyProvider;
            }
            // Becomes onClose, so the stored object must be a Function0.
            Function0 function0 = (Function0) obj2;
            Object j3 = androidx.compose.material.b.j(composer, -1825439997);
            Object obj3 = j3;
            if (j3 == companion.getEmpty()) {
                ClipboardLambdaDispatcher clipboardLambdaDispatcher = new ClipboardLambdaDispatcher(3);
                composer.updateRememberedValue(clipboardLambdaDispatcher);
                obj3 = clipboardLambdaDispatcher;
            }
            // Becomes onAction, so the stored object must be a Function1.
            Function1 function1 = (Function1) obj3;
            composer.endReplaceableGroup();
            // Argument order follows GenericModalView: configuration, content, onClose, type,
            // onAction, then the composer and two ints.
            GenericModalViewKt.GenericModalView(modalConfiguration, function2, function0, modalType, function1, composer, 28080, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped run, jumping to the group end keeps the UI and slots from the previous
            // composition unchanged.
            composer.skipToGroupEnd();
        }
    }
}
