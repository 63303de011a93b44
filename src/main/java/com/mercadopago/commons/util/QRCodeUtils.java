/*
 * Renders text as a black-and-white QR code bitmap through ZXing's QRCodeWriter. The text is
 * either given directly or built as a vCard 3.0 block from a name and an email. An encoding
 * failure yields a null bitmap instead of an exception. Throughout, altura is the height and
 * largura the width.
 */
package com.mercadopago.commons.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.WriterException;

import java.io.ByteArrayOutputStream;

public class QRCodeUtils {

    public static Bitmap getMyQRCode(String firstName, String lastName, String email, int altura, int largura) {
        Bitmap qrBitmap = null;
        try {
            String qrString = getUserVCARD(firstName, lastName, email);
            // encode takes width before height, which is why largura comes first in the argument
            // list.
            BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(qrString, BarcodeFormat.QR_CODE, largura, altura);
            if(bitMatrix != null) {
                qrBitmap = toBitmap(bitMatrix);
            }
        }
        catch (WriterException e) {
            qrBitmap = null;
        }
        return qrBitmap;
    }

    public static Bitmap getQRCode(String qrString, int altura, int largura) {
        Bitmap qrBitmap = null;
        try {
            BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(qrString, BarcodeFormat.QR_CODE, largura, altura);
            if(matrix != null) {
                qrBitmap = toBitmap(matrix);
            }
        }
        catch (WriterException e) {
            qrBitmap = null;
        }
        return qrBitmap;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();

        // RGB_565 has no alpha channel, which two colors do not need; each pixel is set one at a
        // time, black where the matrix bit is true.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }

    private static String getUserVCARD(String firstName, String lastName, String email) {
        String qrString = "BEGIN:VCARD" + "\n";
        qrString += "VERSION:3.0" + "\n";
        qrString += "N:" + lastName + ";" + firstName + "\n";
        qrString += "FN:" + firstName + " " + lastName + "\n";
        qrString += "EMAIL;TYPE=INTERNET:" + email + "\n";
        qrString += "END:VCARD";
        return qrString;
    }

    private static String encodeBitmap(Bitmap bitmap){
        // Flag 0 is Base64.DEFAULT, whose output contains line breaks.
        String encodedImage = Base64.encodeToString(getBytes(bitmap), 0);
        return encodedImage;
    }

    private static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Writes the bitmap as JPEG at quality 100 into memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return bos.toByteArray();
    }

}
