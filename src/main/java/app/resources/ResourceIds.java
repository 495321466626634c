/*
 * Holds integer ID constants whose values all lie in the 0x7F0A0000 to 0x7F0AFFFF range, on an
 * abstract class that cannot be instantiated directly. A name spells its value in hexadecimal:
 * ID_7F0A011D is 0x7F0A0000 (2131361792) plus 0x11D (285), giving 2131362077. Because these are
 * static final ints with constant initializers, javac copies the values into every class that
 * reads them, so a changed number here takes effect there only after those classes are recompiled.
 * Being constant expressions, they can also serve as switch case labels.
 */
package app.resources;

public abstract class ResourceIds {
    /**
     * Declarations are interleaved rather than sorted by value, so code that searches by value
     * can't rely on their order.
     */
    public static final int ID_7F0A011D = 2131362077;
    public static final int ID_7F0A0477 = 2131362935;
    public static final int ID_7F0A052D = 2131363117;
    /**
     * The next value is 2131362080, not 2131362079, because no constant holds 0x7F0A011F; the IDs
     * are not a contiguous range and can't be walked by incrementing.
     */
    public static final int ID_7F0A011E = 2131362078;
    public static final int ID_7F0A0478 = 2131362936;
    public static final int ID_7F0A052E = 2131363118;
    public static final int ID_7F0A0120 = 2131362080;
    public static final int ID_7F0A0479 = 2131362937;
    public static final int ID_7F0A052F = 2131363119;
    public static final int ID_7F0A0121 = 2131362081;
    public static final int ID_7F0A047A = 2131362938;
    public static final int ID_7F0A0530 = 2131363120;
    public static final int ID_7F0A0122 = 2131362082;
    public static final int ID_7F0A047B = 2131362939;
    public static final int ID_7F0A0575 = 2131363189;
    public static final int ID_7F0A0123 = 2131362083;
    public static final int ID_7F0A047C = 2131362940;
    public static final int ID_7F0A0576 = 2131363190;
    public static final int ID_7F0A015D = 2131362141;
    public static final int ID_7F0A047D = 2131362941;
    public static final int ID_7F0A0577 = 2131363191;
    public static final int ID_7F0A015E = 2131362142;
    public static final int ID_7F0A047E = 2131362942;
    public static final int ID_7F0A0578 = 2131363192;
    public static final int ID_7F0A015F = 2131362143;
    public static final int ID_7F0A047F = 2131362943;
    public static final int ID_7F0A057B = 2131363195;
    public static final int ID_7F0A016F = 2131362159;
    public static final int ID_7F0A0480 = 2131362944;
    public static final int ID_7F0A057D = 2131363197;
    public static final int ID_7F0A0170 = 2131362160;
    public static final int ID_7F0A0481 = 2131362945;
    public static final int ID_7F0A057E = 2131363198;
    public static final int ID_7F0A0171 = 2131362161;
    public static final int ID_7F0A049E = 2131362974;
    public static final int ID_7F0A057F = 2131363199;
    public static final int ID_7F0A0172 = 2131362162;
    public static final int ID_7F0A04BD = 2131363005;
    public static final int ID_7F0A0580 = 2131363200;
    public static final int ID_7F0A0173 = 2131362163;
    public static final int ID_7F0A04BF = 2131363007;
    public static final int ID_7F0A0581 = 2131363201;
    public static final int ID_7F0A0174 = 2131362164;
    public static final int ID_7F0A04C1 = 2131363009;
    public static final int ID_7F0A0582 = 2131363202;
    public static final int ID_7F0A0175 = 2131362165;
    public static final int ID_7F0A04C2 = 2131363010;
    public static final int ID_7F0A0583 = 2131363203;
    public static final int ID_7F0A0176 = 2131362166;
    public static final int ID_7F0A04C3 = 2131363011;
    public static final int ID_7F0A0584 = 2131363204;
    public static final int ID_7F0A0177 = 2131362167;
    public static final int ID_7F0A04C4 = 2131363012;
    public static final int ID_7F0A0585 = 2131363205;
    public static final int ID_7F0A0178 = 2131362168;
    public static final int ID_7F0A04C5 = 2131363013;
    public static final int ID_7F0A0586 = 2131363206;
    public static final int ID_7F0A0179 = 2131362169;
    public static final int ID_7F0A04C6 = 2131363014;
    public static final int ID_7F0A0587 = 2131363207;
    public static final int ID_7F0A017A = 2131362170;
    public static final int ID_7F0A04C7 = 2131363015;
    public static final int ID_7F0A0588 = 2131363208;
    public static final int ID_7F0A017B = 2131362171;
    public static final int ID_7F0A04C8 = 2131363016;
    public static final int ID_7F0A0589 = 2131363209;
    public static final int ID_7F0A03A8 = 2131362728;
    public static final int ID_7F0A04C9 = 2131363017;
    public static final int ID_7F0A058A = 2131363210;
    public static final int ID_7F0A03BB = 2131362747;
    public static final int ID_7F0A04CA = 2131363018;
    public static final int ID_7F0A058B = 2131363211;
    public static final int ID_7F0A03BC = 2131362748;
    public static final int ID_7F0A04CB = 2131363019;
    public static final int ID_7F0A058C = 2131363212;
    public static final int ID_7F0A03BE = 2131362750;
    public static final int ID_7F0A04CC = 2131363020;
    public static final int ID_7F0A058D = 2131363213;
    /**
     * This is the lowest value in the class: 0x7F0A0000 plus 0x73 (115) gives 2131361907.
     */
    public static final int ID_7F0A0073 = 2131361907;
    public static final int ID_7F0A03BF = 2131362751;
    public static final int ID_7F0A04CD = 2131363021;
    public static final int ID_7F0A058E = 2131363214;
    public static final int ID_7F0A0074 = 2131361908;
    public static final int ID_7F0A03C0 = 2131362752;
    public static final int ID_7F0A04CE = 2131363022;
    public static final int ID_7F0A058F = 2131363215;
    public static final int ID_7F0A0075 = 2131361909;
    public static final int ID_7F0A03C1 = 2131362753;
    public static final int ID_7F0A04CF = 2131363023;
    public static final int ID_7F0A0590 = 2131363216;
    public static final int ID_7F0A0076 = 2131361910;
    public static final int ID_7F0A03C2 = 2131362754;
    public static final int ID_7F0A04D0 = 2131363024;
    public static final int ID_7F0A0591 = 2131363217;
    public static final int ID_7F0A0077 = 2131361911;
    public static final int ID_7F0A03C3 = 2131362755;
    public static final int ID_7F0A04D1 = 2131363025;
    public static final int ID_7F0A0592 = 2131363218;
    public static final int ID_7F0A0078 = 2131361912;
    public static final int ID_7F0A03C4 = 2131362756;
    public static final int ID_7F0A04D2 = 2131363026;
    public static final int ID_7F0A0593 = 2131363219;
    public static final int ID_7F0A0091 = 2131361937;
    public static final int ID_7F0A03C5 = 2131362757;
    public static final int ID_7F0A04D3 = 2131363027;
    public static final int ID_7F0A0594 = 2131363220;
    public static final int ID_7F0A0092 = 2131361938;
    public static final int ID_7F0A03C6 = 2131362758;
    public static final int ID_7F0A04D4 = 2131363028;
    public static final int ID_7F0A0595 = 2131363221;
    public static final int ID_7F0A0093 = 2131361939;
    public static final int ID_7F0A03C7 = 2131362759;
    public static final int ID_7F0A04D5 = 2131363029;
    public static final int ID_7F0A0596 = 2131363222;
    public static final int ID_7F0A0094 = 2131361940;
    public static final int ID_7F0A03C8 = 2131362760;
    public static final int ID_7F0A04D6 = 2131363030;
    public static final int ID_7F0A0598 = 2131363224;
    public static final int ID_7F0A0095 = 2131361941;
    public static final int ID_7F0A03C9 = 2131362761;
    public static final int ID_7F0A04D7 = 2131363031;
    public static final int ID_7F0A0599 = 2131363225;
    public static final int ID_7F0A0096 = 2131361942;
    public static final int ID_7F0A03CA = 2131362762;
    public static final int ID_7F0A04D8 = 2131363032;
    public static final int ID_7F0A059A = 2131363226;
    public static final int ID_7F0A0097 = 2131361943;
    public static final int ID_7F0A03CE = 2131362766;
    public static final int ID_7F0A04D9 = 2131363033;
    public static final int ID_7F0A059B = 2131363227;
    public static final int ID_7F0A0098 = 2131361944;
    public static final int ID_7F0A0451 = 2131362897;
    public static final int ID_7F0A04DB = 2131363035;
    public static final int ID_7F0A059C = 2131363228;
    public static final int ID_7F0A0099 = 2131361945;
    public static final int ID_7F0A0452 = 2131362898;
    public static final int ID_7F0A04DC = 2131363036;
    public static final int ID_7F0A059D = 2131363229;
    public static final int ID_7F0A009A = 2131361946;
    public static final int ID_7F0A0469 = 2131362921;
    public static final int ID_7F0A04DD = 2131363037;
    public static final int ID_7F0A059E = 2131363230;
    public static final int ID_7F0A0112 = 2131362066;
    public static final int ID_7F0A046A = 2131362922;
    public static final int ID_7F0A04EF = 2131363055;
    public static final int ID_7F0A059F = 2131363231;
    public static final int ID_7F0A0113 = 2131362067;
    public static final int ID_7F0A046B = 2131362923;
    public static final int ID_7F0A04F0 = 2131363056;
    public static final int ID_7F0A05A0 = 2131363232;
    public static final int ID_7F0A0114 = 2131362068;
    public static final int ID_7F0A046C = 2131362924;
    public static final int ID_7F0A04F1 = 2131363057;
    public static final int ID_7F0A05A1 = 2131363233;
    /**
     * 0x7F0A0115 is absent here, so the values jump from 2131362068 to 2131362070.
     */
    public static final int ID_7F0A0116 = 2131362070;
    public static final int ID_7F0A046D = 2131362925;
    public static final int ID_7F0A04F2 = 2131363058;
    public static final int ID_7F0A05A2 = 2131363234;
    public static final int ID_7F0A0117 = 2131362071;
    public static final int ID_7F0A046E = 2131362926;
    public static final int ID_7F0A04F3 = 2131363059;
    public static final int ID_7F0A05A4 = 2131363236;
    public static final int ID_7F0A0118 = 2131362072;
    public static final int ID_7F0A0472 = 2131362930;
    public static final int ID_7F0A04F4 = 2131363060;
    /**
     * This is the highest value in the class: 0x7F0A0000 plus 0x5A5 (1445) gives 2131363237.
     */
    public static final int ID_7F0A05A5 = 2131363237;
    public static final int ID_7F0A0119 = 2131362073;
    public static final int ID_7F0A0473 = 2131362931;
    public static final int ID_7F0A04F5 = 2131363061;
    public static final int ID_7F0A011A = 2131362074;
    public static final int ID_7F0A0474 = 2131362932;
    public static final int ID_7F0A04F6 = 2131363062;
    public static final int ID_7F0A011B = 2131362075;
    public static final int ID_7F0A0475 = 2131362933;
    public static final int ID_7F0A0517 = 2131363095;
    public static final int ID_7F0A011C = 2131362076;
    public static final int ID_7F0A0476 = 2131362934;
    /**
     * Declared last but not the largest: 0x518 (1304) added to 2131361792 gives 2131363096, below
     * the 0x05A5 entry.
     */
    public static final int ID_7F0A0518 = 2131363096;


}
