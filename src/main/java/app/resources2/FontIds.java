/*
 * Gives three font resources under nine names. DEFAULT_FAMILY, INTER_REGULAR, REGULAR and
 * legendFont share inter_regular, and INTER_MEDIUM, MEDIUM, SEMIBOLD and mapStyleButtonFont share
 * inter_medium. Changing one name leaves the others pointing at the old font.
 */
package app.resources2;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class FontIds {
    public static final int DEFAULT_FAMILY = R.font.inter_regular;
    public static final int INTER_BOLD = R.font.inter_bold;
    public static final int INTER_MEDIUM = R.font.inter_medium;
    public static final int INTER_REGULAR = R.font.inter_regular;
    public static final int MEDIUM = R.font.inter_medium;
    public static final int REGULAR = R.font.inter_regular;
    public static final int SEMIBOLD = R.font.inter_medium;
    public static final int legendFont = R.font.inter_regular;
    public static final int mapStyleButtonFont = R.font.inter_medium;
}
