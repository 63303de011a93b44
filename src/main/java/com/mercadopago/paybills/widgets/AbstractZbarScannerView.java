/*
 * Feeds camera preview frames through a ZBar ImageScanner and hands the first non-empty decoded
 * symbol to a ResultHandler. The scanner is rebuilt by configureScanner from the current format
 * list, both in the constructors and on every setFormats call. onPreviewFrame runs once per
 * one-shot preview callback. It rotates the frame or swaps its dimensions, crops to the subclass's
 * getCropArea and scans, then either requests another one-shot frame or calls endFlow, which posts
 * the handoff to the main thread. A static flag shared by every instance gates the overridden d()
 * and e(), so their super calls run only when the state changes.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.google.android.gms.common.annotation.KeepName;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import me.a.a.a.f;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public abstract class AbstractZbarScannerView extends me.a.a.a.a_2 {
    // Loads the iconv native library
    static {
        System.loadLibrary("iconv");
    }

    /**
     * Null means getFormats falls back to the static collection a_2.r.
     */
    private List<me.a.a.b.a_2> formats;
    private ResultHandler resultHandler;
    private ImageScanner scanner;
    private Context context;
    /**
     * Static, so it is shared by every instance of every subclass and is only changed through the
     * class-locked accessors below.
     */
    private static boolean cameraRunning;


    /**
     * Callback class for a successful read.
     */
    @KeepName
    public interface ResultHandler {
        void handleResult(me.a.a.b.b_2 result);
    }

    public AbstractZbarScannerView(Context context) {
        super(context);
        this.context = context;
        configureScanner();
    }

    public AbstractZbarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        configureScanner();
    }

    /**
     * Returns the area of the preview frame that is scanned.
     * @return CropArea
     */
    protected abstract CropArea getCropArea();

    /**
     * Specify the content handler to be notified of barcode content.
     * @param resultHandler the content handler the be notified.
     */
    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public Collection<me.a.a.b.a_2> getFormats() {
        if(formats == null) {
            return me.a.a.b.a_2.r;
        }
        return formats;
    }

    public void setFormats(List<me.a.a.b.a_2> formats) {
        this.formats = formats;
        configureScanner();
    }

    /**
     * Replaces the scanner with a fresh instance, so settings from an earlier call do not carry
     * over. The blanket call with symbol 0 and value 0 runs before the loop, so each format's own
     * setting with value 1 is applied after it.
     */
    public void configureScanner(){
        //init scanner
        scanner = new ImageScanner();
        final int valueDisableCache = 0;
        final int configDisableCache = 0x100;
        scanner.setConfig(valueDisableCache, configDisableCache, 3);
        final int configDisableMinLength = 0x101;
        final int valueDisableMinLength = 3;
        scanner.setConfig(valueDisableCache, configDisableMinLength, valueDisableMinLength);

        final int configDisableAnyEnabled = valueDisableCache;
        scanner.setConfig(configDisableAnyEnabled, valueDisableCache, 0);

        // getFormats is read here, so setFormats assigns the list before calling this method.
        for(me.a.a.b.a_2 format : getFormats()){
            int execByDefault = 1;
            scanner.setConfig(format.a(), valueDisableCache, execByDefault);
        }
    }


    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // Without a handler there is nothing to report, and the one-shot callback is not requested
        // again on this path.
        if(resultHandler == null){
            return;
        }

        if(!isReadyToScan()){
            return;
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();

            int width = size.width;
            int height = size.height;

            byte[] rotatedData = data;

            // In portrait the luminance plane is rotated into a buffer whose rows are height bytes
            // long. With width 4 and height 2, the pixel at x=1, y=0 (source index 1) goes to 1*2
            // + 2 - 0 - 1 = 3. Only the first width*height bytes are written, and the rest of the
            // new array stays zero.
            if (Configuration.ORIENTATION_PORTRAIT == f.a(getContext())) {
                rotatedData = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++)
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
            }
            else{
                // In landscape the bytes are not moved; swapping here means the Image below, built
                // as (height, width), still gets the original preview width and height.
                int tmp = width;
                width = height;
                height = tmp;
            }

            // Y800 is ZBar's single-plane 8-bit grayscale format, so the scan uses the leading
            // width*height bytes as luminance.
            Image barcode = new Image(height, width, "Y800");
            barcode.setData(rotatedData);
            CropArea cropArea = getCropArea();
            // The crop is applied after rotation, so the CropArea must be given in the coordinates
            // of the rotated image.
            barcode.setCrop(cropArea.left, cropArea.top, cropArea.width, cropArea.height);

            int result = scanner.scanImage(barcode);

            // A non-zero return means at least one symbol was found; zero requests the next frame
            // and scans again.
            if (result != 0) {
                SymbolSet syms = scanner.getResults();
                me.a.a.b.b_2 barcodeResult = new me.a.a.b.b_2();
                // The first symbol with non-empty text wins. If every symbol is empty,
                // barcodeResult stays unset but is still passed on below.
                for (Symbol sym : syms) {
                    String symData;
                    // From KitKat on, the raw bytes are decoded explicitly as UTF-8; older
                    // versions use the library's own String conversion.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        symData = new String(sym.getDataBytes(), StandardCharsets.UTF_8);
                    } else {
                        symData = sym.getData();
                    }

                    if (!TextUtils.isEmpty(symData)) {
                        barcodeResult.setContents(symData);
                        barcodeResult.setBarcodeFormat(me.a.a.b.a_2.a(sym.getType()));
                        break;
                    }
                }

                // Continuing registers this view for one more frame. Ending does not, so no
                // further frame reaches this method through that callback.
                if(shouldContinueScanning(barcodeResult)) {
                    camera.setOneShotPreviewCallback(this);
                } else {
                    endFlow(barcodeResult);
                }
            } else {
                camera.setOneShotPreviewCallback(this);
            }
        }catch(RuntimeException e) {
            Log.e(AbstractZbarScannerView.class.getSimpleName(), e.toString(), e);
        }
    }

    @Override
    public void setAutoFocus(boolean shouldAutoFocus) {
        // Returns early on a null context or a device without the autofocus feature. Any exception
        // from the superclass call is logged instead of thrown.
        if(context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)){
            return;
        }

        try {
            super.setAutoFocus(shouldAutoFocus);
        } catch (Exception exc) {
            Timber.e(exc, "Failed to set focus", Boolean.valueOf(shouldAutoFocus));
        }

    }

    /**
     * Both accessors lock on the class, matching the static flag they guard.
     */
    private static synchronized void setCameraStatus(final boolean isCameraRunning){
        AbstractZbarScannerView.cameraRunning = isCameraRunning;
    }

    public static synchronized boolean isCameraRunning(){
        return AbstractZbarScannerView.cameraRunning;
    }

    /**
     * Sets the shared flag first, then calls super.d() and enables autofocus, but only while the
     * flag is false. A second call, from this or any other instance, does nothing until e() clears
     * it.
     */
    @Override
    public void d(){
        if(!isCameraRunning()){
            setCameraStatus(true);
            super.d();
            super.setAutoFocus(true);
        }
    }

    /**
     * Mirror of d(): acts only while the flag is set, clears it, then calls super.e() and turns
     * autofocus off.
     */
    @Override
    public void e(){
        if(isCameraRunning()){
            setCameraStatus(false);
            super.e();
            super.setAutoFocus(false);
        }
    }

    /**
     * Posts to the main looper so the handler runs on the UI thread. The handler is taken and the
     * field nulled before f() and the callback run. Frames arriving meanwhile therefore return at
     * the null check, and later posts find no handler, so each handler set receives at most one
     * result.
     */
    protected void endFlow(final me.a.a.b.b_2 result){
        // fromBarcode returns null for an empty result, which the concatenation logs as null.
        Log.d(AbstractZbarScannerView.class.getSimpleName(), "endFlow: result: " + BarcodeResult.fromBarcode(result));

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ResultHandler tmpResultHandler = resultHandler;
                resultHandler = null;
                f();
                if (tmpResultHandler != null) {
                    tmpResultHandler.handleResult(result);
                }
            }
        });
    }

    /**
     * By default, once a read has been made the scan flow will end.
     */
    protected boolean shouldContinueScanning(me.a.a.b.b_2 barcode){
        return false;
    }

    protected boolean isReadyToScan(){
        return true;
    }

    /**
     * Wraps a result whose identity is its contents string from b(). equals and hashCode both use
     * it, so two wrappers with equal contents are equal and hash alike.
     */
    protected static class BarcodeResult {
        private final me.a.a.b.b_2 barcode;

        public static BarcodeResult fromBarcode(me.a.a.b.b_2 barcode){
            // Null or empty contents yield null rather than a wrapper, so every BarcodeResult
            // starts with non-empty contents.
            if(barcode == null || TextUtils.isEmpty(barcode.b())){
                return null;
            }
            return new BarcodeResult(barcode);
        }

        private BarcodeResult(final me.a.a.b.b_2 barcode) {
            this.barcode = barcode;

        }

        public String getContents(){
            if(barcode == null){
                return null;
            }
            return barcode.b();
        }

        public me.a.a.b.b_2 getBarcode() {
            return barcode;
        }

        @Override
        public boolean equals(Object obj){
            if(this == obj){
                return true;
            }
            if(!(obj instanceof BarcodeResult)){
                return false;
            }
            BarcodeResult result = (BarcodeResult) obj;

            if (barcode == null || result.barcode == null) {
                return false;
            }
            return barcode.b().equals(result.barcode.b());
        }

        @Override
        public int hashCode() {
            return (barcode != null && barcode.b() != null) ? barcode.b().hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BarcodeResult{");
            if (barcode != null) {
                sb.append("barcode=");
                sb.append(barcode.b());
                me.a.a.b.a_2 format = barcode.a();
                if(format != null){
                    sb.append(", format {");
                    sb.append("id=" + format.a());
                    sb.append(", name=" + format.b());
                    sb.append('}');
                }
            }

            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Non-static inner class, so instances need an enclosing scanner view. Its private fields are
     * read directly by onPreviewFrame.
     */
    public class CropArea {

        private final int left;
        private final int top;
        private final int width;
        private final int height;

        public CropArea(int left, int top, int width, int height){
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }
}
