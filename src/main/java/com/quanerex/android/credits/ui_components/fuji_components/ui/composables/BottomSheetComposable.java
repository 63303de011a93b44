/*
 * Recomposition callback shared by five unrelated composables: a bottom sheet, a country list
 * item, a banking balance amount, a card and a search screen. Each constructor fixes the case
 * number and stores its arguments in three untyped slots, two booleans and two ints. invoke casts
 * the slots back according to the case and calls the matching function. The casts line up only
 * because each case number is set by exactly one constructor, the one whose argument types match
 * it.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.SiteSelectionComposeScreenKt;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.MoneyAmount;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetStateValue;
import com.quanerex.android.mp3.components.maxwell.FujiMaxwellCardKt;
import com.quanerex.android.mp_search.search.screen.SearchScreenKt;
import com.quanerex.android.mp_search.search.screen.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BottomSheetComposable implements Function2 {
    public final /* synthetic */ int caseIndex;
    /**
     * Holds the view, country, balance row, modifier or view model, for cases 0 to 4 in that
     * order.
     */
    public final /* synthetic */ Object first;
    /**
     * Second slot holds the sheet state, modifier, money amount, three-argument function or first
     * string, by case.
     */
    public final /* synthetic */ Object second;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int extraFlags;
    public final /* synthetic */ boolean otherFlag;
    /**
     * Third slot holds a no-argument callback in cases 0, 1 and 3, a modifier in case 2, and the
     * second string in case 4.
     */
    public final /* synthetic */ Object third;

    public /* synthetic */ BottomSheetComposable(View view, FujiBottomSheetStateValue fujiBottomSheetStateValue, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.caseIndex = 0;
        this.first = view;
        this.second = fujiBottomSheetStateValue;
        this.flag = z;
        this.otherFlag = z2;
        this.third = function0;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        int i2 = this.extraFlags;
        boolean z = this.otherFlag;
        Object obj5 = this.third;
        Object obj3 = this.first;
        Object obj4 = this.second;
        boolean z2 = this.flag;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of flags is set before the call, for example 8 becomes 9.
                // extraFlags passes as is.
                BottomSheetKt.BottomSheetView((View) obj3, (FujiBottomSheetStateValue) obj4, z2, z, (Function0) obj5, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the second slot is read as the modifier and the third as the callback,
                // matching the country constructor. Both ints pass unchanged.
                return SiteSelectionComposeScreenKt.renderCountryListItem((CountryModel) obj3, z2, (Function0) obj5, z, (Modifier) obj4, composer2, i, i2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes both stored ints plus the caller's integer, which only this case and case
                // 3 use.
                return BankingBalanceRow.renderSingleAmount((BankingBalanceRow) obj3, (MoneyAmount) obj4, z2, (Modifier) obj5, z, i, i2, composer3, intValue);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FujiMaxwellCardKt.invokeFujiMaxwellCard((Modifier) obj3, z2, z, (Function0) obj5, (Function3) obj4, i, i2, composer4, intValue2);
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 4 lands here, since no constructor sets any number above 4.
                SearchScreenKt.SearchScreen((SearchViewModel) obj3, (String) obj4, (String) obj5, z2, z, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets case 4, with the two strings going to the second and third slots.
     */
    public /* synthetic */ BottomSheetComposable(SearchViewModel searchViewModel, String str, String str2, boolean z, boolean z2, int i, int i2) {
        this.caseIndex = 4;
        this.first = searchViewModel;
        this.second = str;
        this.third = str2;
        this.flag = z;
        this.otherFlag = z2;
        this.flags = i;
        this.extraFlags = i2;
    }

    public /* synthetic */ BottomSheetComposable(BankingBalanceRow bankingBalanceRow, MoneyAmount moneyAmount, boolean z, Modifier modifier, boolean z2, int i, int i2) {
        this.caseIndex = 2;
        this.first = bankingBalanceRow;
        this.second = moneyAmount;
        this.flag = z;
        this.third = modifier;
        this.otherFlag = z2;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Sets case 1. The callback goes to the third slot and the modifier to the second, in a
     * different order from the arguments.
     */
    public /* synthetic */ BottomSheetComposable(CountryModel countryModel, boolean z, Function0 function0, boolean z2, Modifier modifier, int i, int i2) {
        this.caseIndex = 1;
        this.first = countryModel;
        this.flag = z;
        this.third = function0;
        this.otherFlag = z2;
        this.second = modifier;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Sets case 3. The three-argument function is kept in the second slot and the callback in the
     * third.
     */
    public /* synthetic */ BottomSheetComposable(Modifier modifier, boolean z, boolean z2, Function0 function0, Function3 function3, int i, int i2) {
        this.caseIndex = 3;
        this.first = modifier;
        this.flag = z;
        this.otherFlag = z2;
        this.third = function0;
        this.second = function3;
        this.flags = i;
        this.extraFlags = i2;
    }
}
