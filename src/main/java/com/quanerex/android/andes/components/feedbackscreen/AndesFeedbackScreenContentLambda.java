/*
 * Bundles the arguments of one of three screen-level composable calls into a Function2 that runs
 * the call again with a Composer: the feedback screen content, a dashboard home screen and a
 * search content screen. Each constructor sets kind and spreads its arguments over shared, loosely
 * typed fields. invoke switches on kind and casts each field back to what that constructor stored.
 * Because a field's type depends on the kind (text is a String for kinds 0 and 2 but a Function0
 * for kind 1), any change to a constructor must be mirrored in its case.
 */
package com.quanerex.android.andes.components.feedbackscreen;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.DashboardMEPScreenKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search.UDMP3SearchScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AndesFeedbackScreenContentLambda implements Function2 {
    /**
     * Each constructor fixes it at 0, 1 or 2. invoke treats any value other than 0 and 1 as the
     * search content case.
     */
    public final int kind;
    /**
     * Holds the Modifier for kind 0 and the screen state, DashboardState or SearchState, for kinds
     * 1 and 2.
     */
    public final Object receiver;
    /**
     * Holds the style for kind 0, a Function3 for kind 1 and the search header for kind 2.
     */
    public final Object argument;
    public final Function0 onBack;
    public final Function2 contentSlot;
    /**
     * The five action fields use the common Function supertype, so that one field can carry a
     * Function0, Function1, Function2 or Function3 depending on kind. For kind 0, all five hold
     * Function2 slots.
     */
    public final Function onFirstAction;
    public final Function onSecondAction;
    public final Function onThirdAction;
    public final Function onFourthAction;
    public final Function onFifthAction;
    public final Object text;
    /**
     * Holds the ScrollState for kind 0 and a Function1 for kinds 1 and 2.
     */
    public final Object stateHolder;
    public final int changedFlags;
    public final int changedFlags2;

    /** kind 0: AndesFeedbackScreenKt renderContent */
    public AndesFeedbackScreenContentLambda(Modifier modifier, AndesFeedbackScreenStyle icon, Function0 onAction,
            Function2 content, Function2 headerContent, Function2 bodyContent, Function2 primaryContent,
            Function2 subtitleContent, Function2 extraContent, String text, ScrollState scrollState,
            int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.receiver = modifier;
        this.argument = icon;
        this.onBack = onAction;
        this.contentSlot = content;
        this.onFirstAction = headerContent;
        this.onSecondAction = bodyContent;
        this.onThirdAction = primaryContent;
        this.onFourthAction = subtitleContent;
        this.onFifthAction = extraContent;
        this.text = text;
        this.stateHolder = scrollState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /** kind 1: DashboardMEPScreenKt MepDashboardHomeScreen */
    public AndesFeedbackScreenContentLambda(DashboardState state, Function3 argument, Function0 onBack,
            Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function0 onFourthAction,
            Function1 onFifthAction, Function0 text, Function2 contentSlot, Function1 stateHolder,
            int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.receiver = state;
        this.argument = argument;
        this.onBack = onBack;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.text = text;
        this.contentSlot = contentSlot;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /** kind 2: UDMP3SearchScreenKt RenderSearchContent */
    public AndesFeedbackScreenContentLambda(SearchState state, String title, Header.Search searchHeader,
            Function1 onSecondAction, Function1 onThirdAction, Function0 onBack, Function3 onFourthAction,
            Function2 contentSlot, Function3 onFifthAction, Function2 onFirstAction, Function1 stateHolder,
            int changedFlags, int changedFlags2) {
        // The parameter order here differs from the field order. invoke passes the values to
        // RenderSearchContent in exactly this constructor order, so the field names say nothing
        // about argument positions for kind 2.
        this.kind = 2;
        this.receiver = state;
        this.text = title;
        this.argument = searchHeader;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onBack = onBack;
        this.onFourthAction = onFourthAction;
        this.contentSlot = contentSlot;
        this.onFifthAction = onFifthAction;
        this.onFirstAction = onFirstAction;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The Composer is cast once, before the switch, so the cast applies to every kind.
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // Both flag words go through unchanged, and the callee's result is returned
                // directly.
                return AndesFeedbackScreenKt.renderContent((Modifier) this.receiver, (AndesFeedbackScreenStyle) this.argument, this.onBack, this.contentSlot, (Function2) this.onFirstAction, (Function2) this.onSecondAction, (Function2) this.onThirdAction, (Function2) this.onFourthAction, (Function2) this.onFifthAction, (String) this.text, (ScrollState) this.stateHolder, composer, this.changedFlags, this.changedFlags2);
            case 1:
                ((Integer) changedArg).intValue();
                // Only kind 1 normalizes its flags. changedFlags gets its lowest bit set first,
                // while changedFlags2 goes through updateChangedFlags without it. For example,
                // changedFlags 2 is sent as updateChangedFlags(3).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                DashboardState dashboardState = (DashboardState) this.receiver;
                Function3 argument = (Function3) this.argument;
                Function0 onBack = this.onBack;
                Function1 onFirstAction = (Function1) this.onFirstAction;
                Function1 onSecondAction = (Function1) this.onSecondAction;
                Function1 onThirdAction = (Function1) this.onThirdAction;
                Function0 onFourthAction = (Function0) this.onFourthAction;
                Function1 onFifthAction = (Function1) this.onFifthAction;
                Function0 text = (Function0) this.text;
                Function2 contentSlot = this.contentSlot;
                Function1 stateHolder = (Function1) this.stateHolder;
                DashboardMEPScreenKt.MepDashboardHomeScreen(dashboardState, argument, onBack, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, text, contentSlot, stateHolder, composer, updateChangedFlags, updateChangedFlags2);
                // Returns Unit and drops MepDashboardHomeScreen's result, while the other two
                // cases return their callee's value.
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                return UDMP3SearchScreenKt.RenderSearchContent((SearchState) this.receiver, (String) this.text, (Header.Search) this.argument, (Function1) this.onSecondAction, (Function1) this.onThirdAction, this.onBack, (Function3) this.onFourthAction, this.contentSlot, (Function3) this.onFifthAction, (Function2) this.onFirstAction, (Function1) this.stateHolder, composer, this.changedFlags, this.changedFlags2);
        }
    }
}
