// Stand-in for GuideView (no registry serves it): where the message box sits.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity { auto, center }
