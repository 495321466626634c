package app.resources2;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class Dimens {
    public static final int resourceId = R.dimen.sheet_corner_radius;
}
