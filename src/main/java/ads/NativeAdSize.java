/*
 * Names the two native ad layouts a screen can request; no other size exists.
 */
package ads;

/**
 * The native ad templates: Big for the language screen, Medium for the home screen.
 */
public enum NativeAdSize {
    Big,
    Medium
}
