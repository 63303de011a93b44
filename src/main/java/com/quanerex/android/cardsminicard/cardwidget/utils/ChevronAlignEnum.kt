package com.quanerex.android.cardsminicard.cardwidget.utils

enum class ChevronAlignEnum {
    /**
     *  The TOP of the chevron icon will be aligned with the TOP of the rest of the CardView.
     */
    TOP,

    /**
     *  The TOP of the chevron icon will be aligned with the BOTTOM of the rest of the CardView.
     */
    BOTTOM,

    /**
     *  The MIDDLE of the chevron icon will be aligned with the MIDDLE of the rest of the CardView.
     */
    MIDDLE;

    companion object ChevronAlignCompanion {
        /**
         * Matching ignores case, and a null or unknown name falls back to TOP, so this never
         * returns null.
         */
        fun fromName(name: String?): ChevronAlignEnum {
            for (enum in ChevronAlignEnum.values()) {
                if (name?.uppercase() == enum.name) {
                    return enum
                }
            }

            return TOP
        }
    }
}
