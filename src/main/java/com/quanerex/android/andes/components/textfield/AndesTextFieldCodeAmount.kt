package com.quanerex.android.andes.components.textfield

@JvmInline
/**
 * This value class determines the number of code inputs in the AndesTextFieldCode. It wraps an Int.
 */
value class AndesTextFieldCodeAmount(val amount: Int) {
    /**
     * The presets give 3, 4 or 6 code inputs. The public constructor accepts any other Int without
     * a check.
     */
    companion object {

        /**
         * Amount of spacing for code input that is small.
         */
        val SPACING_SMALL = AndesTextFieldCodeAmount(3)

        /**
         * Amount of spacing for code input that is medium.
         */
        val SPACING_MEDIUM = AndesTextFieldCodeAmount(4)

        /**
         * Amount of spacing for code input that is large.
         */
        val SPACING_LARGE = AndesTextFieldCodeAmount(6)
    }
}
