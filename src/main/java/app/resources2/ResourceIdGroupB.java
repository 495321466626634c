package app.resources2;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class ResourceIdGroupB {
    public static final int ATTR_INACTIVE_TINT = R.attr.inactiveTint;
}
