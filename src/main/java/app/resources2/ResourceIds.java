/*
 * Holds integer resource identifiers as named constants, grouped into nested classes by kind. It
 * also holds attribute arrays, each with index constants for reading values by position. Each
 * constant's name carries its value in hexadecimal: id_7f04003f is 0x7f04003f, which is 2130968639
 * in decimal. Every value in one nested class shares its top two bytes, such as 0x7f04 in AttrIds
 * and 0x7f0a in ViewIds. Nothing here is computed at run time, and the arrays in StyleableIds must
 * stay in step with the index constants that point into them.
 */
package app.resources2;

/**
 * Only a container: every member is a nested class of static constants, so there is no
 * per-instance state.
 */
public final class ResourceIds {

    /**
     * Attribute identifiers, all with prefix 0x7f04. Several reappear as literal numbers inside
     * the StyleableIds arrays rather than as references to these fields, so a changed value has to
     * be changed in both places.
     */
    public static final class AttrIds {

        /**
         * 2130968639 is 0x7f04003f; the same value is entry 3 of attrs_010101a5_5, as
         * attrs_010101a5_5_7f04003f records.
         */
        public static final int id_7f04003f = 2130968639;

        public static final int id_7f0401ed = 2130969069;

        public static final int id_7f0401ee = 2130969070;

        public static final int id_7f0401ef = 2130969071;

        public static final int id_7f0401f0 = 2130969072;

        public static final int id_7f0401f1 = 2130969073;

        /**
         * Appears in attrs_01010532_10 at index 5, just after the five 0x0101 values and before
         * id_7f04021c.
         */
        public static final int id_7f040213 = 2130969107;

        /**
         * id_7f040215 through id_7f04021a are six consecutive values forming entries 0 to 5 of
         * attrs_7f040215_7. Entry 6 of that array, 2130969115 (0x7f04021b), has no field in this
         * class.
         */
        public static final int id_7f040215 = 2130969109;

        public static final int id_7f040216 = 2130969110;

        public static final int id_7f040217 = 2130969111;

        public static final int id_7f040218 = 2130969112;

        public static final int id_7f040219 = 2130969113;

        public static final int id_7f04021a = 2130969114;

        public static final int id_7f04021c = 2130969116;

        public static final int id_7f04021d = 2130969117;

        public static final int id_7f04021e = 2130969118;

        public static final int id_7f04028d = 2130969229;

        public static final int id_7f0403c8 = 2130969544;

        public static final int id_7f0403d1 = 2130969553;

        public static final int id_7f040416 = 2130969622;

        public static final int id_7f040425 = 2130969637;

        /**
         * The largest attribute value here; it is the last entry, index 9, of attrs_01010532_10.
         */
        public static final int id_7f0404f1 = 2130969841;
    }

    /**
     * String identifiers with prefix 0x7f06; each value is 0x7f060000 plus the low digits of its
     * name, so 0x262 = 610 gives 2131099648 + 610 = 2131100258.
     */
    public static final class StringIds {

        public static final int id_7f060262 = 2131100258;

        public static final int id_7f060263 = 2131100259;

        public static final int id_7f060272 = 2131100274;

        public static final int id_7f060274 = 2131100276;
    }

    /**
     * Dimension identifiers with prefix 0x7f07, in four runs of consecutive values: 0x300 to
     * 0x306, 0x35f to 0x361, 0x36b to 0x36d and 0x4f8 to 0x506.
     */
    public static final class DimenIds {

        public static final int id_7f070300 = 2131165952;

        public static final int id_7f070301 = 2131165953;

        public static final int id_7f070302 = 2131165954;

        public static final int id_7f070303 = 2131165955;

        public static final int id_7f070304 = 2131165956;

        public static final int id_7f070305 = 2131165957;

        public static final int id_7f070306 = 2131165958;

        public static final int id_7f07035f = 2131166047;

        public static final int id_7f070360 = 2131166048;

        public static final int id_7f070361 = 2131166049;

        public static final int id_7f07036b = 2131166059;

        public static final int id_7f07036c = 2131166060;

        public static final int id_7f07036d = 2131166061;

        public static final int id_7f0704f8 = 2131166456;

        public static final int id_7f0704f9 = 2131166457;

        public static final int id_7f0704fa = 2131166458;

        public static final int id_7f0704fb = 2131166459;

        public static final int id_7f0704fc = 2131166460;

        public static final int id_7f0704fd = 2131166461;

        public static final int id_7f0704fe = 2131166462;

        public static final int id_7f0704ff = 2131166463;

        public static final int id_7f070500 = 2131166464;

        public static final int id_7f070501 = 2131166465;

        public static final int id_7f070502 = 2131166466;

        public static final int id_7f070503 = 2131166467;

        public static final int id_7f070504 = 2131166468;

        public static final int id_7f070505 = 2131166469;

        public static final int id_7f070506 = 2131166470;
    }

    /**
     * Prefix 0x7f08; the twelve values run consecutively from 0x152 to 0x15d, that is 2131231058
     * to 2131231069.
     */
    public static final class ColorIds {

        public static final int id_7f080152 = 2131231058;

        public static final int id_7f080153 = 2131231059;

        public static final int id_7f080154 = 2131231060;

        public static final int id_7f080155 = 2131231061;

        public static final int id_7f080156 = 2131231062;

        public static final int id_7f080157 = 2131231063;

        public static final int id_7f080158 = 2131231064;

        public static final int id_7f080159 = 2131231065;

        public static final int id_7f08015a = 2131231066;

        public static final int id_7f08015b = 2131231067;

        public static final int id_7f08015c = 2131231068;

        public static final int id_7f08015d = 2131231069;
    }

    /**
     * View identifiers with prefix 0x7f0a. The first block, id_7f0a0014 to id_7f0a0034, is 33
     * consecutive values (2131361812 to 2131361844), and the rest are scattered.
     */
    public static final class ViewIds {

        public static final int id_7f0a0014 = 2131361812;

        public static final int id_7f0a0015 = 2131361813;

        public static final int id_7f0a0016 = 2131361814;

        public static final int id_7f0a0017 = 2131361815;

        public static final int id_7f0a0018 = 2131361816;

        public static final int id_7f0a0019 = 2131361817;

        public static final int id_7f0a001a = 2131361818;

        public static final int id_7f0a001b = 2131361819;

        public static final int id_7f0a001c = 2131361820;

        public static final int id_7f0a001d = 2131361821;

        public static final int id_7f0a001e = 2131361822;

        public static final int id_7f0a001f = 2131361823;

        public static final int id_7f0a0020 = 2131361824;

        public static final int id_7f0a0021 = 2131361825;

        public static final int id_7f0a0022 = 2131361826;

        public static final int id_7f0a0023 = 2131361827;

        public static final int id_7f0a0024 = 2131361828;

        public static final int id_7f0a0025 = 2131361829;

        public static final int id_7f0a0026 = 2131361830;

        public static final int id_7f0a0027 = 2131361831;

        public static final int id_7f0a0028 = 2131361832;

        public static final int id_7f0a0029 = 2131361833;

        public static final int id_7f0a002a = 2131361834;

        public static final int id_7f0a002b = 2131361835;

        public static final int id_7f0a002c = 2131361836;

        public static final int id_7f0a002d = 2131361837;

        public static final int id_7f0a002e = 2131361838;

        public static final int id_7f0a002f = 2131361839;

        public static final int id_7f0a0030 = 2131361840;

        public static final int id_7f0a0031 = 2131361841;

        public static final int id_7f0a0032 = 2131361842;

        public static final int id_7f0a0033 = 2131361843;

        public static final int id_7f0a0034 = 2131361844;

        public static final int id_7f0a0040 = 2131361856;

        public static final int id_7f0a0042 = 2131361858;

        public static final int id_7f0a0043 = 2131361859;

        public static final int id_7f0a0049 = 2131361865;

        public static final int id_7f0a004a = 2131361866;

        public static final int id_7f0a0066 = 2131361894;

        public static final int id_7f0a0071 = 2131361905;

        public static final int id_7f0a00aa = 2131361962;

        public static final int id_7f0a00e1 = 2131362017;

        public static final int id_7f0a0162 = 2131362146;

        public static final int id_7f0a017d = 2131362173;

        public static final int id_7f0a017e = 2131362174;

        public static final int id_7f0a0191 = 2131362193;

        public static final int id_7f0a0195 = 2131362197;

        public static final int id_7f0a0196 = 2131362198;

        public static final int id_7f0a01ac = 2131362220;

        public static final int id_7f0a01ad = 2131362221;

        public static final int id_7f0a0229 = 2131362345;

        public static final int id_7f0a022b = 2131362347;

        public static final int id_7f0a022c = 2131362348;

        public static final int id_7f0a022d = 2131362349;

        public static final int id_7f0a025a = 2131362394;

        public static final int id_7f0a025b = 2131362395;

        public static final int id_7f0a02ba = 2131362490;

        public static final int id_7f0a02bb = 2131362491;

        public static final int id_7f0a02bc = 2131362492;

        public static final int id_7f0a02bd = 2131362493;

        public static final int id_7f0a02c1 = 2131362497;

        public static final int id_7f0a02c3 = 2131362499;

        public static final int id_7f0a02c4 = 2131362500;

        public static final int id_7f0a02c5 = 2131362501;

        public static final int id_7f0a02cb = 2131362507;

        public static final int id_7f0a02cc = 2131362508;

        public static final int id_7f0a02e4 = 2131362532;

        public static final int id_7f0a02e5 = 2131362533;
    }

    /**
     * A single identifier with prefix 0x7f0b.
     */
    public static final class BoolIds {

        public static final int id_7f0b0038 = 2131427384;
    }

    /**
     * Layout identifiers, all with prefix 0x7f0d.
     */
    public static final class LayoutIds {

        public static final int id_7f0d0047 = 2131558471;

        public static final int id_7f0d00ac = 2131558572;

        public static final int id_7f0d00ad = 2131558573;

        public static final int id_7f0d00b4 = 2131558580;

        public static final int id_7f0d00b5 = 2131558581;

        public static final int id_7f0d00b9 = 2131558585;

        public static final int id_7f0d00ba = 2131558586;
    }

    /**
     * A single identifier with prefix 0x7f11.
     */
    public static final class StyleIds {

        public static final int id_7f1100f2 = 2131820786;
    }

    /**
     * Prefix 0x7f12 differs from the 0x7f11 of StyleIds, so values from the two classes never
     * coincide.
     */
    public static final class ThemeIds {

        public static final int id_7f1201d8 = 2131886552;

        public static final int id_7f1201d9 = 2131886553;

        public static final int id_7f1201db = 2131886555;

        public static final int id_7f1201de = 2131886558;

        public static final int id_7f1201e0 = 2131886560;

        public static final int id_7f120339 = 2131886905;

        public static final int id_7f12033a = 2131886906;
    }

    // Attribute arrays, each followed by the index of every attribute within it.
    public static final class StyleableIds {

        /**
         * Each array name is the hex form of its first entry followed by its length. Each index
         * constant appends the hex form of the entry it points at. Entries run in ascending order
         * with the 0x0101 values before the 0x7f04 ones; here 2130969219 (0x7f040283) sits last,
         * at index 4.
         */
        public static final int[] attrs_010101a5_5 = {16843173, 16843551, 16844359, 2130968639, 2130969219};

        public static final int attrs_010101a5_5_010101a5 = 0;

        public static final int attrs_010101a5_5_0101031f = 1;

        public static final int attrs_010101a5_5_01010647 = 2;

        public static final int attrs_010101a5_5_7f04003f = 3;

        public static final int attrs_010101a5_5_7f040283 = 4;

        /**
         * Seven consecutive 0x7f04 values, 0x215 to 0x21b, so each index is the low digits minus
         * 0x215: 0x218 - 0x215 = 3 for attrs_7f040215_7_7f040218.
         */
        public static final int[] attrs_7f040215_7 = {2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115};

        public static final int attrs_7f040215_7_7f040215 = 0;

        public static final int attrs_7f040215_7_7f040216 = 1;

        public static final int attrs_7f040215_7_7f040217 = 2;

        public static final int attrs_7f040215_7_7f040218 = 3;

        public static final int attrs_7f040215_7_7f040219 = 4;

        public static final int attrs_7f040215_7_7f04021a = 5;

        public static final int attrs_7f040215_7_7f04021b = 6;

        /**
         * Five 0x0101 values at indices 0 to 4 come before five 0x7f04 values at 5 to 9. Inserting
         * an entry shifts every later position, so all index constants after it must be renumbered
         * together.
         */
        public static final int[] attrs_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969107, 2130969116, 2130969117, 2130969118, 2130969841};

        public static final int attrs_01010532_10_01010532 = 0;

        public static final int attrs_01010532_10_01010533 = 1;

        public static final int attrs_01010532_10_0101053f = 2;

        public static final int attrs_01010532_10_0101056f = 3;

        public static final int attrs_01010532_10_01010570 = 4;

        public static final int attrs_01010532_10_7f040213 = 5;

        public static final int attrs_01010532_10_7f04021c = 6;

        public static final int attrs_01010532_10_7f04021d = 7;

        public static final int attrs_01010532_10_7f04021e = 8;

        public static final int attrs_01010532_10_7f0404f1 = 9;

        /**
         * Twelve values, all with prefix 0x0101; index 6 holds 16843265, which is 0x01010201.
         */
        public static final int[] attrs_0101019d_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int attrs_0101019d_12_0101019d = 0;

        public static final int attrs_0101019d_12_0101019e = 1;

        public static final int attrs_0101019d_12_010101a1 = 2;

        public static final int attrs_0101019d_12_010101a2 = 3;

        public static final int attrs_0101019d_12_010101a3 = 4;

        public static final int attrs_0101019d_12_010101a4 = 5;

        public static final int attrs_0101019d_12_01010201 = 6;

        public static final int attrs_0101019d_12_0101020b = 7;

        public static final int attrs_0101019d_12_01010510 = 8;

        public static final int attrs_0101019d_12_01010511 = 9;

        public static final int attrs_0101019d_12_01010512 = 10;

        public static final int attrs_0101019d_12_01010513 = 11;

        /**
         * Shares its first entry, 16843173, with attrs_010101a5_5, and both give it index 0. The
         * second entries differ, so an index must come from the constants of the array actually
         * read.
         */
        public static final int[] attrs_010101a5_2 = {16843173, 16844052};

        public static final int attrs_010101a5_2_010101a5 = 0;

        public static final int attrs_010101a5_2_01010514 = 1;

        /**
         * Three 0x0101 values are followed by nine 0x7f04 values at indices 3 to 11. These are
         * AttrIds id_7f0401ed to id_7f0401f1, id_7f04028d, id_7f0403d1, id_7f040416 and
         * id_7f040425.
         */
        public static final int[] attrs_010100c4_12 = {16842948, 16842987, 16842993, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969229, 2130969553, 2130969622, 2130969637};

        public static final int attrs_010100c4_12_010100c4 = 0;

        public static final int attrs_010100c4_12_010100eb = 1;

        public static final int attrs_010100c4_12_010100f1 = 2;

        public static final int attrs_010100c4_12_7f0401ed = 3;

        public static final int attrs_010100c4_12_7f0401ee = 4;

        public static final int attrs_010100c4_12_7f0401ef = 5;

        public static final int attrs_010100c4_12_7f0401f0 = 6;

        public static final int attrs_010100c4_12_7f0401f1 = 7;

        public static final int attrs_010100c4_12_7f04028d = 8;

        public static final int attrs_010100c4_12_7f0403d1 = 9;

        public static final int attrs_010100c4_12_7f040416 = 10;

        public static final int attrs_010100c4_12_7f040425 = 11;

        /**
         * A one-entry array holding only 16842948, the same value that opens attrs_010100c4_12, so
         * its sole index is 0.
         */
        public static final int[] attrs_010100c4_1 = {16842948};

        public static final int attrs_010100c4_1_010100c4 = 0;
    }
}
