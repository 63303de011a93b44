/*
 * Converts between image bytes and Android Bitmap objects: decoding goes through BitmapFactory,
 * encoding compresses to JPEG.
 */
package com.newland.me.serializer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapSerializer implements com.newland.mtypex.d.b {

	@Override
	public Object a(byte[] arg0, int arg1, int arg2) throws Exception {
		return decodeBitmap(arg0, arg1, arg2);
	}
	
	private static byte[] toJpegBytes(Bitmap bitmap){
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG setting; when compress returns false the method gives
		// null rather than a partial array.
		if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)) {
			return baos.toByteArray();
		}
		return null;
	}

	@Override
	public byte[] a(Object arg0) throws Exception {
		// Any non-Bitmap value, including null, gives null instead of an exception.
		if(arg0 instanceof Bitmap){
			return toJpegBytes((Bitmap) arg0);
		}
		return null;
	}
	
	public static Bitmap decodeBitmap(byte[] data,int offset,int length){
		Bitmap bitmap = null;
		if(data != null){
			bitmap = BitmapFactory.decodeByteArray(data,offset,length);
		}
		return bitmap;
	}

}
