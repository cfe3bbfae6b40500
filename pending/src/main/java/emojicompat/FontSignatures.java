package emojicompat;

import java.util.Set;

import utils.AppUtils;

public abstract class FontSignatures {
    /**
     * In a Set, int[] elements are compared by identity, not contents, so equal arrays can both
     * appear.
     */
    public static Set<int[]> getSignatures() {
        return AppUtils.getSignatures();
    }
}
