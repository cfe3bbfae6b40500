package emojicompat;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Stand-in for emoji2's package-private MetadataRepo.Node: one node of the emoji code-point
 * trie that EmojiMatcher walks, holding the metadata of the emoji that ends at it.
 */
public final class StringPreferenceUpdate {
    public TypefaceEmojiRasterizer metadata;
}
