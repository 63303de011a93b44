/*
 * Zero-argument tap callback shared across many server-driven UI components. It captures a
 * coroutine scope, an SDUIAction and an int $kind. On each invocation it switches on $kind to one
 * static launch method, passes it the scope and action, and returns that method's result. The
 * captured values are final, so a given instance always fires the same handler with the same scope
 * and action.
 */
package com.quanerex.android.mp3.sdui.components.activity;

import com.quanerex.android.mp3.sdui.components.banner.BannerMediumComponent;
import com.quanerex.android.mp3.sdui.components.banner.BannerSmallComponent;
import com.quanerex.android.mp3.sdui.components.button.action.ButtonActionComponent;
import com.quanerex.android.mp3.sdui.components.button.dropdown.ButtonDropdownComponent;
import com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupComponent;
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleComponent;
import com.quanerex.android.mp3.sdui.components.card.CardComponent;
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateComponent;
import com.quanerex.android.mp3.sdui.components.mainactions.MainActionsComponent;
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellCardComponent;
import com.quanerex.android.mp3.sdui.components.pending.PendingComponent;
import com.quanerex.android.mp3.sdui.components.searchbox.SearchBoxComponent;
import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionComponent;
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkComponent;
import com.quanerex.android.mp3.sdui.components.title.TitleComponent;
import com.quanerex.android.mp3.sdui.core.SDUIAction;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerComponent;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerImageComponent;
import com.quanerex.android.mp_drawer.drawer.presentation.component.profile.ProfileComponent;
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.RowComponent;
import com.quanerex.android.mp_search.search.sections.fujisdui.components.TappableContainer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityComponentsLambda implements Function0 {
    public final int $kind;
    public final SDUIAction $dispatcher;
    public final CoroutineScope $scope;

    /**
     * The kind argument comes last but is stored first. For example, passing 5 selects
     * ButtonActionComponent.renderOnTap, while 27, any larger value or any negative value falls
     * through to TappableContainer.
     */
    public ActivityComponentsLambda(CoroutineScope coroutineScope, SDUIAction sDUIAction, int i) {
        this.$kind = i;
        this.$scope = coroutineScope;
        this.$dispatcher = sDUIAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case forwards the same two captured values. The case number alone fixes both the
        // component and which of its actions (primary, secondary, tertiary, first or second) runs.
        switch (this.$kind) {
            case 0:
                return ActivityComponent.launchAction(this.$scope, this.$dispatcher);
            case 1:
                // Kinds 1 and 2 select the medium banner's primary and secondary taps, and kinds 3
                // and 4 do the same for the small banner.
                return BannerMediumComponent.launchPrimaryTap(this.$scope, this.$dispatcher);
            case 2:
                return BannerMediumComponent.launchSecondaryTap(this.$scope, this.$dispatcher);
            case 3:
                return BannerSmallComponent.launchTap(this.$scope, this.$dispatcher);
            case 4:
                return BannerSmallComponent.launchSecondaryTap(this.$scope, this.$dispatcher);
            case 5:
                return ButtonActionComponent.renderOnTap(this.$scope, this.$dispatcher);
            case 6:
                return ButtonDropdownComponent.launchOptionTap(this.$scope, this.$dispatcher);
            case 7:
                // Kinds 7, 8 and 9 are the button group's three actions, in primary, secondary,
                // tertiary order.
                return ButtonGroupComponent.launchPrimaryAction(this.$scope, this.$dispatcher);
            case 8:
                return ButtonGroupComponent.launchSecondaryAction(this.$scope, this.$dispatcher);
            case 9:
                return ButtonGroupComponent.launchTertiaryAction(this.$scope, this.$dispatcher);
            case 10:
                return ButtonSimpleComponent.launchOnTap(this.$scope, this.$dispatcher);
            case 11:
                return CardComponent.launchAction(this.$scope, this.$dispatcher);
            case 12:
                // The empty state has two targets: kind 12 for its button and kind 13 for its
                // link.
                return EmptyStateComponent.launchButtonAction(this.$scope, this.$dispatcher);
            case 13:
                return EmptyStateComponent.launchLinkAction(this.$scope, this.$dispatcher);
            case 14:
                return MainActionsComponent.launchTapAction(this.$scope, this.$dispatcher);
            case 15:
                return MaxwellCardComponent.launchAction(this.$scope, this.$dispatcher);
            case 16:
                // The pending and suggestion components each expose two taps, 16/17 and 19/20, in
                // first-then-second order.
                return PendingComponent.launchFirstTapAction(this.$scope, this.$dispatcher);
            case 17:
                return PendingComponent.launchSecondTapAction(this.$scope, this.$dispatcher);
            case 18:
                return SearchBoxComponent.launchOnTap(this.$scope, this.$dispatcher);
            case 19:
                return SuggestionComponent.launchFirstAction(this.$scope, this.$dispatcher);
            case 20:
                return SuggestionComponent.launchSecondAction(this.$scope, this.$dispatcher);
            case 21:
                return TextLinkComponent.launchTapAction(this.$scope, this.$dispatcher);
            case 22:
                return TitleComponent.launchTap(this.$scope, this.$dispatcher);
            case 23:
                // Kinds 23 to 26 dispatch to drawer presentation components (banner, banner image,
                // profile, row) imported from outside this package tree.
                return BannerComponent.launchAction(this.$scope, this.$dispatcher);
            case 24:
                return BannerImageComponent.launchAction(this.$scope, this.$dispatcher);
            case 25:
                return ProfileComponent.launchAction(this.$scope, this.$dispatcher);
            case 26:
                return RowComponent.launchAction(this.$scope, this.$dispatcher);
            // The default branch catches every unlisted value, not only 27, so an out-of-range
            // kind still runs the search TappableContainer tap instead of failing.
            default:
                return TappableContainer.launchOnTapAction(this.$scope, this.$dispatcher);
        }
    }
}
