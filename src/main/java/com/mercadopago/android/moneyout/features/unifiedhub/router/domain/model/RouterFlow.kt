/*
 * Lists the routing flows, each paired with a fixed string value. Several clipboard variants are
 * split by site suffix, such as MLB and MLA, and each split gets its own constant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model

enum class RouterFlow(
    val value: String
) {
    P2P(
        value = "p2p"
    ),
    CLIPBOARD_P2P_CLOSE_LOOP(
        value = "clipboard_p2p_close_loop"
    ),
    CLIPBOARD_PIX(
        value = "clipboard_pix"
    ),
    CLIPBOARD_MONEY_OUT_MLB(
        value = "clipboard_money_out_mlb"
    ),
    CLIPBOARD_MONEY_OUT_MLA(
        value = "clipboard_money_out_mla"
    ),
    CLIPBOARD_WHATSAPP_MLB(
        value = "clipboard_whatsapp_mlb"
    ),
    /**
     * This value keeps its exact mixed-case spelling, unlike the lower snake-case values of the
     * other constants.
     */
    IN_STORE_QR(
        value = "InstoreQR"
    ),
    QR(
        value = "qr"
    ),
    SP_PIX_RECURRENT(
        value = "sp_pix_recurrent"
    ),
    SP_AREAPIX_PIX_RECURRENT(
        value = "sp_areapix_pix_recurrent"
    ),
    PIX_RECURRENT(
        value = "pix_recurrent"
    ),
    RECENT(
        value = "recent"
    ),
    PCJ(
        value = "pcj"
    ),
    PTCJ(
        value = "ptcj"
    )
}
