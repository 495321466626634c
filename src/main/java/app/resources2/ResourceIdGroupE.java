/*
 * Holds int constants in two forms: numeric literals, which javac copies into every class that
 * reads them, and aliases of R.drawable entries, whose values come from R. Literal fields are
 * named by a letter plus an optional 0, 1 or 2 suffix, and no two of them share a value. In
 * ascending order they run lowercase a to z, then uppercase A to Z, within each suffix tier, and
 * each tier ends exactly one below where the next begins. All fields are static finals, so callers
 * read them without an instance and nothing changes after initialization.
 */
package app.resources2;

import com.daldelor.R;

/**
 * The annotation only changes which warnings tools report about these fields; it has no effect on
 * the compiled values. Because the class is abstract it cannot be created with new, and nothing
 * here needs an instance.
 */
@SuppressWarnings("unused")
public abstract class ResourceIdGroupE {

    /**
     * Every literal field is a compile-time constant, so a reader's compiled code holds the number
     * itself. An edited value reaches other classes only once they are recompiled. resourceIdA is
     * 2131230960, one above resourceIdLowerZ. From resourceIdLowerD at 2131230937 through
     * resourceIdM at 2131230972, each plain-letter field is one above the previous.
     */
    public static final int resourceIdA = 2131230960;
    /**
     * The uppercase 0 tier starts at 2131231174, one above resourceIdLowerZ0, and steps by one to
     * resourceIdZ0 at 2131231201. It skips 2131231181 before H0 and 2131231194 before T0.
     */
    public static final int resourceIdA0 = 2131231174;
    /**
     * resourceIdA1 at 2131231230 is one above resourceIdLowerZ1, but resourceIdB1 is 2131231450,
     * 220 higher. After that the tier-1 values step by one, except at I1, N1, O1 and T1, which
     * jump ahead.
     */
    public static final int resourceIdA1 = 2131231230;
    /**
     * The uppercase 2 tier holds the largest literals, from 2131231680 here up to resourceIdR2 at
     * 2131231797; letters S to Z have no 2 field.
     */
    public static final int resourceIdA2 = 2131231680;
    public static final int resourceIdB = 2131230961;
    public static final int resourceIdB0 = 2131231175;
    public static final int resourceIdB1 = 2131231450;
    public static final int resourceIdB2 = 2131231681;
    public static final int resourceIdC = 2131230962;
    public static final int resourceIdC0 = 2131231176;
    public static final int resourceIdC1 = 2131231451;
    public static final int resourceIdC2 = 2131231682;
    public static final int resourceIdD = 2131230963;
    public static final int resourceIdD0 = 2131231177;
    public static final int resourceIdD1 = 2131231452;
    public static final int resourceIdD2 = 2131231683;
    public static final int resourceIdE = 2131230964;
    public static final int resourceIdE0 = 2131231178;
    public static final int resourceIdE1 = 2131231453;
    public static final int resourceIdE2 = 2131231684;
    public static final int resourceIdF = 2131230965;
    public static final int resourceIdF0 = 2131231179;
    public static final int resourceIdF1 = 2131231454;
    public static final int resourceIdF2 = 2131231685;
    public static final int resourceIdG = 2131230966;
    public static final int resourceIdG0 = 2131231180;
    public static final int resourceIdG1 = 2131231455;
    /**
     * 2131231687 skips 2131231686, so G2 is two above F2; H2 to N2 then step by one.
     */
    public static final int resourceIdG2 = 2131231687;

    public static final int resourceIdH = 2131230967;
    public static final int resourceIdH0 = 2131231182;
    public static final int resourceIdH1 = 2131231456;
    public static final int resourceIdH2 = 2131231688;
    public static final int resourceIdI = 2131230968;
    public static final int resourceIdI0 = 2131231183;
    public static final int resourceIdI1 = 2131231495;
    public static final int resourceIdI2 = 2131231689;
    public static final int resourceIdJ = 2131230969;
    public static final int resourceIdJ0 = 2131231184;
    public static final int resourceIdJ1 = 2131231496;
    public static final int resourceIdJ2 = 2131231690;
    public static final int resourceIdK = 2131230970;
    public static final int resourceIdK0 = 2131231185;
    public static final int resourceIdK1 = 2131231497;
    public static final int resourceIdK2 = 2131231691;
    public static final int resourceIdL = 2131230971;
    public static final int resourceIdL0 = 2131231186;
    public static final int resourceIdL1 = 2131231498;
    public static final int resourceIdL2 = 2131231692;
    public static final int resourceIdM = 2131230972;
    public static final int resourceIdM0 = 2131231187;
    public static final int resourceIdM1 = 2131231499;
    public static final int resourceIdM2 = 2131231693;
    /**
     * resourceIdN is 2131230983, eleven above resourceIdM, so the one-step run from
     * resourceIdLowerD stops at M; O then follows N by one.
     */
    public static final int resourceIdN = 2131230983;
    public static final int resourceIdN0 = 2131231188;
    public static final int resourceIdN1 = 2131231501;
    public static final int resourceIdN2 = 2131231694;
    public static final int resourceIdO = 2131230984;
    public static final int resourceIdO0 = 2131231189;
    public static final int resourceIdO1 = 2131231547;
    /**
     * O2, P2 and Q2 jump to 2131231703, 2131231782 and 2131231796; R2 is one above Q2.
     */
    public static final int resourceIdO2 = 2131231703;
    /**
     * From P on the plain uppercase values are sparse: this one is 2131231107, while O is
     * 2131230984. The run closes at resourceIdZ with 2131231140, one below resourceIdLowerA0.
     */
    public static final int resourceIdP = 2131231107;
    public static final int resourceIdP0 = 2131231190;
    public static final int resourceIdP1 = 2131231548;
    public static final int resourceIdP2 = 2131231782;
    public static final int resourceIdQ = 2131231108;
    public static final int resourceIdQ0 = 2131231191;
    public static final int resourceIdQ1 = 2131231549;
    public static final int resourceIdQ2 = 2131231796;
    public static final int resourceIdR = 2131231115;
    public static final int resourceIdR0 = 2131231192;
    public static final int resourceIdR1 = 2131231550;
    public static final int resourceIdR2 = 2131231797;
    public static final int resourceIdS = 2131231118;
    public static final int resourceIdS0 = 2131231193;
    public static final int resourceIdS1 = 2131231551;
    /**
     * S has no 2 field, and neither does any letter after it, so from here each uppercase letter
     * has three fields instead of four.
     */
    public static final int resourceIdT = 2131231133;
    public static final int resourceIdT0 = 2131231195;
    public static final int resourceIdT1 = 2131231560;
    public static final int resourceIdU = 2131231134;
    public static final int resourceIdU0 = 2131231196;
    public static final int resourceIdU1 = 2131231561;
    public static final int resourceIdV = 2131231136;
    public static final int resourceIdV0 = 2131231197;
    public static final int resourceIdV1 = 2131231562;
    public static final int resourceIdW = 2131231137;
    public static final int resourceIdW0 = 2131231198;
    public static final int resourceIdW1 = 2131231563;
    public static final int resourceIdX = 2131231138;
    public static final int resourceIdX0 = 2131231199;
    public static final int resourceIdX1 = 2131231564;
    public static final int resourceIdY = 2131231139;
    public static final int resourceIdY0 = 2131231200;
    public static final int resourceIdY1 = 2131231565;
    public static final int resourceIdZ = 2131231140;
    public static final int resourceIdZ0 = 2131231201;
    public static final int resourceIdZ1 = 2131231566;

    /**
     * The plain lowercase fields hold the smallest literals in the class, starting at 2131230869.
     * From c to d the value jumps from 2131230871 to 2131230937, and from d on each field steps by
     * one into the uppercase run.
     */
    public static final int resourceIdLowerA = 2131230869;
    /**
     * resourceIdLowerA0 is 2131231141, one above resourceIdZ. The lowercase 0 tier skips
     * 2131231143 after b0, 2131231150 to 2131231152 after h0, 2131231161 and 2131231162 after p0,
     * and 2131231165 after r0.
     */
    public static final int resourceIdLowerA0 = 2131231141;
    /**
     * The lowercase 1 tier starts here at 2131231202, one above resourceIdZ0, and steps by one to
     * w1 at 2131231224. x1 skips to 2131231227, and z1 ends one below resourceIdA1.
     */
    public static final int resourceIdLowerA1 = 2131231202;
    /**
     * 2131231567 is one above resourceIdZ1. The lowercase 2 tier jumps from c2 to d2 (2131231569
     * to 2131231577) and from f2 to g2 (2131231579 to 2131231660), then steps by one.
     */
    public static final int resourceIdLowerA2 = 2131231567;
    public static final int resourceIdLowerB = 2131230870;
    public static final int resourceIdLowerB0 = 2131231142;
    public static final int resourceIdLowerB1 = 2131231203;
    public static final int resourceIdLowerB2 = 2131231568;
    public static final int resourceIdLowerC = 2131230871;
    public static final int resourceIdLowerC0 = 2131231144;
    public static final int resourceIdLowerC1 = 2131231204;
    public static final int resourceIdLowerC2 = 2131231569;
    public static final int resourceIdLowerD = 2131230937;
    public static final int resourceIdLowerD0 = 2131231145;
    public static final int resourceIdLowerD1 = 2131231205;
    public static final int resourceIdLowerD2 = 2131231577;

    public static final int resourceIdLowerE = 2131230938;
    public static final int resourceIdLowerE0 = 2131231146;
    public static final int resourceIdLowerE1 = 2131231206;
    public static final int resourceIdLowerE2 = 2131231578;
    public static final int resourceIdLowerF = 2131230939;
    public static final int resourceIdLowerF0 = 2131231147;
    public static final int resourceIdLowerF1 = 2131231207;
    public static final int resourceIdLowerF2 = 2131231579;
    public static final int resourceIdLowerG = 2131230940;
    public static final int resourceIdLowerG0 = 2131231148;
    public static final int resourceIdLowerG1 = 2131231208;
    public static final int resourceIdLowerG2 = 2131231660;
    public static final int resourceIdLowerH = 2131230941;
    public static final int resourceIdLowerH0 = 2131231149;
    public static final int resourceIdLowerH1 = 2131231209;
    public static final int resourceIdLowerH2 = 2131231661;
    public static final int resourceIdLowerI = 2131230942;
    public static final int resourceIdLowerI0 = 2131231153;
    public static final int resourceIdLowerI1 = 2131231210;
    public static final int resourceIdLowerI2 = 2131231662;

    public static final int resourceIdLowerJ = 2131230943;
    public static final int resourceIdLowerJ0 = 2131231154;
    public static final int resourceIdLowerJ1 = 2131231211;
    public static final int resourceIdLowerJ2 = 2131231663;
    public static final int resourceIdLowerK = 2131230944;
    public static final int resourceIdLowerK0 = 2131231155;
    public static final int resourceIdLowerK1 = 2131231212;
    public static final int resourceIdLowerK2 = 2131231664;
    public static final int resourceIdLowerL = 2131230945;
    public static final int resourceIdLowerL0 = 2131231156;
    public static final int resourceIdLowerL1 = 2131231213;
    public static final int resourceIdLowerL2 = 2131231665;

    public static final int resourceIdLowerM = 2131230946;
    public static final int resourceIdLowerM0 = 2131231157;
    public static final int resourceIdLowerM1 = 2131231214;
    public static final int resourceIdLowerM2 = 2131231666;

    public static final int resourceIdLowerN = 2131230947;
    public static final int resourceIdLowerN0 = 2131231158;
    public static final int resourceIdLowerN1 = 2131231215;
    public static final int resourceIdLowerN2 = 2131231667;

    public static final int resourceIdLowerO = 2131230948;
    public static final int resourceIdLowerO0 = 2131231159;
    public static final int resourceIdLowerO1 = 2131231216;
    public static final int resourceIdLowerO2 = 2131231668;

    public static final int resourceIdLowerP = 2131230949;
    public static final int resourceIdLowerP0 = 2131231160;
    public static final int resourceIdLowerP1 = 2131231217;
    public static final int resourceIdLowerP2 = 2131231669;
    public static final int resourceIdLowerQ = 2131230950;
    public static final int resourceIdLowerQ0 = 2131231163;
    public static final int resourceIdLowerQ1 = 2131231218;
    public static final int resourceIdLowerQ2 = 2131231670;
    public static final int resourceIdLowerR = 2131230951;
    public static final int resourceIdLowerR0 = 2131231164;
    public static final int resourceIdLowerR1 = 2131231219;
    public static final int resourceIdLowerR2 = 2131231671;
    public static final int resourceIdLowerS = 2131230952;
    public static final int resourceIdLowerS0 = 2131231166;
    public static final int resourceIdLowerS1 = 2131231220;
    public static final int resourceIdLowerS2 = 2131231672;
    public static final int resourceIdLowerT = 2131230953;
    public static final int resourceIdLowerT0 = 2131231167;
    public static final int resourceIdLowerT1 = 2131231221;
    public static final int resourceIdLowerT2 = 2131231673;
    public static final int resourceIdLowerU = 2131230954;
    public static final int resourceIdLowerU0 = 2131231168;
    public static final int resourceIdLowerU1 = 2131231222;
    public static final int resourceIdLowerU2 = 2131231674;
    public static final int resourceIdLowerV = 2131230955;
    public static final int resourceIdLowerV0 = 2131231169;
    public static final int resourceIdLowerV1 = 2131231223;
    public static final int resourceIdLowerV2 = 2131231675;
    public static final int resourceIdLowerW = 2131230956;
    public static final int resourceIdLowerW0 = 2131231170;
    public static final int resourceIdLowerW1 = 2131231224;
    public static final int resourceIdLowerW2 = 2131231676;
    public static final int resourceIdLowerX = 2131230957;
    public static final int resourceIdLowerX0 = 2131231171;
    public static final int resourceIdLowerX1 = 2131231227;
    public static final int resourceIdLowerX2 = 2131231677;
    public static final int resourceIdLowerY = 2131230958;
    public static final int resourceIdLowerY0 = 2131231172;
    public static final int resourceIdLowerY1 = 2131231228;
    public static final int resourceIdLowerY2 = 2131231678;
    public static final int resourceIdLowerZ = 2131230959;
    public static final int resourceIdLowerZ0 = 2131231173;
    public static final int resourceIdLowerZ1 = 2131231229;
    /**
     * 2131231679 is one below resourceIdA2, so the values from resourceIdLowerG2 through
     * resourceIdF2 form one unbroken run.
     */
    public static final int resourceIdLowerZ2 = 2131231679;

    // Named resources the code reads.
    public static final int A1 = R.drawable.ic_back;
    /**
     * From here on each field copies an R.drawable value instead of a literal, so the number is
     * fixed by R. Renaming or removing a drawable makes this class fail to compile rather than
     * leave a stale value behind.
     */
    public static final int CURRENT_ICON_IDLE = R.drawable.current_icon_idle;
    public static final int CURRENT_ICON_SELECTED = R.drawable.current_icon_selected;
    public static final int SAVED_ICON_IDLE = R.drawable.saved_icon_idle;
    public static final int SAVED_ICON_SELECTED = R.drawable.saved_icon_selected;
    /**
     * Each SourceIcon field reads its own R.drawable entry, so no two of them hold the same value.
     */
    public static final int aeSourceIcon = R.drawable.xweather_logo;
    public static final int appleSourceIcon = R.drawable.weather_kit_logo;
    public static final int autoIcon = R.drawable.auto_icon;
    public static final int awSourceIcon = R.drawable.accu_weather_logo;
    public static final int ccSourceIcon = R.drawable.tomorrow_io_logo;
    public static final int cwSourceIcon = R.drawable.custom_weather_logo;
    public static final int forSourceIcon = R.drawable.foreca_logo;
    public static final int icAirQuality = R.drawable.ic_air_quality;
    /**
     * The 1x, 2x and 4x fields are three separate drawables; nothing here stores a speed number
     * alongside them.
     */
    public static final int icAnimationSpeed1x = R.drawable.ic_animation_speed1x;
    public static final int icAnimationSpeed2x = R.drawable.ic_animation_speed2x;
    public static final int icAnimationSpeed4x = R.drawable.ic_animation_speed4x;
    public static final int icDewPoints = R.drawable.ic_dew_points;
    public static final int icFiresOutlook = R.drawable.ic_fires_outlook;
    public static final int icFradarGfs = R.drawable.ic_fradar_gfs;
    public static final int icLightningStrikes = R.drawable.ic_lightning_strikes;
    public static final int icRadarGlobal = R.drawable.ic_radar_global;
    public static final int icSatellite = R.drawable.ic_satellite;
    public static final int icShowLegend = R.drawable.ic_show_legend;
    public static final int icShowMoreArea = R.drawable.ic_show_more_area;
    public static final int icTemperatures = R.drawable.ic_temperatures;
    public static final int icTropicalCyclones = R.drawable.ic_tropical_cyclones;
    public static final int icWindSpeeds = R.drawable.ic_wind_speeds;
    /**
     * The named fields are sorted by the character codes of their names, uppercase before
     * lowercase. That is why icon100 and icon120 come before icon20 here; the order has no effect
     * on any value.
     */
    public static final int icon100 = R.drawable.ic_option100;
    public static final int icon120 = R.drawable.ic_option120;
    public static final int icon20 = R.drawable.ic_option20;
    public static final int icon40 = R.drawable.ic_option40;
    public static final int icon60 = R.drawable.ic_option60;
    public static final int icon80 = R.drawable.ic_option80;
    /**
     * Reads R.drawable.ic_back exactly as A1 does, so the two fields are always equal and a
     * comparison cannot tell them apart.
     */
    public static final int navigationIcon = R.drawable.ic_back;
    public static final int openMeteoSourceIcon = R.drawable.open_meteo_logo;
    public static final int owmSourceIcon = R.drawable.open_weather_map_logo;
    public static final int pwSourceIcon = R.drawable.pirate_weather_logo;
    public static final int rainIcon = R.drawable.ic_rain;
    public static final int snowIcon = R.drawable.ic_snow;
    public static final int twcSourceIcon = R.drawable.weather_com_logo;
    public static final int vcSourceIcon = R.drawable.visual_crossing_logo;
    public static final int wbSourceIcon = R.drawable.weatherbit_logo;
}
