/*
 * Holds four named int identifiers in a holder that cannot be instantiated; being non-final, they
 * are read at runtime rather than inlined.
 */
package com.quanerex.android.cardsnfcwallets.flows;

public final class CardsNfcViewIds {
    private CardsNfcViewIds() {
    }

    public static int help_brick = 2131433919;
    public static int main = 2131435878;
    public static int snack_constraint = 2131439985;
    public static int tap_to_pause_container_fragment_view = 2131440438;
}
