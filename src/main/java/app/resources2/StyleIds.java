package app.resources2;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class StyleIds {
    public static final int mapStyleButtonStyle = R.attr.mapStyleButtonStyle;
    public static final int resourceIdFirst = R.style.BottomNavLargeText;
    public static final int sheetTheme = R.style.SheetTheme;
}
