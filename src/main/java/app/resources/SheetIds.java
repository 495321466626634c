package app.resources;

/** Resources by the names the code reads them with. */
public abstract class SheetIds {
    public static final int BOTTOM_SHEET = com.google.android.material.R.id.design_bottom_sheet;
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
