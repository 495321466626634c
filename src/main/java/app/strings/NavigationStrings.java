package app.strings;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class NavigationStrings {
    public static final int contentDescription = R.string.back;
}
