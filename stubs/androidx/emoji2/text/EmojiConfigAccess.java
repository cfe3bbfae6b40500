package androidx.emoji2.text;

/** Reaches EmojiCompat.Config's protected metadata loader (same package) for emojicompat/ActionRunnable kind 0. */
public final class EmojiConfigAccess {
    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
