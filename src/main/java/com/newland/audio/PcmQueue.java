/*
 * First-in, first-out store of PCM sample arrays; each change holds both the instance monitor and
 * bufferLock.
 */
package com.newland.audio;

import java.util.ArrayList;
import java.util.List;

public final class PcmQueue {
	private List buffers = new ArrayList();
	private Object bufferLock = new Object();

	public synchronized void enqueue(short[] samples) {
		synchronized (this.bufferLock) {
			this.buffers.add(samples);
		}
	}

	public synchronized short[] dequeue() {
		short[] result = null;
		synchronized (this.bufferLock) {
			if (!this.buffers.isEmpty()) {
				// Removes the oldest array; null is returned when the queue is empty.
				result = (short[]) this.buffers.remove(0);
			}
		}
		return result;
	}

	public synchronized void clear() {
		synchronized (this.bufferLock) {
			this.buffers.clear();
		}
	}

	public synchronized int size() {
		return this.buffers != null ? this.buffers.size() : 0;
	}
}
