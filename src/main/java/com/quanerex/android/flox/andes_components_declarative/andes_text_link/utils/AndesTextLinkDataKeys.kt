/*
 * Enum names whose uppercase string forms the text link mappers match against.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text_link.utils

object AndesTextLinkDataKeys {

    enum class BackgroundType(){
        DEFAULT, ONFILLINVERSE
    }

    enum class Size(){
        SMALL, MEDIUM, LARGE
    }

}
