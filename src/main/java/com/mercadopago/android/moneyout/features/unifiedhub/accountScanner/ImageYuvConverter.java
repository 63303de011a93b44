/*
 * Turns a camera Image into a single NV21 byte array, limited to the image's crop rectangle.
 * yuv420ToNv21 walks the planes in order and picks an output start and step for each one. It then
 * moves the plane buffer to the crop origin and copies row by row. Within a row it takes every
 * pixelStride-th byte and then skips the rest of the rowStride padding.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ImageYuvConverter {
    /** Copies the cropped planes of the image into an NV21 array: the Y plane, then V and U interleaved. */
    public static final byte[] yuv420ToNv21(Image image) {
        int chromaOffset;
        Image.Plane[] planes = image.getPlanes();
        Rect cropRect = image.getCropRect();
        int format = image.getFormat();
        int width = cropRect.width();
        int height = cropRect.height();
        Image.Plane plane = planes[0];
        // The size comes from the format's bits per pixel. For a 12-bit format and a 640×480 crop,
        // 12*640*480/8 = 460800 bytes, which is the Y bytes plus half as many chroma bytes.
        byte[] output = new byte[(((ImageFormat.getBitsPerPixel(format) * width) * height) / 8)];
        // Scratch row sized to the luma row stride; the strided path reads at most
        // (planeWidth-1)*pixelStride+1 bytes into it per row.
        byte[] rowBuffer = new byte[plane.getRowStride()];
        int length = planes.length;
        int planeIndex = 0;
        int outputStride = 1;
        int outputOffset = 0;
        while (planeIndex < length) {
            if (planeIndex != 0) {
                if (planeIndex != 1) {
                    if (planeIndex == 2) {
                        // Plane 2 starts right at the end of the Y block with step 2, so it fills
                        // the even chroma slots just before each plane-1 byte.
                        chromaOffset = width * height;
                        outputStride = 2;
                        outputOffset = chromaOffset;
                    }
                } else {
                    // Plane 1 starts one byte after the Y block and steps by two, so its bytes
                    // land in the odd chroma slots.
                    outputOffset = (width * height) + 1;
                    outputStride = 2;
                }
            } else {
                outputOffset = 0;
                outputStride = 1;
            }
            ByteBuffer buffer = planes[planeIndex].getBuffer();
            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();
            // Chroma planes are subsampled by two in both directions
            int shift = planeIndex == 0 ? 0 : 1;
            int planeWidth = width >> shift;
            int planeHeight = height >> shift;
            // Maps the crop origin into this plane. With left 10, top 4, pixelStride 2 and
            // rowStride 640 on a chroma plane, the start position is 5*2 + 2*640 = 1290.
            int left = (cropRect.left >> shift) * pixelStride;
            int top = (cropRect.top >> shift) * rowStride;
            ((Buffer) buffer).position(top + left);
            for (int row = 0; row < planeHeight; row++) {
                int rowLength;
                // Bulk-copies only when source and destination are both packed. Chroma planes
                // always write with step 2, so only plane 0 can take this path.
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(output, outputOffset, planeWidth);
                    outputOffset += planeWidth;
                    rowLength = planeWidth;
                } else {
                    // Reads up to the last needed sample instead of a full stride; for example,
                    // planeWidth 320 with pixelStride 2 reads 639 bytes.
                    int readLength = ((planeWidth - 1) * pixelStride + 1);
                    buffer.get(rowBuffer, 0, readLength);
                    int column = 0;
                    while (column < planeWidth) {
                        output[outputOffset] = rowBuffer[column * pixelStride];
                        outputOffset += outputStride;
                        column++;
                    }
                    rowLength = readLength;
                }
                // Skips the rest of the stride after every row except the last, so the position is
                // never set past the data of the final row.
                if (row < planeHeight - 1) {
                    ((Buffer) buffer).position((buffer.position() + rowStride) - rowLength);
                }
            }
            planeIndex++;
        }
        return output;
    }
}
