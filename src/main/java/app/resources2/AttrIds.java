/*
 * Maps the names the code uses to resource ids, mostly colours. The exception is uncheckedColor,
 * which points at a theme attribute, so it has to be resolved against a theme rather than read as
 * a colour.
 */
package app.resources2;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class AttrIds {
    public static final int backgroundPrimary = R.color.background_primary;
    public static final int backgroundSecondary = R.color.background_secondary;
    public static final int iconTint = R.color.icon_tint;
    public static final int legendColor = R.color.legend_color;
    public static final int link_color = R.color.link_color;
    public static final int mapStyleButtonBackground = R.color.map_style_button_background;
    public static final int mapStyleButtonRipple = R.color.map_style_button_ripple;
    public static final int mapStyleButtonText = R.color.map_style_button_text;
    public static final int uncheckedColor = R.attr.uncheckedColor;
}
