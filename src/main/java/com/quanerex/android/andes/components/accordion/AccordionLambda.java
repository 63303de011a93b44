/*
 * Packs one of eight composable calls into a single Function2 so each can be stored and run later
 * with a Composer. Five generic fields hold the call's arguments, and in invoke $classId picks
 * which function gets them and how each field is cast. Three constructors take the id from the
 * caller and rely on it matching the stored types; two fix the id at 1 and 4. A mismatch surfaces
 * only when invoke runs, as a ClassCastException.
 */
package com.quanerex.android.andes.components.accordion;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.utils.HelperContentKt;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.personvalidation.camera.domain.ImageObtained;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVBottomSheetConfiguration;
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeHostKt;
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.ProfileAccountRowComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.ContactAccountRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AccordionLambda implements Function2 {
    /**
     * Every case except 2 passes this mask on raw. Case 2 sets its lowest bit and normalises it
     * first.
     */
    public final int $$changed;
    public final boolean $bordered;
    /**
     * The four Object fields carry different types per case; the casts in invoke show what each
     * must hold.
     */
    public final Object $content;
    public final Object $detail;
    public final Object $headerContent;
    public final Object $itemState;
    // Selects which call invoke() makes
    public final int $classId;

    /**
     * Stores obj, obj2, obj3 and obj4 in headerContent, detail, content and itemState, with the id
     * taken from the caller. Their types must fit that id's casts in invoke.
     */
    public AccordionLambda(Object obj, Object obj2, Object obj3, boolean z2, Object obj4, int i2, int i3) {
        this.$classId = i3;
        this.$headerContent = obj;
        this.$detail = obj2;
        this.$content = obj3;
        this.$bordered = z2;
        this.$itemState = obj4;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids below 0 or above 6 all take the default branch. Every case except 2 returns whatever
        // its callee returns; case 2 returns Unit itself.
        switch (this.$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In cases other than 2 and 3, getClass on the second argument only checks that it
                // is a non-null Integer; its value is never used.
                return AccordionComposables.updateHeaderRow((Function2) this.$headerContent, (Function2) this.$detail, (Function2) this.$content, this.$bordered, (AccordionStyle) this.$itemState, composer, this.$$changed);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here detail must be a Function3 and content an AndesAccordionPadding, the layout
                // the id-1 constructor sets up.
                return AccordionComposables.updateSlotHeaderRow((Function3) this.$detail, (Function2) this.$headerContent, this.$bordered, (AccordionStyle) this.$itemState, (AndesAccordionPadding) this.$content, composer2, this.$$changed);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the mask's lowest bit and normalises it before HelperContent runs; for
                // example 2 becomes 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HelperContentKt.HelperContent((String) this.$headerContent, (String) this.$detail, this.$bordered, (Flox) this.$content, (BrickDeclarativeProvider) this.$itemState, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                // Unlike the other cases, the Integer's value is forwarded as the last argument,
                // after the stored mask.
                int intValue = ((Integer) obj2).intValue();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.$itemState;
                int i2 = this.$$changed;
                return BankingBalanceRow.renderHideShowButton((BankingBalanceRow) this.$headerContent, (BankingBalance) this.$detail, this.$bordered, (Function1) this.$content, analyticsTracker, i2, composer4, intValue);
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function0 function0 = (Function0) this.$itemState;
                int i3 = this.$$changed;
                // Reads the fields set by the id-4 constructor: the configuration, the image, a
                // Function1 and a Function0, in that order.
                return PVCameraComposeHostKt.confirmationBottomSheetSectionWithFlags(this.$bordered, (PVBottomSheetConfiguration) this.$headerContent, (ImageObtained) this.$detail, (Function1) this.$content, function0, composer5, i3);
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function1 function1 = (Function1) this.$itemState;
                int i4 = this.$$changed;
                // headerContent must be the profile feature's ProfileResponse.Entity. Case 6
                // instead needs the bottom-sheet ProfileResponse.Entity, a separate type with the
                // same simple name.
                return ProfileAccountRowComposables.showActions((ProfileResponse.Entity) this.$headerContent, this.$bordered, (Function1) this.$detail, (Function0) this.$content, function1, composer6, i4);
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function1 function12 = (Function1) this.$itemState;
                int i5 = this.$$changed;
                return ContactAccountRowKt.updateContactAccountActions((com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse.Entity) this.$headerContent, this.$bordered, (Function1) this.$detail, (Function0) this.$content, function12, composer7, i5);
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeDimens composeDimens = (ComposeDimens) this.$itemState;
                int i6 = this.$$changed;
                // Reached for id 7 or any other unmatched id. headerContent must be a RowScope and
                // itemState a ComposeDimens.
                return ProfileItemKt.renderOptions((RowScope) this.$headerContent, (ProfileItem.Options) this.$detail, (Modifier) this.$content, this.$bordered, composeDimens, composer8, i6);
        }
    }

    /**
     * Fills the same fields as the first constructor; only the boolean's position in the parameter
     * list differs.
     */
    public AccordionLambda(Object obj, Object obj2, boolean z2, Object obj3, Object obj4, int i2, int i3) {
        this.$classId = i3;
        this.$headerContent = obj;
        this.$detail = obj2;
        this.$bordered = z2;
        this.$content = obj3;
        this.$itemState = obj4;
        this.$$changed = i2;
    }

    /**
     * Typed for cases 5 and 6: an entity, a flag, then a Function1, a Function0 and a Function1,
     * stored in detail, content and itemState.
     */
    public AccordionLambda(Object obj, boolean z2, Function1 function1, Function0 function0, Function1 function12, int i2, int i3) {
        this.$classId = i3;
        this.$headerContent = obj;
        this.$bordered = z2;
        this.$detail = function1;
        this.$content = function0;
        this.$itemState = function12;
        this.$$changed = i2;
    }

    /**
     * Always yields id 1. The Function3 goes to detail and the padding to content, matching the
     * casts in case 1.
     */
    public AccordionLambda(Function3 function3, Function2 function2, boolean z2, AccordionStyle accordionStyle, AndesAccordionPadding andesAccordionPadding, int i2) {
        this.$classId = 1;
        this.$detail = function3;
        this.$headerContent = function2;
        this.$bordered = z2;
        this.$itemState = accordionStyle;
        this.$content = andesAccordionPadding;
        this.$$changed = i2;
    }

    /**
     * Always yields id 4, with the flag first and the two callbacks in content and itemState.
     */
    public AccordionLambda(boolean z2, PVBottomSheetConfiguration pVBottomSheetConfiguration, ImageObtained imageObtained, Function1 function1, Function0 function0, int i2) {
        this.$classId = 4;
        this.$bordered = z2;
        this.$headerContent = pVBottomSheetConfiguration;
        this.$detail = imageObtained;
        this.$content = function1;
        this.$itemState = function0;
        this.$$changed = i2;
    }
}
