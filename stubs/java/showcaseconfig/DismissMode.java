// Stand-in for the showcase (GuideView-like) tip library's dismiss setting, which the app ships
// renamed and no registry serves: which tap closes the tip.
package showcaseconfig;

public enum DismissMode {
    anywhere
}
