/*
 * Holds int constants in two forms: numeric literals, which javac copies into every class that
 * reads them, and R.id aliases, each named exactly like the R.id field it reads. Literal fields
 * are named by a letter plus an optional 0, 1 or 2 suffix; no uppercase letter, and no lowercase
 * letter after t, has a 2 field. No two literals share a value. In ascending order they run
 * lowercase a to z, then uppercase A to Z, within each tier, and each tier ends one below where
 * the next starts. All fields are static finals, so nothing changes after initialization.
 */
package app.resources2;

import com.daldelor.R;

/**
 * The annotation only affects which warnings tools report. The abstract modifier blocks direct
 * construction, which nothing needs since every field is static.
 */
@SuppressWarnings("unused")
public abstract class ResourceIdGroupG {

    /**
     * resourceIdA is 2131362077, one above resourceIdLowerZ. Each literal is a compile-time
     * constant, so readers hold their own copy and see an edit only after recompiling. The plain
     * uppercase run skips 2131362079 before C and jumps after F (to 2131362141), after I (to
     * 2131362159) and after V (to 2131362728).
     */
    public static final int resourceIdA = 2131362077;
    /**
     * The 0 tier steps by one from 2131362935, one above resourceIdLowerZ0, to K0 at 2131362945.
     * L0 is 2131362974 and M0 is 2131363005; N0 and O0 each skip one value, then the one-step run
     * resumes up to Z0 at 2131363020.
     */
    public static final int resourceIdA0 = 2131362935;
    /**
     * A1 and B1 are 2131363116 and 2131363117, one above resourceIdLowerZ1. C1 jumps to
     * 2131363186, and G1 and H1 skip 2131363190, 2131363191 and 2131363193. From H1 on, each field
     * is one above the last, up to Z1 at 2131363212.
     */
    public static final int resourceIdA1 = 2131363116;
    public static final int resourceIdB = 2131362078;
    public static final int resourceIdB0 = 2131362936;
    public static final int resourceIdB1 = 2131363117;
    public static final int resourceIdC = 2131362080;
    public static final int resourceIdC0 = 2131362937;
    public static final int resourceIdC1 = 2131363186;
    public static final int resourceIdD = 2131362081;
    public static final int resourceIdD0 = 2131362938;
    public static final int resourceIdD1 = 2131363187;
    public static final int resourceIdE = 2131362082;
    public static final int resourceIdE0 = 2131362939;
    public static final int resourceIdE1 = 2131363188;
    public static final int resourceIdF = 2131362083;
    public static final int resourceIdF0 = 2131362940;
    public static final int resourceIdF1 = 2131363189;
    public static final int resourceIdG = 2131362141;
    public static final int resourceIdG0 = 2131362941;
    public static final int resourceIdG1 = 2131363192;
    public static final int resourceIdH = 2131362142;
    public static final int resourceIdH0 = 2131362942;
    public static final int resourceIdH1 = 2131363194;
    public static final int resourceIdI = 2131362143;
    public static final int resourceIdI0 = 2131362943;
    public static final int resourceIdI1 = 2131363195;
    public static final int resourceIdJ = 2131362159;
    public static final int resourceIdJ0 = 2131362944;
    public static final int resourceIdJ1 = 2131363196;
    public static final int resourceIdK = 2131362160;
    public static final int resourceIdK0 = 2131362945;
    public static final int resourceIdK1 = 2131363197;
    public static final int resourceIdL = 2131362161;
    public static final int resourceIdL0 = 2131362974;
    public static final int resourceIdL1 = 2131363198;
    public static final int resourceIdM = 2131362162;
    public static final int resourceIdM0 = 2131363005;
    public static final int resourceIdM1 = 2131363199;
    public static final int resourceIdN = 2131362163;
    public static final int resourceIdN0 = 2131363007;
    public static final int resourceIdN1 = 2131363200;
    public static final int resourceIdO = 2131362164;
    public static final int resourceIdO0 = 2131363009;
    public static final int resourceIdO1 = 2131363201;
    public static final int resourceIdP = 2131362165;
    public static final int resourceIdP0 = 2131363010;
    public static final int resourceIdP1 = 2131363202;
    public static final int resourceIdQ = 2131362166;
    public static final int resourceIdQ0 = 2131363011;
    public static final int resourceIdQ1 = 2131363203;
    public static final int resourceIdR = 2131362167;
    public static final int resourceIdR0 = 2131363012;
    public static final int resourceIdR1 = 2131363204;
    public static final int resourceIdS = 2131362168;
    public static final int resourceIdS0 = 2131363013;
    public static final int resourceIdS1 = 2131363205;
    public static final int resourceIdT = 2131362169;
    public static final int resourceIdT0 = 2131363014;
    public static final int resourceIdT1 = 2131363206;
    public static final int resourceIdU = 2131362170;
    public static final int resourceIdU0 = 2131363015;
    public static final int resourceIdU1 = 2131363207;
    public static final int resourceIdV = 2131362171;
    public static final int resourceIdV0 = 2131363016;
    public static final int resourceIdV1 = 2131363208;
    /**
     * W, X, Y and Z are 2131362728, 2131362747, 2131362748 and 2131362750, so X and Y are adjacent
     * while Z skips one. resourceIdLowerA0 then follows Z by one.
     */
    public static final int resourceIdW = 2131362728;
    public static final int resourceIdW0 = 2131363017;
    public static final int resourceIdW1 = 2131363209;
    public static final int resourceIdX = 2131362747;
    public static final int resourceIdX0 = 2131363018;
    public static final int resourceIdX1 = 2131363210;
    public static final int resourceIdY = 2131362748;
    public static final int resourceIdY0 = 2131363019;
    public static final int resourceIdY1 = 2131363211;
    public static final int resourceIdZ = 2131362750;
    public static final int resourceIdZ0 = 2131363020;
    /**
     * 2131363212 is one below resourceIdLowerA2, which starts the 2 tier.
     */
    public static final int resourceIdZ1 = 2131363212;

    /**
     * resourceIdLowerA holds the smallest literal in the class. From a to f the values step by one
     * to 2131361912. g restarts at 2131361937 and steps by one to p, q jumps to 2131362066, and t
     * skips 2131362069.
     */
    public static final int resourceIdLowerA = 2131361907;
    /**
     * The lowercase 0 tier steps by one from 2131362751 to l0 at 2131362762. Then m0 is
     * 2131362766, n0 is 2131362897 and p0 is 2131362921. v0 skips three values after u0 before the
     * run reaches z0 at 2131362934.
     */
    public static final int resourceIdLowerA0 = 2131362751;
    /**
     * 2131363021 is one above resourceIdZ0. From a1 to n1 the values step by one; o1 jumps to
     * 2131363052 and runs to v1. w1 jumps to 2131363092, and y1 to 2131363114.
     */
    public static final int resourceIdLowerA1 = 2131363021;
    /**
     * The 2 tier holds the largest literals, starting one above resourceIdZ1. It skips 2131363220
     * before h2 and 2131363232 before s2, and ends at resourceIdLowerT2 with 2131363234.
     */
    public static final int resourceIdLowerA2 = 2131363213;
    public static final int resourceIdLowerB = 2131361908;
    public static final int resourceIdLowerB0 = 2131362752;
    public static final int resourceIdLowerB1 = 2131363022;
    public static final int resourceIdLowerB2 = 2131363214;
    public static final int resourceIdLowerC = 2131361909;
    public static final int resourceIdLowerC0 = 2131362753;
    public static final int resourceIdLowerC1 = 2131363023;
    public static final int resourceIdLowerC2 = 2131363215;
    public static final int resourceIdLowerD = 2131361910;
    public static final int resourceIdLowerD0 = 2131362754;
    public static final int resourceIdLowerD1 = 2131363024;
    public static final int resourceIdLowerD2 = 2131363216;
    public static final int resourceIdLowerE = 2131361911;
    public static final int resourceIdLowerE0 = 2131362755;
    public static final int resourceIdLowerE1 = 2131363025;
    public static final int resourceIdLowerE2 = 2131363217;
    public static final int resourceIdLowerF = 2131361912;
    public static final int resourceIdLowerF0 = 2131362756;
    public static final int resourceIdLowerF1 = 2131363026;
    public static final int resourceIdLowerF2 = 2131363218;
    public static final int resourceIdLowerG = 2131361937;
    public static final int resourceIdLowerG0 = 2131362757;
    public static final int resourceIdLowerG1 = 2131363027;
    public static final int resourceIdLowerG2 = 2131363219;
    public static final int resourceIdLowerH = 2131361938;
    public static final int resourceIdLowerH0 = 2131362758;
    public static final int resourceIdLowerH1 = 2131363028;
    public static final int resourceIdLowerH2 = 2131363221;
    public static final int resourceIdLowerI = 2131361939;
    public static final int resourceIdLowerI0 = 2131362759;
    public static final int resourceIdLowerI1 = 2131363029;
    public static final int resourceIdLowerI2 = 2131363222;
    public static final int resourceIdLowerJ = 2131361940;
    public static final int resourceIdLowerJ0 = 2131362760;
    public static final int resourceIdLowerJ1 = 2131363030;
    public static final int resourceIdLowerJ2 = 2131363223;
    public static final int resourceIdLowerK = 2131361941;
    public static final int resourceIdLowerK0 = 2131362761;
    public static final int resourceIdLowerK1 = 2131363031;
    public static final int resourceIdLowerK2 = 2131363224;
    public static final int resourceIdLowerL = 2131361942;
    public static final int resourceIdLowerL0 = 2131362762;
    public static final int resourceIdLowerL1 = 2131363032;
    public static final int resourceIdLowerL2 = 2131363225;
    public static final int resourceIdLowerM = 2131361943;
    public static final int resourceIdLowerM0 = 2131362766;
    public static final int resourceIdLowerM1 = 2131363033;
    public static final int resourceIdLowerM2 = 2131363226;
    public static final int resourceIdLowerN = 2131361944;
    public static final int resourceIdLowerN0 = 2131362897;
    public static final int resourceIdLowerN1 = 2131363034;
    public static final int resourceIdLowerN2 = 2131363227;
    public static final int resourceIdLowerO = 2131361945;
    public static final int resourceIdLowerO0 = 2131362898;
    public static final int resourceIdLowerO1 = 2131363052;
    public static final int resourceIdLowerO2 = 2131363228;
    public static final int resourceIdLowerP = 2131361946;
    public static final int resourceIdLowerP0 = 2131362921;
    public static final int resourceIdLowerP1 = 2131363053;
    public static final int resourceIdLowerP2 = 2131363229;
    public static final int resourceIdLowerQ = 2131362066;
    public static final int resourceIdLowerQ0 = 2131362922;
    public static final int resourceIdLowerQ1 = 2131363054;
    public static final int resourceIdLowerQ2 = 2131363230;
    public static final int resourceIdLowerR = 2131362067;
    public static final int resourceIdLowerR0 = 2131362923;
    public static final int resourceIdLowerR1 = 2131363055;
    public static final int resourceIdLowerR2 = 2131363231;
    public static final int resourceIdLowerS = 2131362068;
    public static final int resourceIdLowerS0 = 2131362924;
    public static final int resourceIdLowerS1 = 2131363056;
    public static final int resourceIdLowerS2 = 2131363233;
    public static final int resourceIdLowerT = 2131362070;
    public static final int resourceIdLowerT0 = 2131362925;
    public static final int resourceIdLowerT1 = 2131363057;
    public static final int resourceIdLowerT2 = 2131363234;
    /**
     * From u onward the lowercase letters stop at the 1 suffix, so resourceIdLowerT2 is the last
     * field of the 2 tier.
     */
    public static final int resourceIdLowerU = 2131362071;
    public static final int resourceIdLowerU0 = 2131362926;
    public static final int resourceIdLowerU1 = 2131363058;
    public static final int resourceIdLowerV = 2131362072;
    public static final int resourceIdLowerV0 = 2131362930;
    public static final int resourceIdLowerV1 = 2131363059;
    public static final int resourceIdLowerW = 2131362073;
    public static final int resourceIdLowerW0 = 2131362931;
    public static final int resourceIdLowerW1 = 2131363092;
    public static final int resourceIdLowerX = 2131362074;
    public static final int resourceIdLowerX0 = 2131362932;
    public static final int resourceIdLowerX1 = 2131363093;
    public static final int resourceIdLowerY = 2131362075;
    public static final int resourceIdLowerY0 = 2131362933;
    public static final int resourceIdLowerY1 = 2131363114;
    public static final int resourceIdLowerZ = 2131362076;
    public static final int resourceIdLowerZ0 = 2131362934;
    /**
     * 2131363115, one below resourceIdA1.
     */
    public static final int resourceIdLowerZ1 = 2131363115;

    // The bindings look their views up by these names.
    public static final int cardContentId = R.id.cardContentId;
    /**
     * Each alias here copies the R.id field of the same name. Renaming or removing a view ID
     * therefore stops this class compiling instead of leaving a wrong number. The aliases are
     * sorted by the character codes of their names.
     */
    public static final int cardDividerId = R.id.cardDividerId;
    public static final int cardFooterTextId = R.id.cardFooterTextId;
    public static final int cardTitleId = R.id.cardTitleId;
    public static final int detailsRowId = R.id.detailsRowId;
    public static final int forecastDailyRowId = R.id.forecastDailyRowId;
    public static final int forecastFooterRowId = R.id.forecastFooterRowId;
    public static final int forecastHeaderRowId = R.id.forecastHeaderRowId;
    public static final int forecastHourlyRowId = R.id.forecastHourlyRowId;
    /**
     * The forecast, scrollToolbar and web prefixes each group a toolbar ID and a title text ID
     * with others; name order keeps each group together.
     */
    public static final int forecastScrollViewId = R.id.forecastScrollViewId;
    public static final int forecastTitleTextId = R.id.forecastTitleTextId;
    public static final int forecastToolbarId = R.id.forecastToolbarId;
    public static final int frameTextId = R.id.frameTextId;
    public static final int highTextId = R.id.highTextId;
    public static final int humidityTextId = R.id.humidityTextId;
    public static final int lowTextId = R.id.lowTextId;
    public static final int pairIconId = R.id.pairIconId;
    public static final int pairSubtitleId = R.id.pairSubtitleId;
    public static final int pairTitleId = R.id.pairTitleId;
    public static final int primaryTextId = R.id.primaryTextId;
    public static final int rowTextId = R.id.rowTextId;
    public static final int scrollToolbarContainerId = R.id.scrollToolbarContainerId;
    public static final int scrollToolbarScrollViewId = R.id.scrollToolbarScrollViewId;
    public static final int scrollToolbarTitleTextId = R.id.scrollToolbarTitleTextId;
    public static final int scrollToolbarToolbarId = R.id.scrollToolbarToolbarId;
    public static final int secondaryTextId = R.id.secondaryTextId;
    public static final int separatorBottomId = R.id.separatorBottomId;
    public static final int separatorTopId = R.id.separatorTopId;
    public static final int weatherFooterRowId = R.id.weatherFooterRowId;
    public static final int weatherIconId = R.id.weatherIconId;
    public static final int webTitleTextId = R.id.webTitleTextId;
    public static final int webToolbarId = R.id.webToolbarId;
    public static final int webViewId = R.id.webViewId;
    public static final int windTextId = R.id.windTextId;
}
