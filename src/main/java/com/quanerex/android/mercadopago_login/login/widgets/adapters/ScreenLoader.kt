/*
 * Maps image names carried by screen models to drawable resource ids, one enum entry per region
 * and variant suffix. Several regions have no artwork of their own and reuse the default _oo or _f
 * drawables, and the MPE entries even share the default names. ScreenAdapter looks names up
 * through map and treats a name that is not found as having no drawable.
 */
package com.quanerex.android.mercadopago_login.login.widgets.adapters

import com.quanerex.android.mercadopago_login.login.LoginDrawableIds

class ScreenLoader {
    /**
     * resourceName is the lookup key and resId is the drawable shown for it; the two need not
     * match, as the MLC, MCO and MLU entries show.
     */
    enum class ImageResource(val resourceName: String, val resId: Int) {
        IMAGE_MLB_OO("mercadopago_login_login_welcome_image_mlb_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_mlb_oo),
        IMAGE_MLB_F("mercadopago_login_login_welcome_image_mlb_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_mlb_f),
        IMAGE_MLM_OO("mercadopago_login_login_welcome_image_mlm_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_mlm_oo),
        IMAGE_MLM_F("mercadopago_login_login_welcome_image_mlm_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_mlm_f),
        IMAGE_MLA_OO("mercadopago_login_login_welcome_image_mla_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_mla_oo),
        IMAGE_MLA_F("mercadopago_login_login_welcome_image_mla_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_mla_f),
        IMAGE_MLC_OO("mercadopago_login_login_welcome_image_mlc_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_oo),
        IMAGE_MLC_F("mercadopago_login_login_welcome_image_mlc_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_f),
        IMAGE_MCO_OO("mercadopago_login_login_welcome_image_mco_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_oo),
        IMAGE_MCO_F("mercadopago_login_login_welcome_image_mco_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_f),
        IMAGE_MLU_OO("mercadopago_login_login_welcome_image_mlu_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_oo),
        IMAGE_MLU_F("mercadopago_login_login_welcome_image_mlu_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_f),
        /**
         * Has the same resourceName as IMAGE_DEFAULT_OO, so only one of the two can be reached by
         * name.
         */
        IMAGE_MPE_OO("mercadopago_login_login_welcome_image_default_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_oo),
        IMAGE_MPE_F("mercadopago_login_login_welcome_image_default_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_f),
        IMAGE_DEFAULT_OO("mercadopago_login_login_welcome_image_default_oo",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_oo),
        IMAGE_DEFAULT_F("mercadopago_login_login_welcome_image_default_f",
            LoginDrawableIds.mercadopago_login_login_welcome_image_default_f);

        companion object {
            @JvmField
            val map = ImageResource.values().associateBy { it.resourceName }
        }
    }
}
