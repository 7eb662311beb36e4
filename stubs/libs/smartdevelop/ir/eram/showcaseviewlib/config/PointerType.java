// Stand-in for GuideView (no registry serves it): the pointer's shape.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum PointerType { circle, arrow, none }
