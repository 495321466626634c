package resources;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class RowResourceIds {
    public static final int autoRow = R.drawable.ic_wind_auto;
    public static final int beaufortRow = R.drawable.ic_wind_beaufort;
    public static final int knotsRow = R.drawable.ic_wind_knots;
}
