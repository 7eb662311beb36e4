// Stand-in for GuideView (no registry serves it): how the guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType { outside, anywhere, targetView }
