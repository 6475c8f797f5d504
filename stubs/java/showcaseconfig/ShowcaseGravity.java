// Stand-in for the showcase (GuideView-like) tip library's gravity setting, which the app ships
// renamed and no registry serves: where the tip sits relative to its target.
package showcaseconfig;

public enum ShowcaseGravity {
    auto,
    center
}
