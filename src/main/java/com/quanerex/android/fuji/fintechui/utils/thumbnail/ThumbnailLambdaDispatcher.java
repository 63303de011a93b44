/*
 * Replays one of thirty UI calls, chosen by kind, from arguments captured at construction, so it
 * can be invoked later with only a Composer and an Integer. Each invoke casts receiver and
 * modifier to the target's parameter types and passes defaultFlags on unchanged. Kinds 0, 1 and 7
 * build new changed flags and call the composable directly, returning Unit. Every other kind hands
 * the stored changedFlags to a helper and returns whatever that helper returns. All fields are
 * final, so one instance always replays the same call with the same arguments.
 */
package com.quanerex.android.fuji.fintechui.utils.thumbnail;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.liveness_detection.liveness.compose.landing.auth.LDLandingAuthData;
import com.quanerex.android.liveness_detection.liveness.compose.landing.auth.LDLandingAuthScreenKt;
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenComposeKt;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.dolarexchange.DolarExchangeRowKt;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.Amount;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountContainer;
import com.quanerex.android.mp.pendings.presentation.PendingV2Kt;
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Properties;
import com.quanerex.android.mp3.components.activity.FujiActivityDescription;
import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mp3.components.activity.FujiActivityProperties;
import com.quanerex.android.mp3.components.amount.animatablemoney.FujiAnimatableMoneyAmountKt;
import com.quanerex.android.mp3.components.amount.animatablemoney.FujiAnimatableMoneyAmountProperties;
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountKt;
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountProperties;
import com.quanerex.android.mp3.components.amount.crypto.FujiCustomCryptoAmountProperties;
import com.quanerex.android.mp3.components.amount.discount.FujiDiscountAmountKt;
import com.quanerex.android.mp3.components.amount.discount.FujiDiscountAmountProperties;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountKt;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties;
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties;
import com.quanerex.android.mp3.components.badge.dot.FujiBadgeDotKt;
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeWithIconKt;
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelKt;
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillKt;
import com.quanerex.android.mp3.components.banner.BannerKt;
import com.quanerex.android.mp3.components.banner.BannerProperties;
import com.quanerex.android.mp3.components.button.FujiButtonProperties;
import com.quanerex.android.mp3.components.button.action.ButtonActionKt;
import com.quanerex.android.mp3.components.button.dropdown.ButtonDropdownKt;
import com.quanerex.android.mp3.components.button.group.ButtonGroupKt;
import com.quanerex.android.mp3.components.button.simple.ButtonSimpleKt;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowKt;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowProperties;
import com.quanerex.android.mp3.components.divider.FujiDividerKt;
import com.quanerex.android.mp3.components.divider.FujiDividerProperties;
import com.quanerex.android.mp3.components.helper.FujiHelperKt;
import com.quanerex.android.mp3.components.helper.FujiHelperProperties;
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;
import com.quanerex.android.mp3.components.listrow.informative.ListRowInformativeKt;
import com.quanerex.android.mp3.components.listrow.simple.ListRowSimpleKt;
import com.quanerex.android.mp3.components.mainaction.FujiMainActionKt;
import com.quanerex.android.mp3.components.mainaction.FujiMainActionProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailLambdaDispatcher implements Function2 {
    /**
     * Picks the target in invoke: 0 to 28 each have their own case, and any other value, negatives
     * included, falls to the FujiMainAction call.
     */
    public final int kind;
    /**
     * First argument of the target, cast per kind to its data or properties type; a mismatch is
     * not caught here and only surfaces as ClassCastException when invoke runs.
     */
    public final Object receiver;
    /**
     * Second argument of the target. Most kinds cast it to Modifier, but kind 9 casts it to
     * FujiBadgeFeedbackStyle, so its type depends on kind.
     */
    public final Object modifier;
    /**
     * Changed bits from the call being replayed. Kinds 0, 1 and 7 set bit 0 before use, and all
     * other kinds forward the value as stored.
     */
    public final int changedFlags;
    /**
     * Default-parameter bits of the replayed call, passed through untouched by every case.
     */
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: callers pass changedFlags first and kind last, so
     * swapping the two ints silently selects a different target. Nothing is validated here.
     */
    public ThumbnailLambdaDispatcher(int changedFlags, Object receiver, Object modifier, int defaultFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Sets the lowest bit and passes the result through Compose's updateChangedFlags;
                // for example changedFlags 6 becomes 7 before the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Argument order here is receiver, modifier, composer, changed, defaults, matching
                // a composable's own signature, unlike the helper calls further down.
                Thumbnail.Thumbnail((ThumbnailProps) this.receiver, (Modifier) this.modifier, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LDLandingAuthScreenKt.LDLandingAuthScreen((LDLandingAuthData) this.receiver, (Modifier) this.modifier, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Stored changedFlags go to the helper as is, without the bit-0 step of kinds 0, 1
                // and 7, and its return value is passed back to the caller.
                return StoriesIntroScreenComposeKt.renderStoriesLogo((Bitmap) this.receiver, (Modifier) this.modifier, composer, this.changedFlags, this.defaultFlags);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                return StoriesIntroScreenComposeKt.recomposeStoriesImage((ScreenModel) this.receiver, (Modifier) this.modifier, composer, this.changedFlags, this.defaultFlags);
            }
            case 4:
                // From this case on, helpers take changedFlags and defaultFlags before the
                // Composer and also receive the unboxed flagsArg as their last argument; a new
                // case must match the order its helper expects.
                return BankingBalanceRow.recomposeRow((BankingBalanceRow) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                return DolarExchangeRowKt.invokeAmountContainerItem((AmountContainer) this.receiver, (Modifier) this.modifier, composer, this.changedFlags, this.defaultFlags);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                return DolarExchangeRowKt.invokeAmountComponent((Amount) this.receiver, (Modifier) this.modifier, composer, this.changedFlags, this.defaultFlags);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Same direct-call pattern as kinds 0 and 1: adjusted flags, then the composable,
                // then Unit.
                PendingV2Kt.PendingV2((PendingV2Properties) this.receiver, (Modifier) this.modifier, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 8:
                return FujiActivityKt.recomposeFujiActivity((FujiActivityProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 9:
                // Only case whose second argument is not a Modifier: modifier holds a
                // FujiBadgeFeedbackStyle, so a dispatcher built for kind 9 must store the style in
                // that slot.
                return FujiActivityKt.recomposeActivityDescription((FujiActivityDescription) this.receiver, (FujiBadgeFeedbackStyle) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 10:
                // Kinds 10 to 14 cover the amount displays, each with its own properties type in
                // receiver.
                return FujiAnimatableMoneyAmountKt.invokeFujiAnimatableMoneyAmount((FujiAnimatableMoneyAmountProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 11:
                return FujiCryptoAmountKt.invokeFujiCustomCryptoAmount((FujiCustomCryptoAmountProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 12:
                return FujiCryptoAmountKt.invokeFujiCryptoAmount((FujiCryptoAmountProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 13:
                return FujiDiscountAmountKt.invokeFujiDiscountAmount((FujiDiscountAmountProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 14:
                return FujiMoneyAmountKt.invokeFujiMoneyAmount((FujiMoneyAmountProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 15:
                // Kinds 15 to 18 select one badge variant by the nested FujiBadgeProperties type
                // held in receiver.
                return FujiBadgeDotKt.invokeFujiBadgeDot((FujiBadgeProperties.Dot) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 16:
                return FujiBadgeWithIconKt.invokeFujiBadgeWithIcon((FujiBadgeProperties.Icon) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 17:
                return FujiBadgeLabelKt.fujiBadgeWithLabelContent((FujiBadgeProperties.Label) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 18:
                return FujiBadgePillKt.invokeFujiBadgePill((FujiBadgeProperties.Pill) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 19:
                return BannerKt.invokeBanner((BannerProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 20:
                // Kinds 20 to 23 select one button variant, with receiver holding the matching
                // FujiButtonProperties subtype.
                return ButtonActionKt.invokeButtonAction((FujiButtonProperties.Action) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 21:
                return ButtonDropdownKt.invokeButtonDropdown((FujiButtonProperties.Dropdown) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 22:
                return ButtonGroupKt.invokeButtonGroup((FujiButtonProperties.Group) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 23:
                return ButtonSimpleKt.invokeButtonSimple((FujiButtonProperties.Simple) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 24:
                return FujiContentRowKt.updateFujiContentRow((FujiContentRowProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 25:
                return FujiDividerKt.FujiDividerContent((FujiDividerProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 26:
                return FujiHelperKt.recomposeFujiHelper((FujiHelperProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 27:
                // Kinds 27 and 28 share FujiListRowProperties but need its Informative or Simple
                // subtype respectively.
                return ListRowInformativeKt.invokeListRowInformative((FujiListRowProperties.Informative) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 28:
                return ListRowSimpleKt.redrawListRowSimple((FujiListRowProperties.Simple) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            // Catches every kind outside 0 to 28, so a mistyped kind renders the main action
            // instead of failing, unless receiver is not a FujiMainActionProperties.
            default:
                return FujiMainActionKt.invokeFujiMainAction((FujiMainActionProperties) this.receiver, (Modifier) this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }
}
