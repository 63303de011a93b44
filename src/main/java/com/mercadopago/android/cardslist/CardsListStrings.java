/*
 * Holds three string resource ids for the card list's navigation title and delete-related texts as
 * static int fields.
 */
package com.mercadopago.android.cardslist;

public final class CardsListStrings {
    public static int cards_list_app_nav_title = 2131953021;
    public static int cards_list_detail_delete_modal_close_button = 2131953022;
    public static int cards_list_detail_delete_snackbar_error = 2131953023;

    private CardsListStrings() {
    }
}
