/*
 * Holds two lookup tables, indexed by enum ordinal, that number the SiteId and Platform constants
 * listed in the static block. Each table is sized from values().length, so every constant has a
 * slot. Listed constants get numbers from 1 upward in listing order, and all others keep 0.
 */
package com.quanerex.android.login;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdPlatformSwitchMap {
    /**
     * For example, the slot at SiteId.MLB.ordinal() holds 3 and the slot at SiteId.MLV.ordinal()
     * holds 18; any ordinal not listed reads 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = new int[SiteId.values().length];
    /**
     * Declared without an initializer and assigned in the static block after the site table is
     * filled; code reading it through the class sees it only after initialization has finished.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$login$Platform;

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry alone; the catch skips it, leaving that slot 0 while the
        // rest still fill in.
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MBO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MLB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MLC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MCO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MCR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MRD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MEC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MGT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MHN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MLM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MNI.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MPA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MPE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MPY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MSV.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MLU.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId[SiteId.MLV.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Sized from Platform.values(), so each platform ordinal has a slot; only the two
        // constants below are numbered, 1 and 2, and every other platform reads 0.
        $SwitchMap$com$mercadolibre$android$login$Platform = new int[Platform.values().length];
        try {
            $SwitchMap$com$mercadolibre$android$login$Platform[Platform.MERCADO_PAGO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadolibre$android$login$Platform[Platform.MERCADO_PAGO_SMART_POS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
