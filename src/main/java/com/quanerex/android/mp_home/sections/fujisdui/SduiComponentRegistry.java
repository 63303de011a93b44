/*
 * Holds a fixed list of the component classes known to this section, as Kotlin class references.
 * The list is built once when the class first initializes. Its eight entries keep the order
 * written in the array.
 */
package com.quanerex.android.mp_home.sections.fujisdui;

import com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.BalanceCardSDUIComponent;
import com.quanerex.android.mp_home.sections.creditcard.presentation.hometitle.HomeTitleSDUIComponent;
import com.quanerex.android.mp_home.sections.creditcard.presentation.pill.RotationPillSDUIComponent;
import com.quanerex.android.mp_home.sections.delivery.presentation.StatusTrackerCardSDUIComponent;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation.AcquisitionCardSDIComponent;
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation.BottomSheetSDUIComponent;
import com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation.CarouselSDUIComponent;
import com.quanerex.android.mp_home.sections.scoring.presentation.ScoringCardSDUIComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class SduiComponentRegistry {
    /**
     * The entries are, in order: rotation pill, balance card, acquisition card, home title,
     * scoring card, carousel, status tracker card and bottom sheet.
     */
    public static final List<KClass<?>> componentClasses;

    static {
        List<KClass<?>> listOf;
        // A component class that is not in this array is not in the list, so a new component type
        // has to be appended here to appear in componentClasses.
        listOf = CollectionsKt.listOf(new KClass<?>[]{Reflection.getOrCreateKotlinClass(RotationPillSDUIComponent.class), Reflection.getOrCreateKotlinClass(BalanceCardSDUIComponent.class), Reflection.getOrCreateKotlinClass(AcquisitionCardSDIComponent.class), Reflection.getOrCreateKotlinClass(HomeTitleSDUIComponent.class), Reflection.getOrCreateKotlinClass(ScoringCardSDUIComponent.class), Reflection.getOrCreateKotlinClass(CarouselSDUIComponent.class), Reflection.getOrCreateKotlinClass(StatusTrackerCardSDUIComponent.class), Reflection.getOrCreateKotlinClass(BottomSheetSDUIComponent.class)});
        componentClasses = listOf;
    }
}
