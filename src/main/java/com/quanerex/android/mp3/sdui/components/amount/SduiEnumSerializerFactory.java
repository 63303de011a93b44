/*
 * Maps a fixed integer id to a kotlinx.serialization serializer, acting as a no-argument function,
 * so the id chosen at construction decides what each invoke call yields. Ids 0 to 28 each pick one
 * type from the amount, badge, banner and button groups, and every other id falls to the default
 * branch. Most branches call the type's own static serializer(). Two branches instead build an
 * ObjectSerializer for a singleton object. Nothing is cached here, so every call repeats the
 * lookup.
 */
package com.quanerex.android.mp3.sdui.components.amount;

import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountCurrency;
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountStatus;
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountCurrency;
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountFormat;
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountStatus;
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyleType;
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy;
import com.quanerex.android.mp3.sdui.components.badge.BadgeIconType;
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle;
import com.quanerex.android.mp3.sdui.components.badge.icon.BadgeIconSize;
import com.quanerex.android.mp3.sdui.components.badge.label.BadgeLabelAlign;
import com.quanerex.android.mp3.sdui.components.badge.label.BadgeLabelSize;
import com.quanerex.android.mp3.sdui.components.badge.label.BadgeLabelVariant;
import com.quanerex.android.mp3.sdui.components.badge.pill.BadgePillIconPosition;
import com.quanerex.android.mp3.sdui.components.badge.pill.BadgePillSize;
import com.quanerex.android.mp3.sdui.components.banner.BannerBackgroundType;
import com.quanerex.android.mp3.sdui.components.banner.BannerGradientType;
import com.quanerex.android.mp3.sdui.components.banner.BannerPillBadgeStyle;
import com.quanerex.android.mp3.sdui.components.banner.BannerPreContentMeliPlus;
import com.quanerex.android.mp3.sdui.components.button.ButtonBackgroundType;
import com.quanerex.android.mp3.sdui.components.button.ButtonIconPosition;
import com.quanerex.android.mp3.sdui.components.button.action.ButtonActionBadgeStyle;
import com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupOrientation;
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleBackgroundType;
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleHierarchy;
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleSize;
import com.quanerex.android.mp3.sdui.components.button.simple.Indeterminate;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/* Returns the serializer selected by id. */
public final class SduiEnumSerializerFactory implements Function0 {
    /**
     * Selects the branch in invoke. It is set once in the constructor and never changed, so one
     * instance always yields the same kind of serializer.
     */
    public final int $id;

    /**
     * Any int is accepted with no range check; out-of-range values are handled only by the default
     * branch of invoke.
     */
    public SduiEnumSerializerFactory(int id) {
        this.$id = id;
    }

    /**
     * The return type is Object because the raw Function0 interface is implemented, so the static
     * type carries no serializer information.
     */
    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return AmountCountry.serializer();
            case 1:
                return AmountSign.serializer();
            case 2:
                return AmountSize.serializer();
            case 3:
                return CryptoAmountCurrency.serializer();
            case 4:
                return CryptoAmountStatus.serializer();
            case 5:
                return MoneyAmountCurrency.serializer();
            case 6:
                return MoneyAmountFormat.serializer();
            case 7:
                return MoneyAmountStatus.serializer();
            case 8:
                return BadgeFeedbackStyleType.serializer();
            case 9:
                return BadgeHierarchy.serializer();
            case 10:
                return BadgeIconType.serializer();
            case 11:
                return BadgeStyle.serializer();
            case 12:
                return BadgeIconSize.serializer();
            case 13:
                return BadgeLabelAlign.serializer();
            case 14:
                return BadgeLabelSize.serializer();
            case 15:
                return BadgeLabelVariant.serializer();
            case 16:
                return BadgePillIconPosition.serializer();
            case 17:
                return BadgePillSize.serializer();
            case 18:
                return BannerBackgroundType.serializer();
            case 19:
                return BannerGradientType.serializer();
            case 20:
                return BannerPillBadgeStyle.serializer();
            case 21:
                // BannerPreContentMeliPlus is a singleton, so it gets an ObjectSerializer with a
                // fixed serial name instead of an enum serializer; decoding returns the shared
                // INSTANCE. The name matches the one given in BannerPreContentCompanion, and a new
                // serializer object is built on every call.
                return new ObjectSerializer("meli_plus", BannerPreContentMeliPlus.INSTANCE, new Annotation[0]);
            case 22:
                return ButtonBackgroundType.serializer();
            case 23:
                return ButtonIconPosition.serializer();
            case 24:
                return ButtonActionBadgeStyle.serializer();
            case 25:
                return ButtonGroupOrientation.serializer();
            case 26:
                // Same pattern for the Indeterminate singleton, whose serial name matches the one
                // ButtonLoadingCompanion registers.
                return new ObjectSerializer("indeterminate", Indeterminate.INSTANCE, new Annotation[0]);
            case 27:
                return ButtonSimpleBackgroundType.serializer();
            case 28:
                return ButtonSimpleHierarchy.serializer();
            // Reached for id 29 and for any id outside 0 to 28, for example 30 or -1, which
            // returns the ButtonSimpleSize serializer instead of throwing.
            default:
                return ButtonSimpleSize.serializer();
        }
    }
}
