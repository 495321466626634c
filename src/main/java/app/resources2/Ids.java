package app.resources2;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class Ids {
    public static final int groupedRow = R.id.groupedRow;
}
