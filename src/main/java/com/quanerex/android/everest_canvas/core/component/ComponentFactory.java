/*
 * Acts as a single no-argument function whose result is picked by an integer index fixed at
 * construction. This lets one class stand in for many suppliers: lazy values for the image view
 * and service, view-model factories, shared component state, a color-name table and plain
 * constants. The instance holds nothing but the index; invoke switches on it on every call and
 * returns the matching object. Indices that no case names, including negatives, fall through to
 * Unit.INSTANCE.
 */
package com.quanerex.android.everest_canvas.core.component;

import com.quanerex.android.everest_canvas.core.service.CanvasService;
import com.quanerex.android.facevalidation.obfuscated.support.values;
import com.quanerex.android.flow_orchestrator.startup.entrypoint.StartupEntrypointActivity;
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxLocals;
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager;
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonLocals;
import com.quanerex.android.fuji.printer.FujiSubcomponentsTracks2;
import com.quanerex.android.home.core.utils.ColorParser;
import com.quanerex.android.hub.ui.viewmodel.RegistrationValveViewModelFactory;
import com.quanerex.android.hub_seller.hub_seller.home_seller_webview.HomeSellerWebviewFragment;
import com.quanerex.android.hub_seller.hub_seller.home_seller_webview.HomeSellerWebviewFragmentRestyled;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ComponentFactory implements Function0 {

    // Selects which of the shared no-argument functions this instance stands for.
    public final int index;

    /**
     * The index is stored without a range check, so an out-of-range value is accepted here and
     * later yields Unit.INSTANCE.
     */
    public ComponentFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases that call new build a fresh object on each invoke, while cases that read a static
        // field return the same shared object every time.
        switch (index) {
            case 0:
                return CanvasImageView.createLazyValue();
            case 1:
                return CanvasService.createLazyValue();
            case 2:
                return values.obtain();
            case 3:
                return new StartupEntrypointActivity.ViewModelFactory2();
            case 4:
                // Indices 4 through 15 all yield Unit.INSTANCE, the same result as the default
                // branch.
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Reading the static field returns the existing reference, so every caller using
                // index 16 works on one shared object, as with index 19.
                return CheckboxLocals.checkboxStore;
            case 17:
                return "";
            case 18:
                // Unlike indices 16 and 19, this builds a new instance on each call.
                return new PickManager();
            case 19:
                return RadioButtonLocals.groupManager;
            case 20:
                return "";
            case 21:
                // Indices 21, 23 and 24 return null, so callers of those indices must accept a
                // null result.
                return null;
            case 22:
                return new FujiSubcomponentsTracks2(null, 1, null);
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                // Builds a new HashMap on every call, so a caller may change its copy without
                // affecting others. The darkgrey, grey and lightgrey keys map to the same
                // constants as darkgray, gray and lightgray, so both spellings resolve. String
                // keys are case-sensitive: get("red") returns RED while get("Red") returns null.
                return MapsKt.hashMapOf(TuplesKt.to("black", ColorParser.BLACK),
                        TuplesKt.to("darkgray", ColorParser.DARK_GRAY),
                        TuplesKt.to("gray", ColorParser.GRAY),
                        TuplesKt.to("lightgray", ColorParser.LIGHT_GRAY),
                        TuplesKt.to("white", ColorParser.WHITE),
                        TuplesKt.to("red", ColorParser.RED),
                        TuplesKt.to("green", ColorParser.GREEN),
                        TuplesKt.to("blue", ColorParser.BLUE),
                        TuplesKt.to("yellow", ColorParser.YELLOW),
                        TuplesKt.to("cyan", ColorParser.CYAN),
                        TuplesKt.to("magenta", ColorParser.MAGENTA),
                        TuplesKt.to("aqua", ColorParser.AQUA),
                        TuplesKt.to("fuchsia", ColorParser.FUCHSIA),
                        TuplesKt.to("darkgrey", ColorParser.DARK_GRAY),
                        TuplesKt.to("grey", ColorParser.GRAY),
                        TuplesKt.to("lightgrey", ColorParser.LIGHT_GRAY),
                        TuplesKt.to("lime", ColorParser.LIME),
                        TuplesKt.to("maroon", ColorParser.MAROON),
                        TuplesKt.to("navy", ColorParser.NAVY),
                        TuplesKt.to("olive", ColorParser.OLIVE),
                        TuplesKt.to("purple", ColorParser.PURPLE),
                        TuplesKt.to("silver", ColorParser.SILVER),
                        TuplesKt.to("teal", ColorParser.TEAL));
            case 26:
                return new RegistrationValveViewModelFactory();
            case 27:
                // Indices 27 and 28 each build a new instance per call, both passing true to the
                // constructor.
                return new HomeSellerWebviewFragmentRestyled(true);
            case 28:
                return new HomeSellerWebviewFragment(true);
            default:
                return Unit.INSTANCE;
        }
    }
}
