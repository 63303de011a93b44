package com.quanerex.android.andes.components.scaffold

/**
 * Specifies the content for AndesScaffold
 */
internal enum class AndesScaffoldContent {
    /**
     * Specifies the content for the topBar place
     */
    TopBar,

    /**
     * Specifies the content for the mainContent place
     */
    MainContent,

    /**
     * Specifies the content for the snackbarHost place
     */
    Snackbar,

    /**
     * Specifies the content for the floatingActionButton place
     */
    Fab,

    /**
     * Specifies the content for the bottomBar place
     */
    BottomBar,

    /**
     * Specifies the content for the bottomSheet place
     */
    BottomSheet,
}
