/*
 * Holds the progress of matching code points against a tree of StringPreferenceUpdate nodes,
 * starting at root. reset() returns the walk to root with state 1 and a zero run length.
 * isSkipped() tests the metadata at the current node, the previous code point and an optional
 * exception list, and returns true when any of them applies.
 */
package emojicompat;

import java.util.Arrays;

public final class EmojiMatcher {
    public final boolean checkExceptions;

    public StringPreferenceUpdate current;

    public final int[] exceptions;

    public int state = 1;
    public StringPreferenceUpdate lookahead;
    public final StringPreferenceUpdate root;
    public int runLength;
    public int previousCodePoint;

    /**
     * exceptions must be sorted ascending because isSkipped searches it with binarySearch.
     */
    public EmojiMatcher(StringPreferenceUpdate root, boolean checkExceptions, int[] exceptions) {
        this.root = root;
        this.current = root;
        this.checkExceptions = checkExceptions;
        this.exceptions = exceptions;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.runLength = 0;
    }

    public final boolean isSkipped() {
        // The metadata's emoji-style field (6) counts as set only when present and non-zero.
        boolean flagSet = this.current.metadata.isDefaultEmoji();
        if (flagSet) {
            return true;
        }
        // U+FE0F, the emoji presentation selector
        if (this.previousCodePoint == 65039) {
            return true;
        }
        // With checkExceptions on, a null list, or a first code point missing from the list,
        // returns true. Only a listed code point reaches false.
        if (this.checkExceptions) {
            int[] iArray = this.exceptions;
            if (iArray == null) {
                return true;
            }
            if (Arrays.binarySearch(iArray, this.current.metadata.getCodepointAt(0)) < 0) {
                return true;
            }
        }
        return false;
    }
}
