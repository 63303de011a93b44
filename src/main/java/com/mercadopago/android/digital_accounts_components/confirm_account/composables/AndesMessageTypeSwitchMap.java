/*
 * Builds a table from AndesMessageTypes ordinals to case numbers for an integer switch over a
 * message type. ERROR maps to 1, SUCCESS to 2, and NEUTRAL to 3. Any other constant stays 0 and
 * falls to a switch's default branch.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables;

import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes;

/**
 * AndesMessageTypeSwitchMap class.
 *
 * This class is used for <code>WHEN</code> mapping of {@link AndesMessageTypes}.
 */
public abstract class AndesMessageTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$utils$AndesMessageTypes;

    static {
        final int[] map = new int[AndesMessageTypes.values().length];
        try {
            // Each store is guarded separately, so a constant missing from the loaded
            // AndesMessageTypes only leaves its own slot at 0.
            map[AndesMessageTypes.ERROR.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[AndesMessageTypes.SUCCESS.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            map[AndesMessageTypes.NEUTRAL.ordinal()] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$digital_accounts_components$utils$AndesMessageTypes = map;
    }
}
