/*
 * Builds two header names and one value at run time with decodeString from the encodedData table,
 * using arguments computed from platform calls. It passes each name and its value to the request
 * builder's a method, taking the second value from the SDK manager, then gives the result of
 * builder.b to the chain's a method. decodeString keeps its working state in static fields of
 * DecodeState, so it holds DecodeState.decodeLock for the whole decode.
 */
package util.interceptor;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import util.crypto.core.DecodeState;

import okhttp3.Interceptor$Chain;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Interceptor;

public final class HeaderInterceptor implements Interceptor {

	public static final byte[] encodedData = new byte[]{-24, -11, -9, 37, 39, -71, 6, 9, -15, 6, -1, 44, -20, -1, -4, 9, 59, -63, -1, 6, -11, 19, -2, -6, -3, -4, 0, 15, -25, -5, 60, -69, 13, -16, 2, 0, 10, 60, -75};

	// Decodes a string from the encoded table, reading it backwards.
	public static String decodeString(byte xorKey, short length, int argVal, int startIdx, int firstChar)  {
		synchronized (DecodeState.decodeLock) {
			StringBuilder sb = new StringBuilder();
			// limit is the character count. When argVal makes it -1, the count is instead read
			// from the table byte at the start offset plus 36, and bias moves the read position up
			// by one.
			int limit = 36 + argVal;
			int bias = limit == -1 ? 1 : 0;
			if (bias != 0) {
				limit = (byte)(encodedData[1893921986 + startIdx] + 36);
			}
			if (limit > 0) {
				// Reading starts limit bytes above the start offset and walks downward, using
				// limit - 1 bytes. When the count came from the table, those bytes sit directly
				// above the count byte.
				DecodeState.readIndex = startIdx + limit - -1893921984 + bias;
				DecodeState.xorKey = xorKey;
				DecodeState.currentChar = (char) (firstChar - 1974004467);
				sb.append(DecodeState.currentChar);
				DecodeState.prevChar = DecodeState.currentChar;
				DecodeState.loopIndex = 1;
				while (DecodeState.loopIndex < limit) {
					byte encodedByte = encodedData[DecodeState.readIndex--];
					// Each character is the previous one plus (byte + length) XOR key in byte
					// arithmetic; for example, previous 97, byte 3, length 0 and key 1 give 97 + 2
					// = 99.
					DecodeState.currentChar = (char) (DecodeState.prevChar + ((byte) (encodedByte + length) ^ DecodeState.xorKey));
					sb.append(DecodeState.currentChar);
					DecodeState.prevChar = DecodeState.currentChar;
					DecodeState.loopIndex++;
				}
			}
			String result = sb.toString();
			return result;
		}
	}

	@Override
	public final Response intercept(Interceptor$Chain chain) {
		RealInterceptorChain realChain = (RealInterceptorChain) chain;
		Request originalRequest = realChain.f;
		Request.a builder = originalRequest.newBuilder();
		long threadTimeMillis = SystemClock.currentThreadTimeMillis();
		// Each sign comparison yields -1, 0 or 1, so every argument below is a constant moved by
		// at most one depending on the platform value.
		int nameArg     = (threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)) - 38;
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int nameStart     = -1893921985 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
		short nameShift    = (short)(TextUtils.lastIndexOf("", '0', 0) + 1);
		float length     = PointF.length(0.0F, 0.0F);
		int nameFirst     = 1974004534 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
		String headerName = decodeString(
				(byte)(ViewConfiguration.getFadingEdgeLength() >> 16),
				nameShift,
				nameArg,
				nameStart,
				nameFirst

		).intern();
		float maxVolume = AudioTrack.getMaxVolume();
		int valueArg = -36 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
		int valueStart  = -1893921974 - View.MeasureSpec.makeMeasureSpec(0, 0);
		short valueShift = (short)(ViewConfiguration.getDoubleTapTimeout() >> 16);
		int valueFirst = 1974004564 - Color.alpha(0);
		String headerValue = decodeString(
				(byte)(android.os.Process.getThreadPriority(0) + 20 >> 6),
				valueShift,
				valueArg,
				valueStart,
				valueFirst

		).intern();
		builder.a(headerName, headerValue);
		int secondNameArg     = (KeyEvent.getMaxKeyCode() >> 16) - 37;
		int secondNameStart     = -1893921958 - View.MeasureSpec.getSize(0);
		short secondNameShift = (short)(TextUtils.indexOf("", "", 0));
		int secondNameFirst     = 1974004635 - AndroidCharacter.getMirror('0');
		String secondHeaderName = decodeString(
				(byte)(-1 - TextUtils.indexOf("", '0', 0, 0)),
				secondNameShift,
				secondNameArg,
				secondNameStart,
				secondNameFirst

		).intern();
		// This header's value is not decoded; it comes from the SDK manager each time a request
		// passes through.
		builder.a(secondHeaderName, com.galtador.tpcsdk.manager.a.c().b().d());
		return realChain.a(builder.b());
	}
}
