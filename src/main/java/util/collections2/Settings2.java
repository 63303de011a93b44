/*
 * Holds an int flags value and seven lists of StringPair entries, each stored in its own slot.
 * Instances are made only through SettingsBuilder, because the constructor is private. setSlot
 * maps a single-bit flag to one slot and rejects other flags with ReaderException code 119. build
 * passes copy() of each non-null slot, in order, to the constructor, and leaves empty slots null.
 * Static counters cursor and tempState are advanced modulo 128 on each builder call.
 */
package util.collections2;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;

public final class Settings2 {
	public final int flags;
	public final ObjectList<StringPair> header;
	public final ObjectList<StringPair> footer;
	public final ObjectList<StringPair> body;
	public final ObjectList<StringPair> title;
	public final ObjectList<StringPair> icon;
	public final ObjectList<StringPair> caption;
	public final ObjectList<StringPair> label;

	/**
	 * Arguments are positional: parsers fills header, elements footer, patterns body, animations
	 * title, tagTypes icon, metaParsers caption and includes label, so build must pass them in
	 * this order.
	 */
	private Settings2(int flags, ObjectList<StringPair> parsers, ObjectList<StringPair> elements, ObjectList<StringPair> patterns, ObjectList<StringPair> animations, ObjectList<StringPair> tagTypes, ObjectList<StringPair> metaParsers, ObjectList<StringPair> includes) {
		this.flags = flags;
		this.header = parsers;
		this.footer = elements;
		this.body = patterns;
		this.title = animations;
		this.icon = tagTypes;
		this.caption = metaParsers;
		this.label = includes;
	}

	/**
	 * Builder for {@link Settings2}
	 */
	public final static class SettingsBuilder {
		private static int tempState = 1;
		private static final String tag = null;
		private static int cursor = Y2.C(1, -61, 2, 128);
		private ObjectList<StringPair> caption;
		private ObjectList<StringPair> label;
		private ObjectList<StringPair> title;
		private ObjectList<StringPair> header;
		private ObjectList<StringPair> icon;
		private ObjectList<StringPair> body;
		private int flags;
		private ObjectList<StringPair> footer;

		/**
		 * Builds {@link Settings2} from copies of the slots set so far.
		 *
		 * @return The built settings
		 */
		public Settings2 build() {
			// Fields that were never set stay null instead of becoming empty lists.
			return new Settings2(flags,
					header != null ? header.copy() : null,
					footer != null ? footer.copy() : null,
					body != null ? body.copy() : null,
					title != null ? title.copy() : null,
					icon != null ? icon.copy() : null,
					caption != null ? caption.copy() : null,
					label != null ? label.copy() : null
			);
		}

		/**
		 * @param flag The slot flag
		 * @param slot The entries of the slot
		 * @return The same instance of {@link SettingsBuilder}
		 * @throws ReaderException When the flag is not supported
		 */
		public SettingsBuilder setSlot(int flag, ObjectList<StringPair> slot) throws ReaderException {
			int current = cursor;
			tempState = Y2.C((current | 0x4c) << 1, current ^ 0x4c, 1, 128);
			// Validation runs before any slot is touched, so a rejected flag leaves every slot
			// unchanged.
			if (!isFlagValid(flag)) {
				throw new ReaderException(119, (String) null);
			}
			// Flags 65536 through 4194304 are the bits 0x10000 through 0x400000, assigned to
			// header, footer, body, title, icon, caption and label in that order; setting the same
			// flag twice keeps only the later list.
			if (flag == 65536) {
				header = slot;
				int state = cursor;
				tempState = Y2.d(state & 0xa, state | 0xa, 1, 128);
			} else if (flag == 131072) {
				footer = slot;
				tempState = (cursor + 125) % 128;
			} else if (flag == 262144) {
				body = slot;
				int state = tempState;
				int mixed = state & ~0x77 | ~state & 0x77;
				int carry = -(-((state & 0x77) << 1));
				cursor = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
			} else if (flag == 524288) {
				title = slot;
				int state = tempState;
				int common = state & 7;
				int diff = (state | 7) & ~common;
				int carry = -(-(common << 1));
				cursor = ((diff & carry) + (diff | carry)) % 128;
			} else if (flag == 1048576) {
				icon = slot;
				int state = tempState;
				cursor = ((state ^ 0xb) + ((state & 0xb) << 1)) % 128;
			} else if (flag == 2097152) {
				caption = slot;
				cursor = (tempState + 103) % 128;
			} else if (flag == 4194304) {
				label = slot;
				int state = tempState;
				cursor = SharedHelpers.modularSum(state ^ 0x3e, (state & 0x3e) << 1, -1, 128);
			}
			int state = cursor;
			int either = state | 0x4f;
			int doubled = either << 1;
			int negated = -(~(state & 0x4f) & either);
			// The expression reduces to cursor + 0x4F, modulo 128.
			tempState = ((doubled & negated) + (negated | doubled)) % 128;
			return this;
		}

		/**
		 * @param flag The flags value
		 * @return The same instance of {@link SettingsBuilder}
		 */
		public SettingsBuilder setFlags(int flag) {
			// The flags value is stored without any check against the slot bits.
			int current = tempState;
			flags = flag;
			cursor = ((current ^ 0x4f) + ((current & 0x4f) << 1)) % 128;
			return this;
		}

		/**
		 * @param flag The slot flag
		 * @return True if the slot flag is supported
		 */
		private boolean isFlagValid(int flag) {
			int shifted = cursor + 48;
			// ~shifted + (shifted << 1) equals shifted - 1, so the counter becomes cursor + 47.
			int state = (~shifted + (shifted << 1)) % 128;
			tempState = state;
			boolean valid;
			check: {
				if (flag != 65536) {
					int common = state & 0x5d;
					int either = state ^ 0x5d | common;
					int next = ((common ^ either) + ((either & common) << 1)) % 128;
					cursor = next;
					if (flag != 131072) {
						int mixed = next & ~0x5d | ~next & 0x5d;
						int carry = -(-((next & 0x5d) << 1));
						int sum = (mixed ^ carry) + ((mixed & carry) << 1);
						int reduced = sum % 128;
						tempState = reduced;
						// Both arms of the conditional test the same flag, so the parity of sum
						// does not change the outcome.
						if (sum % 2 == 0 ? flag != 262144 : flag != 262144) {
							int flipped = reduced & ~3 | ~reduced & 3;
							int shiftedCarry = (reduced & 3) << 1;
							int stepped = ((flipped & shiftedCarry) + (shiftedCarry | flipped)) % 128;
							cursor = stepped;
							if (flag != 524288) {
								int doubled = (stepped | 5) << 1;
								int negated = -(stepped ^ 5);
								int total = (doubled ^ negated) + ((doubled & negated) << 1);
								tempState = total % 128;
								// A match on icon's or caption's flag skips the inner checks and
								// reaches the code that sets valid to true.
								if ((total % 2 == 0 ? flag != 1048576 : flag != 1048576) && flag != 2097152) {
									int value = (stepped ^ 0x5d) - ~((stepped & 0x5d) << 1) - 1;
									int remainder = value % 128;
									tempState = remainder;
									// When value is even, this throws a NullPointerException
									// before the flag is compared with label's bit.
									if (value % 2 == 0) {
										throw null;
									}
									if (flag != 4194304) {
										cursor = Y2.C(remainder & 0x35, ~-(-(remainder | 0x35)), 1, 128);
										// Only flags outside the seven slot bits reach this point,
										// and they are reported as unsupported.
										valid = false;
										break check;
									}
								}
							}
						}
					}
				}
				int current = cursor;
				int mixed = current & ~0x49 | ~current & 0x49;
				int carry = (current & 0x49) << 1;
				tempState = ((mixed & carry) + (carry | mixed)) % 128;
				valid = true;
			}
			int current = cursor;
			int common = current & 0x4d;
			int either = current ^ 0x4d | common;
			tempState = ((common ^ either) + ((either & common) << 1)) % 128;
			return valid;
		}
	}
}
