package showcaseconfig;

/**
 * Stand-in for the showcase (GuideView-like) tip library's dismiss setting: which tap closes the
 * tip.
 */
public enum DismissMode {
    outside,
    anywhere,
    targetView
}
