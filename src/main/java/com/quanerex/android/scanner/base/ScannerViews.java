/*
 * Holds a numeric identifier for each named scanner view, such as the camera preview and overlay,
 * guide lines, loading spinner, torch and view stubs, in public static fields. The fields are not
 * final, so they are not compile-time constants and cannot serve as switch case labels; code reads
 * the current value at runtime. Any reassignment is seen by all readers because the fields are
 * shared static state.
 */
package com.quanerex.android.scanner.base;

public final class ScannerViews {
    public static int actionable = 2131427958;
    public static int bottomView = 2131429647;
    public static int bottom_container = 2131429649;
    public static int cameraXGraphicOverlay = 2131429969;
    public static int cameraXPreview = 2131429970;
    public static int centerView = 2131430652;
    public static int chipBackground = 2131430832;
    public static int chipSpinner = 2131430833;
    public static int chipView = 2131430834;
    public static int dummyContainer = 2131432690;
    public static int fakeBottom = 2131433202;
    public static int frame = 2131433521;
    public static int horizontalGuideLine = 2131434009;
    public static int horizontalGuideLineTop = 2131434010;
    public static int inflatedViewStub = 2131434353;
    public static int leftVerticalGuideline = 2131435260;
    public static int leftView = 2131435261;
    public static int rightVerticalGuideline = 2131438994;
    public static int rightView = 2131438995;
    public static int root = 2131439032;
    public static int scannerLoading = 2131439271;
    public static int scannerLoadingSpinner = 2131439272;
    public static int scannerView = 2131439280;
    public static int spinnerLoading = 2131440066;
    public static int styleableFrameView = 2131440216;
    public static int textLoading = 2131440510;
    public static int topGradient = 2131440904;
    public static int torch = 2131440928;
    public static int viewStub = 2131441657;

    /**
     * Private constructor, so the class holds only static members and is never instantiated.
     */
    private ScannerViews() {
    }
}
