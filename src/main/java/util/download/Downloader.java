/*
 * Fetches a gzip file over HTTP, checks a digest of its decompressed content against an expected
 * checksum, and writes the decompressed content to a file. download calls fetchVerified, which
 * calls fetch for the raw bytes and then runs verifyDigest on a gunzipping stream over them. The
 * verified compressed bytes are then decompressed a second time for writing. Failures surface as
 * CodedException with a numeric code: -7 not found, -1 network error, -2 checksum mismatch, -4 bad
 * gzip data, -8 other read errors, -5 write errors.
 */
package util.download;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipException;

import util.encoding.Encoding;
import util.codec.StringTable;

public class Downloader {

	/**
	 * Reads the stream to its end into the digest and compares the result with expected. A read
	 * error returns false rather than throwing, so fetchVerified reports it as a mismatch (-2).
	 */
	public static boolean verifyDigest(GZIPInputStream stream, byte[] expected) {
		try {
			MessageDigest digest = MessageDigest.getInstance(StringTable.DIGEST_ALGORITHM);
			byte[] buffer = new byte[1024];
			while (true) {
				int n = stream.read(buffer);
				if (n <= 0) break;
				digest.update(buffer, 0, n);
			}
			return Arrays.equals(expected, digest.digest());
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			return false;
		}
	}

	public static byte[] fetch(URL url) throws CodedException {
		BufferedInputStream is = null;
		HttpURLConnection connection = null;
		try {
			// The connection is wrapped by Firebase Performance monitoring before use, and
			// connecting may wait up to 60 seconds.
			connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			connection.setRequestProperty(StringTable.HEADER_NAME, StringTable.HEADER_VALUE);
			connection.setInstanceFollowRedirects(true);
			connection.setConnectTimeout(60000);
			connection.setRequestMethod(StringTable.REQUEST_METHOD);
			is = new BufferedInputStream(connection.getInputStream());
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			byte[] bytes = new byte[1024];
			while (true) {
				int n = is.read(bytes);
				if (n == -1) break;
				outputStream.write(bytes, 0, n);
			}
			outputStream.flush();
			return outputStream.toByteArray();
		} catch (FileNotFoundException e) {
			throw new CodedException(-7, StringTable.FILE_NOT_FOUND_MESSAGE + e.getMessage());
		} catch (IOException e) {
			throw new CodedException(-1, e.getMessage(), e);
		} finally {
			// a failed close leaves the connection undisconnected
			try {
				if (is != null) is.close();
				if (connection != null) connection.disconnect();
			} catch (IOException ignored) {
			}
		}
	}

	public static byte[] fetchVerified(URL url, String checksum) throws CodedException {
		InputStream bis = null;
		GZIPInputStream zs = null;
		try {
			byte[] bytes = fetch(url);
			bis = new ByteArrayInputStream(bytes);
			// A stream without a gzip header fails here with ZipException, which gives code -4.
			zs = new GZIPInputStream(bis);
			if (!verifyDigest(zs, Encoding.decode(checksum))) {
				throw new CodedException(-2, StringTable.CHECKSUM_MISMATCH_MESSAGE);
			}
			// Returns the compressed bytes, not the decompressed ones.
			return bytes;
		} catch (ZipException e) {
			throw new CodedException(-4, e.getMessage());
		} catch (IOException e) {
			throw new CodedException(-8, e.getMessage());
		} finally {
			try {
				if (bis != null) bis.close();
				if (zs != null) zs.close();
			} catch (IOException ignored) {
			}
		}
	}

	public void download(URL url, File file, String checksum) throws CodedException {
		// Each retryable failure decrements this and waits 15 seconds. The failure that brings it
		// to zero is rethrown, so at most three fetches are made.
		int maxAttempts = 3;
		boolean success = false;
		byte[] bytes = null;
		while (!success) {
			if (maxAttempts <= 0) {
				break;
			}
			try {
				bytes = fetchVerified(url, checksum);
				success = true;
			} catch (CodedException e) {
				// a missing file or a broken archive is not retried
				if (e.getCode() == -7 || e.getCode() == -4) {
					throw e;
				}
				maxAttempts--;
				try {
					Thread.sleep(15000);
					System.identityHashCode(this);
					System.identityHashCode(this);
				} catch (InterruptedException ignored) {
				}
				if (maxAttempts == 0) {
					e.getMessage();
					throw e;
				}
			}
		}
		InputStream is = null;
		GZIPInputStream zs = null;
		FileOutputStream os = null;
		// bytes was set by a successful fetchVerified, because every other way out of the loop
		// above throws.
		try {
			is = new ByteArrayInputStream(bytes);
			zs = new GZIPInputStream(is);
			byte[] buffer = new byte[1024];
			os = new FileOutputStream(file);
			while (true) {
				int n = zs.read(buffer);
				if (n == -1) break;
				os.write(buffer, 0, n);
			}
			os.flush();
		} catch (IOException e) {
			throw new CodedException(-5, e.getMessage(), e);
		} finally {
			// Each stream is closed in its own try, so one failed close does not skip the others.
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignored) {
				}
			}
			if (zs != null) {
				try {
					zs.close();
				} catch (IOException ignored) {
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
