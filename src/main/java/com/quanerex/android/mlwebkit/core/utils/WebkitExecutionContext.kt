package com.quanerex.android.mlwebkit.core.utils

/**
 * Execution context enum; each value is a distinct bit flag.
 */
enum class WebkitExecutionContext(val value: Int) {
    /**
     * Powers of two, so contexts can be combined in one Int, e.g. Page or Component gives 6.
     */
    Core(1),
    Page(2),
    Component(4),
    BottomSheet(8),
    ;

    companion object
}
