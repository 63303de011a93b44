/*
 * Applies brick data to an AndesButton: its text, hierarchy, size, enabled and loading state,
 * click listener and an optional icon. A null data object is allowed and gives defaults: no text,
 * LOUD hierarchy, LARGE size, enabled and not loading. The click listener holds the same data
 * object and sends its click event to the Flox engine.
 */
package com.quanerex.android.flox.andes_components.andes_button;

import com.google.firebase.perf.config.u;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AndesButtonBinder implements Function1<AndesButtonBrickData, Unit> {
    public final AndesButton button;
    public final Flox flox;

    public AndesButtonBinder(AndesButton andesButton, Flox flox) {
        this.button = andesButton;
        this.flox = flox;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AndesButtonBrickData andesButtonBrickData) {
        String text = andesButtonBrickData != null ? andesButtonBrickData.getText() : null;
        AndesButton andesButton = this.button;
        andesButton.setText(text);
        AndesButtonHierarchy.Companion hierarchyCompanion = AndesButtonHierarchy.Companion;
        String hierarchy;
        // If there is no data or no hierarchy, LOUD is used before the string becomes a hierarchy
        // value.
        if (andesButtonBrickData == null || (hierarchy = andesButtonBrickData.getHierarchy()) == null) {
            hierarchy = "LOUD";
        }
        hierarchyCompanion.getClass();
        andesButton.setHierarchy(AndesButtonHierarchy.Companion.fromString(hierarchy));
        AndesButtonSize.Companion sizeCompanion = AndesButtonSize.Companion;
        String size;
        if (andesButtonBrickData == null || (size = andesButtonBrickData.getSize()) == null) {
            size = "LARGE";
        }
        u.v(sizeCompanion, size, andesButton);
        // With no data, enabled is true and loading is false, so an empty binding gives a usable,
        // idle button.
        andesButton.setEnabled(andesButtonBrickData == null || andesButtonBrickData.getEnabled());
        andesButton.setLoading(andesButtonBrickData != null && andesButtonBrickData.getLoading());
        // A new listener replaces any earlier one on each bind, so clicks use the data from the
        // latest call.
        andesButton.setOnClickListener(new AndesButtonClickListener(this.flox, andesButtonBrickData));
        if (andesButtonBrickData != null) {
            AndesButtonIconFlox icon = andesButtonBrickData.getIcon();
            if (icon != null) {
                String name = icon.getName();
                // The icon is set only for a non-blank name, and orientation falls back to LEFT. A
                // null or whitespace-only name leaves the button's icon as it is.
                if (name != null && !StringsKt.isBlank(name)) {
                    final Function1 iconLoader = LoadIconDrawableKt.iconDrawableLoader(andesButton, icon);
                    String orientation = icon.getOrientation();
                    AndesButtonIconOrientation.Companion orientationCompanion = AndesButtonIconOrientation.Companion;
                    if (orientation == null) {
                        orientation = "LEFT";
                    }
                    orientationCompanion.getClass();
                    andesButton.setIconDrawableAsync(iconLoader, AndesButtonIconOrientation.Companion.fromString(orientation));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
