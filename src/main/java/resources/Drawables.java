/*
 * Static fields that give readable names to drawable ids from the generated R class. The class is
 * abstract, so it cannot be instantiated itself. Most names are camelCase forms of their resource
 * name without the ic prefix.
 */
package resources;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class Drawables {
    public static final int bonusFeels = R.drawable.ic_bonus_feels;
    public static final int bonusPrecip = R.drawable.ic_bonus_precip;
    public static final int bonusUv = R.drawable.ic_bonus_uv;
    public static final int bonusVisibility = R.drawable.ic_bonus_visibility;
    public static final int bonusWind = R.drawable.ic_bonus_wind;
    public static final int close = R.drawable.ic_close;
    public static final int expandIcon = R.drawable.ic_expand_icon;
    public static final int locationAskArt = R.drawable.ic_location_ask_art;
    public static final int locationAskIcon = R.drawable.ic_location_ask_icon;
    /**
     * The name does not follow the resource: this field holds the back icon.
     */
    public static final int navigationIcon = R.drawable.ic_back;
    public static final int newsImage = R.drawable.ic_news_image;
    public static final int proUpgradeImage = R.drawable.ic_pro_upgrade_image;
}
