/*
 * Builds one fixed BlankModal for a terms-and-conditions consent step. It has a close action
 * pointing at a deeplink, a large icon, a Spanish title and body text aligned to the start, one
 * checkbox footer item and one button action. Each call returns a new object; nothing is cached.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal;

import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.remedy.dtos.BlankModal;
import com.quanerex.android.remedy.dtos.FooterItem;
import com.quanerex.android.remedy.dtos.SizableIcon;
import com.quanerex.android.remedy.dtos.TextArrayAlign;
import com.quanerex.android.remedy.dtos.types.AlignType;
import com.quanerex.android.remedy.dtos.types.FooterType;
import com.quanerex.android.remedy.dtos.types.ImageSizeType;

import kotlin.collections.CollectionsKt;

public final class TermsBlankModalFactory {
    /**
     * Singleton instance kept alongside a private constructor, even though createTermsModal is
     * static and needs no instance.
     */
    public static final TermsBlankModalFactory INSTANCE = new TermsBlankModalFactory();

    private TermsBlankModalFactory() {
    }

    public static BlankModal createTermsModal() {
        // The checkbox starts unchecked (Boolean.FALSE) and carries primary_action_id, the same id
        // given to the Continuar button action in the last list.
        return new BlankModal(new Action(null, null, null, "example://home", "close", null, "deeplink", null, null, null), new SizableIcon("tyc_main_icon", ImageSizeType.BIG), "Para continuar, acepta los T\u00e9rminos y Condiciones de Nortepos", null, new TextArrayAlign(AlignType.START, CollectionsKt.listOf("Al aceptar estos t\u00e9rminos y condiciones est\u00e1s aceptando los t\u00e9rminos de uso de los lectores Nortepos, el uso de las tarjetas y billeteras de pago y de otros servicios de Nortepos.")), null, null, null, CollectionsKt.listOf(new FooterItem("accept-tyc", FooterType.CHECKBOX, AlignType.START, null, null, null, null, Boolean.FALSE, "primary_action_id", CollectionsKt.listOf("<b>He le\u00eddo y acepto los <a target='_blank' href=''>T\u00e9rminos y condiciones</a></b>"), null, null, null)), CollectionsKt.listOf(new Action("primary_action_id", "Continuar", null, null, null, "button", "post-challenge", null, null, null)));
    }
}
