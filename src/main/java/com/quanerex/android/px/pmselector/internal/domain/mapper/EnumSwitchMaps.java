/*
 * Builds eight lookup tables once, during class initialization, that turn constants of the header,
 * title, button and title second-level enums into fixed integer labels. Each table is an int array
 * indexed by a constant's ordinal. It holds 1, 2, 3 and so on in the order the constants are
 * listed below, and 0 for any constant not listed. Because the labels follow listing order rather
 * than ordinals, reordering constants inside an enum does not change the label a constant gets.
 * The class is abstract, so it cannot be instantiated itself and its tables are read through the
 * static fields.
 */
package com.quanerex.android.px.pmselector.internal.domain.mapper;

import com.quanerex.android.px.pmselector.internal.services.model.v2.ButtonDM;
import com.quanerex.android.px.pmselector.internal.services.model.v2.HeaderDM;
import com.quanerex.android.px.pmselector.internal.services.model.v2.TitleDM;

public abstract class EnumSwitchMaps {
    /**
     * Example: if HeaderDM.Hierarchy.L1_CLOSE has ordinal 2, index 2 of this array holds 3, and a
     * constant absent from the static block keeps the default 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$HeaderDM$Hierarchy;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$HeaderDM$Background;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$TitleDM$Hierarchy;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$ButtonDM$Hierarchy;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$ButtonDM$Size;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$ButtonDM$Width;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$TitleDM$SecondLevel$Type;
    public static final int[] $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$TitleDM$SecondLevel$Position;

    static {
        // Sizing by values().length gives every constant of the enum a slot, so an index taken
        // from ordinal() is always in range, even for a constant that has no label.
        int[] headerHierarchy = new int[HeaderDM.Hierarchy.values().length];
        // If a listed constant no longer exists when this runs, referencing it throws
        // NoSuchFieldError. Catching it leaves that slot at 0 and lets the remaining tables still
        // be built instead of failing class initialization.
        try {
            headerHierarchy[HeaderDM.Hierarchy.L0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerHierarchy[HeaderDM.Hierarchy.L1_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            headerHierarchy[HeaderDM.Hierarchy.L1_CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all three labels are attempted; if the enum has more
        // than three Hierarchy constants, the extra slots stay at 0.
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$HeaderDM$Hierarchy = headerHierarchy;
        int[] headerBackground = new int[HeaderDM.Background.values().length];
        try {
            headerBackground[HeaderDM.Background.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerBackground[HeaderDM.Background.COMPLEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$HeaderDM$Background = headerBackground;
        int[] titleHierarchy = new int[TitleDM.Hierarchy.values().length];
        try {
            titleHierarchy[TitleDM.Hierarchy.PAGE_TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleHierarchy[TitleDM.Hierarchy.SUBTITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            titleHierarchy[TitleDM.Hierarchy.SECONDARY_TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            titleHierarchy[TitleDM.Hierarchy.SECTION_TITLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$TitleDM$Hierarchy = titleHierarchy;
        // The button tables follow the same pattern: hierarchy, size and width each get labels
        // from 1 in listing order, so MEDIUM maps to 2 whatever its ordinal.
        int[] buttonHierarchy = new int[ButtonDM.Hierarchy.values().length];
        try {
            buttonHierarchy[ButtonDM.Hierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonHierarchy[ButtonDM.Hierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonHierarchy[ButtonDM.Hierarchy.MUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$ButtonDM$Hierarchy = buttonHierarchy;
        int[] buttonSize = new int[ButtonDM.Size.values().length];
        try {
            buttonSize[ButtonDM.Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonSize[ButtonDM.Size.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonSize[ButtonDM.Size.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$ButtonDM$Size = buttonSize;
        int[] buttonWidth = new int[ButtonDM.Width.values().length];
        try {
            buttonWidth[ButtonDM.Width.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonWidth[ButtonDM.Width.WRAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$ButtonDM$Width = buttonWidth;
        // The nested SecondLevel enums are sized from their own values(), so these tables do not
        // depend on the length of TitleDM.Hierarchy.
        int[] secondLevelType = new int[TitleDM.SecondLevel.Type.values().length];
        try {
            secondLevelType[TitleDM.SecondLevel.Type.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondLevelType[TitleDM.SecondLevel.Type.LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$TitleDM$SecondLevel$Type = secondLevelType;
        int[] secondLevelPosition = new int[TitleDM.SecondLevel.Position.values().length];
        try {
            secondLevelPosition[TitleDM.SecondLevel.Position.BELOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondLevelPosition[TitleDM.SecondLevel.Position.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$px$pmselector$internal$services$model$v2$TitleDM$SecondLevel$Position = secondLevelPosition;
    }
}
