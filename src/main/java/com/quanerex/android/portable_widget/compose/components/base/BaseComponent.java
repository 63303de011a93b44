/*
 * Declares the contract for a renderable component. getType names the component's kind. Render
 * draws the component from an id, optional content, action data and label, and reports primary
 * actions, secondary actions and closing through the three callbacks.
 */
package com.quanerex.android.portable_widget.compose.components.base;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.portable_widget.dtos.Accessibility;
import com.quanerex.android.portable_widget.dtos.v2.ActionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseComponent {
    String getType();

    /**
     * The trailing composer, changed and defaults parameters follow the Compose runtime convention
     * for composable functions: a Composer plus change-tracking and default-argument bitmasks.
     */
    @Composable
    void Render(
      @NotNull String id,
      @Nullable Object content,
      @Nullable ActionData actionData,
      boolean enabled,
      @NotNull Function1<? super ActionData, Unit> onAction,
      @Nullable Accessibility accessibility,
      @NotNull Function1<? super ActionData, Unit> onSecondaryAction,
      @NotNull Function0<Unit> onClose,
      @Nullable ActionData secondaryActionData,
      @Nullable String label,
      @Nullable Composer composer,
      int changed,
      int defaults);
}
