package theme;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class Styles {
    public static final int bottomSheetTheme = R.style.SheetTheme;
}
