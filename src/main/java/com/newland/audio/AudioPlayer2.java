/*
 * Turns command bytes into 8-bit stereo PCM at 48 kHz and plays it through an AudioTrack on its
 * own thread. The constructor builds an initial buffer and a warm-up carrier. start launches
 * PlaybackTask, whose thread runs playAudio. Later, sendAudio or encodeCommand put a new buffer in
 * pendingBuffer, which the loop plays on a freshly created track and then clears. Each buffer is a
 * carrier preamble, then encoder output chosen by the stage and tail modes with carrier
 * separators, then filler to the end, all softened by smoothBuffer. stop clears the playing flag
 * that ends the loop, after which the thread releases the track and restores the volume.
 */
package com.newland.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.audiofx.BassBoost;

import com.newland.device.codec.wave.mode.WaveStage1;
import com.newland.device.codec.wave.mode.WaveStage2;
import com.newland.device.codec.wave.mode.WaveTail;
import com.newland.device.util.Checksum;
import com.newland.device.util.LogWriter;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioPlayer2 {
	private static final Logger2 logger = LoggerFactory.getLogger(AudioPlayer2.class, false);

	private Thread playThread = null;
	private boolean playing = false;
	private Lock lock = new ReentrantLock();
	private String logDir = "";

	private VolumeController volumeHelper = null;
	private AudioTrack audioTrack = null;
	private BassBoost bassBoost = null;

	/**
	 * Subtracted from the controller's maximum volume when playback starts; zero means the volume
	 * is maximized instead.
	 */
	private int latency = 0;
	/**
	 * Holds the value the controller returned when playback raised the volume; it is written back
	 * when the playback thread finishes.
	 */
	private int savedVolume = 0;

	/**
	 * initialBuffer is played once when the thread starts, pendingBuffer holds the next command
	 * buffer until the loop consumes and nulls it, and warmupBuffer is the 1000-frame carrier
	 * replayed while idle when the pattern is inverted.
	 */
	private byte[] initialBuffer = null;
	private byte[] pendingBuffer = null;
	private byte[] warmupBuffer = null;

	/**
	 * Floor for every command buffer's size; shorter buffers are padded with gap filler up to it.
	 */
	private int minBufferSize = 0;

	private AudioEncoder encoderA = null;
	private AudioEncoder encoderB = null;
	private AudioEncoder toneEncoder = null;

	private WaveStage1 stage1 = WaveStage1.NOT_USED;
	private WaveStage2 stage2 = WaveStage2.NOT_USED;
	private WaveTail tailMode = WaveTail.USED;

	private boolean sendEnabled = true;
	private boolean invertPattern = false;
	/**
	 * Set after a command buffer is written so the next poll skips its sleeps; cleared once an
	 * idle pass runs.
	 */
	private boolean pendingWritten = false;
	private boolean bassBoostEnabled = false;

	/**
	 * Writes carrier frames as unsigned 8-bit stereo pairs: each frame is 10 pairs of (0xFF, 0x00)
	 * then 10 pairs of (0x00, 0xFF). That is 20 samples per channel, one square-wave cycle at 2400
	 * Hz for 48 kHz, with the two channels in opposite phase. With invert, the first two frames
	 * use the smaller swing 0xC0/0x40. Writing stops at the buffer end, and the new write position
	 * is returned.
	 */
	private int fillPattern(int preamble, byte[] outputBuffer, int index, boolean invert) {
		for (int i = 0; i < preamble && index < outputBuffer.length; i++) {
			for (int j = 0; j < 10 && index < outputBuffer.length; j++) {
				if (i < 2 && invert) {
					outputBuffer[index++] = -64;
					outputBuffer[index++] = 64;
				} else {
					outputBuffer[index++] = -1;
					outputBuffer[index++] = 0;
				}
			}
			for (int j = 0; j < 10 && index < outputBuffer.length; j++) {
				if (i < 2 && invert) {
					outputBuffer[index++] = 64;
					outputBuffer[index++] = -64;
				} else {
					outputBuffer[index++] = 0;
					outputBuffer[index++] = -1;
				}
			}
		}
		return index;
	}
	/**
	 * 40 bytes per carrier frame (20 stereo pairs of one byte each), so calcBytes(200) is 8000.
	 */
	private int calcBytes(int frames) {
		return frames * 40;
	}
	/**
	 * Mutes before clearing the flag the playback loop polls, then waits at most one second for
	 * the thread to finish its cleanup.
	 */
	public void stop() {
		synchronized (this) {
			if (this.playing) {
				if (this.volumeHelper != null) {
					this.volumeHelper.mute();
				}
				this.playing = false;
			}
			try {
				if (this.playThread.isAlive()) {
					this.playThread.join(1000L);
				}
			} catch (Exception ignored) {
			}
	  }
	}

	/**
	 * Pulls samples halfway toward the unsigned midpoint 128 around level changes: a value v
	 * becomes (v + 128) / 2, so 0xFF becomes 191 and 0x00 becomes 64. When a pair's left byte
	 * differs from the previous pair's left byte, both pairs are softened. Only the left byte is
	 * compared because the carrier drives the two channels in opposite phase.
	 */
	private void smoothBuffer(byte[] buf) {
		for (int idx = 0; idx < buf.length; idx += 2) {
			if (idx >= 2) {
				if (buf[idx] != buf[(idx - 2)]) {
					buf[(idx - 2)] = ((byte) (((buf[(idx - 2)] & 0xFF) + 128) / 2));
					buf[idx] = ((byte) (((buf[idx] & 0xFF) + 128) / 2));
					buf[(idx - 1)] = ((byte) (((buf[(idx - 1)] & 0xFF) + 128) / 2));
					buf[(idx + 1)] = ((byte) (((buf[(idx + 1)] & 0xFF) + 128) / 2));
					// the sample pair after a smoothed edge is skipped
					idx += 2;
				}
			} else {
				// The first pair is softened unconditionally and the second pair is stepped over,
				// so comparisons start at byte 4.
				buf[0] = ((byte) (((buf[0] & 0xFF) + 128) / 2));
				buf[1] = ((byte) (((buf[1] & 0xFF) + 128) / 2));
				idx += 2;
			}
		}
	}

	/**
	 * Sizes the buffer as a 200-frame preamble plus the wave bytes for the configured modes. When
	 * that is below minBufferSize, it is raised to the next multiple of 20 above it, so 7680
	 * becomes 7700. Any space the waves leave is gap filler. The result replaces pendingBuffer for
	 * the playback loop's next poll, and the returned value is the position fillGap ends at.
	 */
	public int sendAudio(byte[] cmdBytes) {
		int memLen = calcBytes(200) + measureLength(cmdBytes, this.stage1, this.stage2, this.tailMode);
		if (memLen < this.minBufferSize) {
			memLen = (this.minBufferSize / 20 + 1) * 20;
		}
		logger.error("send audio buffer memLen = " + memLen);
		byte[] outputBuffer = new byte[memLen];

		int index = 0;

		index = fillPattern(200, outputBuffer, index, true);
		index = fillWaves(cmdBytes, outputBuffer, index, this.stage1, this.stage2, this.tailMode);
		index = fillGap(outputBuffer, index);

		smoothBuffer(outputBuffer);
		LogWriter.write(outputBuffer, this.logDir, "sendAudio.log");

		// The hex dump of the command appears only when the logger is enabled and a log directory
		// was obtained from a context.
		if ((logger.isEnabled()) && (!"".equals(this.logDir))) {
			System.out.println("Sending Cmd:");
			for (int i = 0; i < cmdBytes.length; i++) {
				System.out.printf("%02X", new Object[] { Byte.valueOf(cmdBytes[i]) });
			}
			System.out.println();
		}

		this.pendingBuffer = outputBuffer;
		return index;
	}

	/**
	 * Returns at once if a playback loop is already running; otherwise it launches PlaybackTask on
	 * a new thread at Thread.MAX_PRIORITY (10).
	 */
	public void start() {
		if (isPlaying()) {
			return;
  		}
		this.playThread = new Thread(new PlaybackTask(this));
		this.playThread.setPriority(10);
		this.playThread.start();
	}
	/**
	 * Pads from index to the buffer end. With invertPattern it repeats full carrier frames so the
	 * tone continues; otherwise it writes 0x80, the unsigned 8-bit midpoint, which is silence.
	 */
	private int fillGap(byte[] buffer, int index) {
		while (index < buffer.length) {
			if (this.invertPattern) {
				for (int i = 0; (i < 10) && (index < buffer.length); i++) {
					buffer[(index++)] = -1;
					buffer[(index++)] = 0;
				}
				for (int i = 0; (i < 10) && (index < buffer.length); i++) {
					buffer[(index++)] = 0;
					buffer[(index++)] = -1;
				}
			} else {
				buffer[(index++)] = Byte.MIN_VALUE;
			}
		}
		return index;
	}
	/**
	 * Uses the same layout as sendAudio but with a 300-frame preamble and no logging. The
	 * constructor stores the result as initialBuffer, so the stage fields, encoders and
	 * minBufferSize must already be set.
	 */
	private byte[] buildBuffer(byte[] cmdBytes) {
		int memLen = calcBytes(300) + measureLength(cmdBytes, this.stage1, this.stage2, this.tailMode);
		if (memLen < this.minBufferSize) {
			memLen = (this.minBufferSize / 20 + 1) * 20;
		}
		byte[] outputBuffer = new byte[memLen];

		int index = 0;
		index = fillPattern(300, outputBuffer, index, true);
		index = fillWaves(cmdBytes, outputBuffer, index, this.stage1, this.stage2, this.tailMode);

		index = fillGap(outputBuffer, index);
		smoothBuffer(outputBuffer);
		return outputBuffer;
	}

	/**
	 * Each time, it rewrites the flag byte at qIndex64 and recomputes the byte at csIndex63 with
	 * Checksum.calculate(cmd, 1, cmd.length - 2), so cmd is changed in place and keeps the last
	 * variant written. A start command sets bit 0x40 and uses fixed modes: no stage waves, tail
	 * tone only. Otherwise four variants are sized in turn. With an original flag byte of 0x00
	 * they are 0x30, 0x20, 0x00 and 0x10, paired with stage-2 P, stage-2 N, stage-1 N and stage-1
	 * P waves, none with a tail.
	 */
	public int encodeCommand(byte[] cmd, int qIndex64, int csIndex63, boolean isStart) {
		// every flag variant is derived from the original flag byte
		byte flags = cmd[qIndex64];
		int index;
		byte[] outputBuffer;
		if (isStart) {
			cmd[qIndex64] = ((byte)(flags | 0x40));
			cmd[csIndex63] = Checksum.calculate(cmd, 1, cmd.length - 2);
			int memLen = calcBytes(200);
			WaveStage1 w1 = WaveStage1.NOT_USED;
			WaveStage2 w2 = WaveStage2.NOT_USED;
			WaveTail tail = WaveTail.USED;
			memLen += measureLength(cmd, w1, w2, tail);
			if (memLen < this.minBufferSize) {
				memLen = (this.minBufferSize / 20 + 1) * 20;
			}
			outputBuffer = new byte[memLen];

			index = 0;
			index = fillPattern(200, outputBuffer, index, true);
			index = fillWaves(cmd, outputBuffer, index, w1, w2, tail);
		}
		else {
			int wA = calcBytes(200);

			cmd[qIndex64] = ((byte)(flags | 0x30));
			cmd[csIndex63] = Checksum.calculate(cmd, 1, cmd.length - 2);
			WaveStage1 s1a = WaveStage1.NOT_USED;
			WaveStage2 s2a = WaveStage2.SEND_P_WAVE;
			WaveTail tail = WaveTail.NOT_USED;
			wA += measureLength(cmd, s1a, s2a, tail);

			cmd[qIndex64] = ((byte)(flags | 0x20));
			cmd[csIndex63] = Checksum.calculate(cmd, 1, cmd.length - 2);
			WaveStage2 s2b = WaveStage2.SEND_N_WAVE;
			wA += measureLength(cmd, s1a, s2b, tail);

			// 0xCF clears bits 0x10 and 0x20, so this variant carries neither.
			cmd[qIndex64] = ((byte)(flags & 0xCF));
			cmd[csIndex63] = Checksum.calculate(cmd, 1, cmd.length - 2);
			WaveStage1 s1c = WaveStage1.SEND_N_WAVE;
			WaveStage2 s2c = WaveStage2.NOT_USED;
			wA += measureLength(cmd, s1c, s2c, tail);

			cmd[qIndex64] = ((byte)(flags | 0x10));
			cmd[csIndex63] = Checksum.calculate(cmd, 1, cmd.length - 2);
			WaveStage1 s1d = WaveStage1.SEND_P_WAVE;
			wA += measureLength(cmd, s1d, s2c, tail);

			// The four measured lengths plus the 200-frame preamble size one buffer that holds the
			// waves back to back.
			if (wA < this.minBufferSize) {
				wA = (this.minBufferSize / 20 + 1) * 20;
			}
			outputBuffer = new byte[wA];
			index = 0;
			index = fillPattern(200, outputBuffer, index, true);
			index = fillWaves(cmd, outputBuffer, index, s1a, s2a, tail);
			index = fillWaves(cmd, outputBuffer, index, s1a, s2b, tail);
			index = fillWaves(cmd, outputBuffer, index, s1c, s2c, tail);
			index = fillWaves(cmd, outputBuffer, index, s1d, s2c, tail);
		}
		// Both branches end the same way: pad to the end, soften the edges, and hand the buffer to
		// the playback loop.
		index = fillGap(outputBuffer, index);
		smoothBuffer(outputBuffer);
		this.pendingBuffer = outputBuffer;
		return index;
	}

	/**
	 * Predicts the bytes fillWaves writes for the same modes, so the two must change together. A
	 * single N or P wave costs the encoder length plus a 10-frame separator of 400 bytes, and NP
	 * or PN cost twice that. The tail adds the tone encoder's length with no separator. For
	 * example, encodedLength 1000 for single stage-1 and stage-2 waves plus a tail of 500 gives
	 * 1400 + 1400 + 500 = 3300.
	 */
	private int measureLength(byte[] cmd, WaveStage1 stage1Mode, WaveStage2 stage2Mode, WaveTail tailMode) {
		int result = 0;
		if ((stage1Mode == WaveStage1.SEND_N_WAVE) || (stage1Mode == WaveStage1.SEND_P_WAVE)) {
			result = this.encoderA.encodedLength(cmd) + calcBytes(10);
		}
		else if ((stage1Mode == WaveStage1.SEND_NP_WAVE) || (stage1Mode == WaveStage1.SEND_PN_WAVE)) {
			result = (this.encoderA.encodedLength(cmd) + calcBytes(10)) * 2;
		}
		if ((stage2Mode == WaveStage2.SEND_N_WAVE) || (stage2Mode == WaveStage2.SEND_P_WAVE)) {
			result += this.encoderB.encodedLength(cmd);
			result += calcBytes(10);
		} else if ((stage2Mode == WaveStage2.SEND_NP_WAVE) || (stage2Mode == WaveStage2.SEND_PN_WAVE)) {
			result += (this.encoderB.encodedLength(cmd) + calcBytes(10)) * 2;
		}
		if (tailMode == WaveTail.USED) {
			result += this.toneEncoder.encodedLength(cmd);
		}
		return result;
	}

	/**
	 * An encoder flag of true produces the N wave and false the P wave. NP emits N first and PN
	 * emits P first, each followed by a 10-frame carrier separator. Stage 1 uses encoderA, stage 2
	 * uses encoderB, and the tail uses toneEncoder, in that order.
	 */
	private int fillWaves(byte[] cmd, byte[] outputBuffer, int index, WaveStage1 stage1Mode, WaveStage2 stage2Mode,
			WaveTail tailMode) {
		if (stage1Mode == WaveStage1.SEND_N_WAVE) {
			index = this.encoderA.encode(cmd, outputBuffer, index, true);
			index = fillPattern(10, outputBuffer, index, false);
		} else if (stage1Mode == WaveStage1.SEND_P_WAVE) {
			index = this.encoderA.encode(cmd, outputBuffer, index, false);
			index = fillPattern(10, outputBuffer, index, false);
		} else if (stage1Mode == WaveStage1.SEND_NP_WAVE) {
			index = this.encoderA.encode(cmd, outputBuffer, index, true);
			index = fillPattern(10, outputBuffer, index, false);
			index = this.encoderA.encode(cmd, outputBuffer, index, false);
			index = fillPattern(10, outputBuffer, index, false);
		} else if (stage1Mode == WaveStage1.SEND_PN_WAVE) {
			index = this.encoderA.encode(cmd, outputBuffer, index, false);
			index = fillPattern(10, outputBuffer, index, false);
			index = this.encoderA.encode(cmd, outputBuffer, index, true);
			index = fillPattern(10, outputBuffer, index, false);
		}
		if (stage2Mode == WaveStage2.SEND_N_WAVE) {
			index = this.encoderB.encode(cmd, outputBuffer, index, true);
			index = fillPattern(10, outputBuffer, index, false);
		} else if (stage2Mode == WaveStage2.SEND_P_WAVE) {
			index = this.encoderB.encode(cmd, outputBuffer, index, false);
			index = fillPattern(10, outputBuffer, index, false);
		} else if (stage2Mode == WaveStage2.SEND_NP_WAVE) {
			index = this.encoderB.encode(cmd, outputBuffer, index, true);
			index = fillPattern(10, outputBuffer, index, false);
			index = this.encoderB.encode(cmd, outputBuffer, index, false);
			index = fillPattern(10, outputBuffer, index, false);
		} else if (stage2Mode == WaveStage2.SEND_PN_WAVE) {
			index = this.encoderB.encode(cmd, outputBuffer, index, false);
			index = fillPattern(10, outputBuffer, index, false);
			index = this.encoderB.encode(cmd, outputBuffer, index, true);
			index = fillPattern(10, outputBuffer, index, false);
		}
		if (tailMode == WaveTail.USED) {
			index = this.toneEncoder.encode(cmd, outputBuffer, index, true);
		}
		return index;
	}

	/**
	 * Static bridge that lets PlaybackTask reach the private playAudio.
	 */
	public static void runPlayback(AudioPlayer2 player) {
	    player.playAudio();
	}

	/**
	 * Read only when playback starts, to decide whether initialBuffer is written.
	 */
	public synchronized void setSendEnabled(boolean enabled) {
		this.sendEnabled = enabled;
	}

	public boolean isPlaying() {
		return this.playing;
	}

	/**
	 * Builds frames*40 bytes of plain softened carrier; the constructor asks for 1000 frames,
	 * 40000 bytes, as warmupBuffer.
	 */
	private byte[] buildPreamble(int frames) {
		int bytes = calcBytes(frames);
		byte[] buffer = new byte[bytes];
		fillPattern(frames, buffer, 0, false);
		smoothBuffer(buffer);
		return buffer;
	}

	/**
	 * Without a context there is no log directory and no volume control. Order matters: the
	 * encoders, minBufferSize and stage fields are all read by buildBuffer, so they are set before
	 * it runs.
	 */
	public AudioPlayer2(Context ctx, boolean enabled, byte[] cmdBytes, WaveStage1 stage1Mode, WaveStage2 stage2Mode,
			WaveTail tailMode, boolean pnSwap, boolean bassBoost, int latencyValue) {
		if (ctx != null) {
			this.logDir = LogWriter.getLogDir(ctx);

			AudioManager am = (AudioManager) ctx.getSystemService("audio");
			this.volumeHelper = new VolumeController(am, 3);
		}
		this.encoderA = new ManchesterEncoder(48000, 4800, (byte)-1, (byte)0, false, true);
		this.encoderB = new FskEncoder(48000, 4800, (byte)-1, (byte)0, false);
		this.toneEncoder = new Bell202Encoder(48000, 2400, 3400, (byte)-1, (byte)0, false);

		this.invertPattern = pnSwap;
		this.warmupBuffer = buildPreamble(1000);

		// Twice the platform minimum for 48 kHz stereo (12) 8-bit PCM (3); on M10 with pnSwap it
		// is raised to twice the warm-up buffer, 80000 bytes.
		int minSize = AudioTrack.getMinBufferSize(48000, 12, 3) * 2;
		this.minBufferSize = minSize;
		if ((AudioConfig.LOG_LEVEL == DeviceModel2.M10) && (pnSwap) && (minSize < this.warmupBuffer.length * 2)) {
			this.minBufferSize = (this.warmupBuffer.length * 2);
		}
		this.sendEnabled = enabled;
		this.stage1 = stage1Mode;
		this.stage2 = stage2Mode;
		this.tailMode = tailMode;
		this.initialBuffer = buildBuffer(cmdBytes);
		this.bassBoostEnabled = bassBoost;
		this.latency = latencyValue;
	}

	/**
	 * Set-up replaces any earlier track with a stream-mode music track sized to initialBuffer,
	 * raises the volume, optionally attaches bass boost, and plays initialBuffer. If set-up
	 * throws, it returns before playing is set. After that it loops until playing is cleared or a
	 * write reports an error, then releases everything and restores the volume.
	 */
	private void playAudio() {
		try {
			if (this.audioTrack != null) {
				this.audioTrack.stop();
				this.audioTrack.release();
			}
			this.audioTrack = new AudioTrack(3, 48000, 12, 3, this.initialBuffer.length, 1);
			if (this.volumeHelper != null) {
				if (this.latency != 0) {
					this.savedVolume = this.volumeHelper.setVolume(this.volumeHelper.getMaxVolume() - this.latency);
				} else {
					this.savedVolume = this.volumeHelper.maximize();
				}
			}
			if (this.bassBoostEnabled) {
				try {
					// Bass boost is optional; if it cannot be created, playback carries on without
					// it.
					this.bassBoost = new BassBoost(0, this.audioTrack.getAudioSessionId());
					this.bassBoost.setStrength((short)1000);
					this.bassBoost.setEnabled(true);
				} catch (Exception ignored) {
				}
			}
			this.audioTrack.play();
			if (this.sendEnabled) {
				this.audioTrack.write(this.initialBuffer, 0, this.initialBuffer.length);
				this.audioTrack.flush();
			}
		} catch (Exception e) {
			logger.debug("AudioTrack init error!");
			return;
		}
		this.playing = true;
		try {
			long sleepMs = 40L;
			while (this.playing) {
				try {
					// wait a few slots for a pending command buffer
					for (int i = 0; i < 5; i++) {
						if (!this.playing) {
							return;
						}
						if (this.pendingBuffer != null) {
							break;
						}
						if (!this.pendingWritten) {
							Thread.sleep(sleepMs);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				}
				this.lock.lock();
				int errorCode = -1;
				try {
					if (this.pendingBuffer == null) {
						// On an idle pass with invertPattern, the warm-up carrier is written so
						// the tone keeps running between commands.
						if (this.invertPattern) {
							errorCode = this.audioTrack.write(this.warmupBuffer, 0, this.warmupBuffer.length);
						}
						this.audioTrack.flush();
						this.pendingWritten = false;
					} else {
						if ((this.bassBoostEnabled) && (this.bassBoost != null)) {
							this.bassBoost.release();
							this.bassBoost = null;
						}
						// Each command gets a new track sized exactly to its buffer. The bass
						// boost is tied to the old session id, so it is released first and
						// recreated for the new session.
						this.audioTrack.release();
						this.audioTrack = new AudioTrack(3, 48000, 12, 3, this.pendingBuffer.length, 1);
						if (this.bassBoostEnabled) {
							try {
								this.bassBoost = new BassBoost(0, this.audioTrack.getAudioSessionId());
								this.bassBoost.setStrength((short)1000);
								this.bassBoost.setEnabled(true);
							} catch (Exception ignored) {
							}
						}
						this.audioTrack.play();
						errorCode = this.audioTrack.write(this.pendingBuffer, 0, this.pendingBuffer.length);
						this.audioTrack.flush();
						this.pendingBuffer = null;
						this.pendingWritten = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					this.lock.unlock();
				}
				// -3 and -2 are AudioTrack.ERROR_INVALID_OPERATION and ERROR_BAD_VALUE and end the
				// loop; other results, including the -1 left when nothing was written, keep it
				// running.
				if ((errorCode == -3) || (errorCode == -2)) {
					logger.debug("AudioTrack error!");
					break;
				}
			}
		} finally {
			try {
				if ((this.bassBoostEnabled) && (this.bassBoost != null)) {
					this.bassBoost.release();
					this.bassBoost = null;
				}
				// 1 is AudioTrack.PLAYSTATE_STOPPED; any other state is paused before release.
				if (this.audioTrack.getPlayState() != 1) {
					this.audioTrack.pause();
				}
				this.audioTrack.release();
			} catch (Exception e) {
				logger.debug("unexcept audiotrack status!");
				e.printStackTrace();
			}
			this.audioTrack = null;
			if (this.volumeHelper != null) {
				this.volumeHelper.setVolume(this.savedVolume);
			}
		}
	}
}
