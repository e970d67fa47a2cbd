/*
 * Holds fixed int identifiers in three nested constant groups, with no methods, no mutable state
 * and no required call order: callers read a field such as
 * AppResourceIds.ColorDimenIds.id_7f070000 and get the number whose hex digits form its own name.
 * Every field is static final and set from a literal, so each one is a compile-time constant that
 * javac copies into the classes that read it. Each group has its own upper 16 bits, and values
 * climb by one inside runs. No value appears twice anywhere in the file.
 */
package app.resources;

/**
 * 각종 resource 식별자 상수 값을 정의함.
 */
public final class AppResourceIds {

    /**
     * Group of 660 constants with no gap and no repeat. The field at position p, counting from
     * zero, holds 0x7f070000 + p, and position 659 (0x293) ends the run. As a static nested class
     * it is reached as AppResourceIds.ColorDimenIds without any instance of the outer class. For
     * every value v here, v >>> 16 is 0x7f07 and v & 0xFFFF is the position p.
     */
    public final static class ColorDimenIds {
        /**
         * Base of the run, 2131165184 in decimal. The top byte 0x7f keeps every value in this file
         * below 0x80000000. So each one is a positive int, widening to long keeps the same number,
         * and a range test such as v >= id_7f070000 && v <= id_7f070293 cannot overflow.
         */
        public static final int id_7f070000 = 0x7f070000;
        public static final int id_7f070001 = 0x7f070001;
        public static final int id_7f070002 = 0x7f070002;
        public static final int id_7f070003 = 0x7f070003;
        public static final int id_7f070004 = 0x7f070004;
        public static final int id_7f070005 = 0x7f070005;
        public static final int id_7f070006 = 0x7f070006;
        public static final int id_7f070007 = 0x7f070007;
        public static final int id_7f070008 = 0x7f070008;
        public static final int id_7f070009 = 0x7f070009;
        /**
         * Position 10: 0x7f070000 + 10 = 0x7f07000a, 2131165194. Letters in the names are
         * lowercase hex, as Integer.toHexString returns them. So "id_" + Integer.toHexString(v)
         * rebuilds the field name for every value in this file. That works because each value has
         * eight hex digits with a leading 7, leaving no leading zero for the method to drop.
         */
        public static final int id_7f07000a = 0x7f07000a;
        public static final int id_7f07000b = 0x7f07000b;
        public static final int id_7f07000c = 0x7f07000c;
        public static final int id_7f07000d = 0x7f07000d;
        public static final int id_7f07000e = 0x7f07000e;
        public static final int id_7f07000f = 0x7f07000f;
        /**
         * Position 16, where the low digit carries: 0x7f07000f + 1 = 0x7f070010. Every name has
         * the same eight-digit width, and the characters 0-9 sort before a-f. So sorting these
         * names as strings gives the same order as sorting their values as numbers.
         */
        public static final int id_7f070010 = 0x7f070010;
        public static final int id_7f070011 = 0x7f070011;
        public static final int id_7f070012 = 0x7f070012;
        public static final int id_7f070013 = 0x7f070013;
        public static final int id_7f070014 = 0x7f070014;
        public static final int id_7f070015 = 0x7f070015;
        public static final int id_7f070016 = 0x7f070016;
        public static final int id_7f070017 = 0x7f070017;
        public static final int id_7f070018 = 0x7f070018;
        public static final int id_7f070019 = 0x7f070019;
        public static final int id_7f07001a = 0x7f07001a;
        public static final int id_7f07001b = 0x7f07001b;
        public static final int id_7f07001c = 0x7f07001c;
        public static final int id_7f07001d = 0x7f07001d;
        public static final int id_7f07001e = 0x7f07001e;
        public static final int id_7f07001f = 0x7f07001f;
        /**
         * Position 32 (0x20), 2131165216. A reference to a constant like this one is replaced by
         * its number when the calling class is compiled, and it does not make the JVM initialize
         * ColorDimenIds. A changed value here reaches a caller only after that caller is
         * recompiled.
         */
        public static final int id_7f070020 = 0x7f070020;
        public static final int id_7f070021 = 0x7f070021;
        public static final int id_7f070022 = 0x7f070022;
        public static final int id_7f070023 = 0x7f070023;
        public static final int id_7f070024 = 0x7f070024;
        public static final int id_7f070025 = 0x7f070025;
        public static final int id_7f070026 = 0x7f070026;
        public static final int id_7f070027 = 0x7f070027;
        public static final int id_7f070028 = 0x7f070028;
        public static final int id_7f070029 = 0x7f070029;
        public static final int id_7f07002a = 0x7f07002a;
        public static final int id_7f07002b = 0x7f07002b;
        public static final int id_7f07002c = 0x7f07002c;
        public static final int id_7f07002d = 0x7f07002d;
        public static final int id_7f07002e = 0x7f07002e;
        public static final int id_7f07002f = 0x7f07002f;
        public static final int id_7f070030 = 0x7f070030;
        public static final int id_7f070031 = 0x7f070031;
        public static final int id_7f070032 = 0x7f070032;
        public static final int id_7f070033 = 0x7f070033;
        public static final int id_7f070034 = 0x7f070034;
        public static final int id_7f070035 = 0x7f070035;
        public static final int id_7f070036 = 0x7f070036;
        public static final int id_7f070037 = 0x7f070037;
        public static final int id_7f070038 = 0x7f070038;
        public static final int id_7f070039 = 0x7f070039;
        public static final int id_7f07003a = 0x7f07003a;
        public static final int id_7f07003b = 0x7f07003b;
        public static final int id_7f07003c = 0x7f07003c;
        public static final int id_7f07003d = 0x7f07003d;
        public static final int id_7f07003e = 0x7f07003e;
        public static final int id_7f07003f = 0x7f07003f;
        /**
         * Position 64 (0x40), 2131165248. Each field is a constant expression, so it can serve as
         * a case label in a switch over int. Labels in one switch must differ, and that holds for
         * any mix of fields from this file because all values are distinct.
         */
        public static final int id_7f070040 = 0x7f070040;
        public static final int id_7f070041 = 0x7f070041;
        public static final int id_7f070042 = 0x7f070042;
        public static final int id_7f070043 = 0x7f070043;
        public static final int id_7f070044 = 0x7f070044;
        public static final int id_7f070045 = 0x7f070045;
        public static final int id_7f070046 = 0x7f070046;
        public static final int id_7f070047 = 0x7f070047;
        public static final int id_7f070048 = 0x7f070048;
        public static final int id_7f070049 = 0x7f070049;
        public static final int id_7f07004a = 0x7f07004a;
        public static final int id_7f07004b = 0x7f07004b;
        public static final int id_7f07004c = 0x7f07004c;
        public static final int id_7f07004d = 0x7f07004d;
        public static final int id_7f07004e = 0x7f07004e;
        public static final int id_7f07004f = 0x7f07004f;
        public static final int id_7f070050 = 0x7f070050;
        public static final int id_7f070051 = 0x7f070051;
        public static final int id_7f070052 = 0x7f070052;
        public static final int id_7f070053 = 0x7f070053;
        public static final int id_7f070054 = 0x7f070054;
        public static final int id_7f070055 = 0x7f070055;
        public static final int id_7f070056 = 0x7f070056;
        public static final int id_7f070057 = 0x7f070057;
        public static final int id_7f070058 = 0x7f070058;
        public static final int id_7f070059 = 0x7f070059;
        public static final int id_7f07005a = 0x7f07005a;
        public static final int id_7f07005b = 0x7f07005b;
        public static final int id_7f07005c = 0x7f07005c;
        public static final int id_7f07005d = 0x7f07005d;
        public static final int id_7f07005e = 0x7f07005e;
        public static final int id_7f07005f = 0x7f07005f;
        /**
         * Position 96 (0x60), 2131165280. Being final, the field cannot be assigned anywhere else.
         * A different number needs an edit to this line, and the name must change with it to keep
         * the rule that name and value spell the same hex digits.
         */
        public static final int id_7f070060 = 0x7f070060;
        public static final int id_7f070061 = 0x7f070061;
        public static final int id_7f070062 = 0x7f070062;
        public static final int id_7f070063 = 0x7f070063;
        public static final int id_7f070064 = 0x7f070064;
        public static final int id_7f070065 = 0x7f070065;
        public static final int id_7f070066 = 0x7f070066;
        public static final int id_7f070067 = 0x7f070067;
        public static final int id_7f070068 = 0x7f070068;
        public static final int id_7f070069 = 0x7f070069;
        public static final int id_7f07006a = 0x7f07006a;
        public static final int id_7f07006b = 0x7f07006b;
        public static final int id_7f07006c = 0x7f07006c;
        public static final int id_7f07006d = 0x7f07006d;
        public static final int id_7f07006e = 0x7f07006e;
        public static final int id_7f07006f = 0x7f07006f;
        public static final int id_7f070070 = 0x7f070070;
        public static final int id_7f070071 = 0x7f070071;
        public static final int id_7f070072 = 0x7f070072;
        public static final int id_7f070073 = 0x7f070073;
        public static final int id_7f070074 = 0x7f070074;
        public static final int id_7f070075 = 0x7f070075;
        public static final int id_7f070076 = 0x7f070076;
        public static final int id_7f070077 = 0x7f070077;
        public static final int id_7f070078 = 0x7f070078;
        public static final int id_7f070079 = 0x7f070079;
        public static final int id_7f07007a = 0x7f07007a;
        public static final int id_7f07007b = 0x7f07007b;
        public static final int id_7f07007c = 0x7f07007c;
        public static final int id_7f07007d = 0x7f07007d;
        public static final int id_7f07007e = 0x7f07007e;
        public static final int id_7f07007f = 0x7f07007f;
        /**
         * Position 128 (0x80), 2131165312. The low 16 bits of this value are 0x0080, so v & 0xFFFF
         * gives 128, and v - id_7f070000 gives the same 128. The two ways of finding a position
         * agree for every field in this group.
         */
        public static final int id_7f070080 = 0x7f070080;
        public static final int id_7f070081 = 0x7f070081;
        public static final int id_7f070082 = 0x7f070082;
        public static final int id_7f070083 = 0x7f070083;
        public static final int id_7f070084 = 0x7f070084;
        public static final int id_7f070085 = 0x7f070085;
        public static final int id_7f070086 = 0x7f070086;
        public static final int id_7f070087 = 0x7f070087;
        public static final int id_7f070088 = 0x7f070088;
        public static final int id_7f070089 = 0x7f070089;
        public static final int id_7f07008a = 0x7f07008a;
        public static final int id_7f07008b = 0x7f07008b;
        public static final int id_7f07008c = 0x7f07008c;
        public static final int id_7f07008d = 0x7f07008d;
        public static final int id_7f07008e = 0x7f07008e;
        public static final int id_7f07008f = 0x7f07008f;
        public static final int id_7f070090 = 0x7f070090;
        public static final int id_7f070091 = 0x7f070091;
        public static final int id_7f070092 = 0x7f070092;
        public static final int id_7f070093 = 0x7f070093;
        public static final int id_7f070094 = 0x7f070094;
        public static final int id_7f070095 = 0x7f070095;
        public static final int id_7f070096 = 0x7f070096;
        public static final int id_7f070097 = 0x7f070097;
        public static final int id_7f070098 = 0x7f070098;
        public static final int id_7f070099 = 0x7f070099;
        public static final int id_7f07009a = 0x7f07009a;
        public static final int id_7f07009b = 0x7f07009b;
        public static final int id_7f07009c = 0x7f07009c;
        public static final int id_7f07009d = 0x7f07009d;
        public static final int id_7f07009e = 0x7f07009e;
        public static final int id_7f07009f = 0x7f07009f;
        /**
         * Position 160 (0xa0), 2131165344, the first value whose next-to-last hex digit is a
         * letter. Its name still sorts after id_7f07009f, since the character a comes after 9.
         */
        public static final int id_7f0700a0 = 0x7f0700a0;
        public static final int id_7f0700a1 = 0x7f0700a1;
        public static final int id_7f0700a2 = 0x7f0700a2;
        public static final int id_7f0700a3 = 0x7f0700a3;
        public static final int id_7f0700a4 = 0x7f0700a4;
        public static final int id_7f0700a5 = 0x7f0700a5;
        public static final int id_7f0700a6 = 0x7f0700a6;
        public static final int id_7f0700a7 = 0x7f0700a7;
        public static final int id_7f0700a8 = 0x7f0700a8;
        public static final int id_7f0700a9 = 0x7f0700a9;
        public static final int id_7f0700aa = 0x7f0700aa;
        public static final int id_7f0700ab = 0x7f0700ab;
        public static final int id_7f0700ac = 0x7f0700ac;
        public static final int id_7f0700ad = 0x7f0700ad;
        public static final int id_7f0700ae = 0x7f0700ae;
        public static final int id_7f0700af = 0x7f0700af;
        public static final int id_7f0700b0 = 0x7f0700b0;
        public static final int id_7f0700b1 = 0x7f0700b1;
        public static final int id_7f0700b2 = 0x7f0700b2;
        public static final int id_7f0700b3 = 0x7f0700b3;
        public static final int id_7f0700b4 = 0x7f0700b4;
        public static final int id_7f0700b5 = 0x7f0700b5;
        public static final int id_7f0700b6 = 0x7f0700b6;
        public static final int id_7f0700b7 = 0x7f0700b7;
        public static final int id_7f0700b8 = 0x7f0700b8;
        public static final int id_7f0700b9 = 0x7f0700b9;
        public static final int id_7f0700ba = 0x7f0700ba;
        public static final int id_7f0700bb = 0x7f0700bb;
        public static final int id_7f0700bc = 0x7f0700bc;
        public static final int id_7f0700bd = 0x7f0700bd;
        public static final int id_7f0700be = 0x7f0700be;
        public static final int id_7f0700bf = 0x7f0700bf;
        /**
         * Position 192 (0xc0), 2131165376. To find the field for a number read in decimal,
         * subtract 2131165184 and convert the result to hex. Here 2131165376 - 2131165184 = 192 =
         * 0xc0, which gives id_7f0700c0.
         */
        public static final int id_7f0700c0 = 0x7f0700c0;
        public static final int id_7f0700c1 = 0x7f0700c1;
        public static final int id_7f0700c2 = 0x7f0700c2;
        public static final int id_7f0700c3 = 0x7f0700c3;
        public static final int id_7f0700c4 = 0x7f0700c4;
        public static final int id_7f0700c5 = 0x7f0700c5;
        public static final int id_7f0700c6 = 0x7f0700c6;
        public static final int id_7f0700c7 = 0x7f0700c7;
        public static final int id_7f0700c8 = 0x7f0700c8;
        public static final int id_7f0700c9 = 0x7f0700c9;
        public static final int id_7f0700ca = 0x7f0700ca;
        public static final int id_7f0700cb = 0x7f0700cb;
        public static final int id_7f0700cc = 0x7f0700cc;
        public static final int id_7f0700cd = 0x7f0700cd;
        public static final int id_7f0700ce = 0x7f0700ce;
        public static final int id_7f0700cf = 0x7f0700cf;
        public static final int id_7f0700d0 = 0x7f0700d0;
        public static final int id_7f0700d1 = 0x7f0700d1;
        public static final int id_7f0700d2 = 0x7f0700d2;
        public static final int id_7f0700d3 = 0x7f0700d3;
        public static final int id_7f0700d4 = 0x7f0700d4;
        public static final int id_7f0700d5 = 0x7f0700d5;
        public static final int id_7f0700d6 = 0x7f0700d6;
        public static final int id_7f0700d7 = 0x7f0700d7;
        public static final int id_7f0700d8 = 0x7f0700d8;
        public static final int id_7f0700d9 = 0x7f0700d9;
        public static final int id_7f0700da = 0x7f0700da;
        public static final int id_7f0700db = 0x7f0700db;
        public static final int id_7f0700dc = 0x7f0700dc;
        public static final int id_7f0700dd = 0x7f0700dd;
        public static final int id_7f0700de = 0x7f0700de;
        public static final int id_7f0700df = 0x7f0700df;
        public static final int id_7f0700e0 = 0x7f0700e0;
        public static final int id_7f0700e1 = 0x7f0700e1;
        public static final int id_7f0700e2 = 0x7f0700e2;
        public static final int id_7f0700e3 = 0x7f0700e3;
        public static final int id_7f0700e4 = 0x7f0700e4;
        public static final int id_7f0700e5 = 0x7f0700e5;
        public static final int id_7f0700e6 = 0x7f0700e6;
        public static final int id_7f0700e7 = 0x7f0700e7;
        public static final int id_7f0700e8 = 0x7f0700e8;
        public static final int id_7f0700e9 = 0x7f0700e9;
        public static final int id_7f0700ea = 0x7f0700ea;
        public static final int id_7f0700eb = 0x7f0700eb;
        public static final int id_7f0700ec = 0x7f0700ec;
        public static final int id_7f0700ed = 0x7f0700ed;
        public static final int id_7f0700ee = 0x7f0700ee;
        public static final int id_7f0700ef = 0x7f0700ef;
        public static final int id_7f0700f0 = 0x7f0700f0;
        public static final int id_7f0700f1 = 0x7f0700f1;
        public static final int id_7f0700f2 = 0x7f0700f2;
        public static final int id_7f0700f3 = 0x7f0700f3;
        public static final int id_7f0700f4 = 0x7f0700f4;
        public static final int id_7f0700f5 = 0x7f0700f5;
        public static final int id_7f0700f6 = 0x7f0700f6;
        public static final int id_7f0700f7 = 0x7f0700f7;
        public static final int id_7f0700f8 = 0x7f0700f8;
        public static final int id_7f0700f9 = 0x7f0700f9;
        public static final int id_7f0700fa = 0x7f0700fa;
        public static final int id_7f0700fb = 0x7f0700fb;
        public static final int id_7f0700fc = 0x7f0700fc;
        public static final int id_7f0700fd = 0x7f0700fd;
        public static final int id_7f0700fe = 0x7f0700fe;
        /**
         * Position 255, 0x7f0700ff, 2131165439, the last value whose third-lowest hex digit is 0.
         * Adding one carries across two digits to 0x7f070100 on the next line.
         */
        public static final int id_7f0700ff = 0x7f0700ff;
        /**
         * Position 256 (0x100), 2131165440. From here on the low byte alone no longer gives the
         * position, because 0x7f070100 & 0xFF is 0. Position lookups must use v & 0xFFFF or v -
         * id_7f070000, not a byte mask.
         */
        public static final int id_7f070100 = 0x7f070100;
        public static final int id_7f070101 = 0x7f070101;
        public static final int id_7f070102 = 0x7f070102;
        public static final int id_7f070103 = 0x7f070103;
        public static final int id_7f070104 = 0x7f070104;
        public static final int id_7f070105 = 0x7f070105;
        public static final int id_7f070106 = 0x7f070106;
        public static final int id_7f070107 = 0x7f070107;
        public static final int id_7f070108 = 0x7f070108;
        public static final int id_7f070109 = 0x7f070109;
        public static final int id_7f07010a = 0x7f07010a;
        public static final int id_7f07010b = 0x7f07010b;
        public static final int id_7f07010c = 0x7f07010c;
        public static final int id_7f07010d = 0x7f07010d;
        public static final int id_7f07010e = 0x7f07010e;
        public static final int id_7f07010f = 0x7f07010f;
        public static final int id_7f070110 = 0x7f070110;
        public static final int id_7f070111 = 0x7f070111;
        public static final int id_7f070112 = 0x7f070112;
        public static final int id_7f070113 = 0x7f070113;
        public static final int id_7f070114 = 0x7f070114;
        public static final int id_7f070115 = 0x7f070115;
        public static final int id_7f070116 = 0x7f070116;
        public static final int id_7f070117 = 0x7f070117;
        public static final int id_7f070118 = 0x7f070118;
        public static final int id_7f070119 = 0x7f070119;
        public static final int id_7f07011a = 0x7f07011a;
        public static final int id_7f07011b = 0x7f07011b;
        public static final int id_7f07011c = 0x7f07011c;
        public static final int id_7f07011d = 0x7f07011d;
        public static final int id_7f07011e = 0x7f07011e;
        public static final int id_7f07011f = 0x7f07011f;
        /**
         * Position 288 (0x120), 2131165472. For any two fields in this group, the difference of
         * their values equals the difference of their positions. For example, id_7f070120 -
         * id_7f070100 = 32.
         */
        public static final int id_7f070120 = 0x7f070120;
        public static final int id_7f070121 = 0x7f070121;
        public static final int id_7f070122 = 0x7f070122;
        public static final int id_7f070123 = 0x7f070123;
        public static final int id_7f070124 = 0x7f070124;
        public static final int id_7f070125 = 0x7f070125;
        public static final int id_7f070126 = 0x7f070126;
        public static final int id_7f070127 = 0x7f070127;
        public static final int id_7f070128 = 0x7f070128;
        public static final int id_7f070129 = 0x7f070129;
        public static final int id_7f07012a = 0x7f07012a;
        public static final int id_7f07012b = 0x7f07012b;
        public static final int id_7f07012c = 0x7f07012c;
        public static final int id_7f07012d = 0x7f07012d;
        public static final int id_7f07012e = 0x7f07012e;
        public static final int id_7f07012f = 0x7f07012f;
        public static final int id_7f070130 = 0x7f070130;
        public static final int id_7f070131 = 0x7f070131;
        public static final int id_7f070132 = 0x7f070132;
        public static final int id_7f070133 = 0x7f070133;
        public static final int id_7f070134 = 0x7f070134;
        public static final int id_7f070135 = 0x7f070135;
        public static final int id_7f070136 = 0x7f070136;
        public static final int id_7f070137 = 0x7f070137;
        public static final int id_7f070138 = 0x7f070138;
        public static final int id_7f070139 = 0x7f070139;
        public static final int id_7f07013a = 0x7f07013a;
        public static final int id_7f07013b = 0x7f07013b;
        public static final int id_7f07013c = 0x7f07013c;
        public static final int id_7f07013d = 0x7f07013d;
        public static final int id_7f07013e = 0x7f07013e;
        public static final int id_7f07013f = 0x7f07013f;
        /**
         * Position 320 (0x140), 2131165504. Java guarantees no order for the Field objects
         * returned by getFields or getDeclaredFields on this class. Code that needs the run in
         * order should sort by the values it reads, not by the order returned.
         */
        public static final int id_7f070140 = 0x7f070140;
        public static final int id_7f070141 = 0x7f070141;
        public static final int id_7f070142 = 0x7f070142;
        public static final int id_7f070143 = 0x7f070143;
        public static final int id_7f070144 = 0x7f070144;
        public static final int id_7f070145 = 0x7f070145;
        public static final int id_7f070146 = 0x7f070146;
        public static final int id_7f070147 = 0x7f070147;
        public static final int id_7f070148 = 0x7f070148;
        public static final int id_7f070149 = 0x7f070149;
        public static final int id_7f07014a = 0x7f07014a;
        public static final int id_7f07014b = 0x7f07014b;
        public static final int id_7f07014c = 0x7f07014c;
        public static final int id_7f07014d = 0x7f07014d;
        public static final int id_7f07014e = 0x7f07014e;
        public static final int id_7f07014f = 0x7f07014f;
        public static final int id_7f070150 = 0x7f070150;
        public static final int id_7f070151 = 0x7f070151;
        public static final int id_7f070152 = 0x7f070152;
        public static final int id_7f070153 = 0x7f070153;
        public static final int id_7f070154 = 0x7f070154;
        public static final int id_7f070155 = 0x7f070155;
        public static final int id_7f070156 = 0x7f070156;
        public static final int id_7f070157 = 0x7f070157;
        public static final int id_7f070158 = 0x7f070158;
        public static final int id_7f070159 = 0x7f070159;
        public static final int id_7f07015a = 0x7f07015a;
        public static final int id_7f07015b = 0x7f07015b;
        public static final int id_7f07015c = 0x7f07015c;
        public static final int id_7f07015d = 0x7f07015d;
        public static final int id_7f07015e = 0x7f07015e;
        public static final int id_7f07015f = 0x7f07015f;
        public static final int id_7f070160 = 0x7f070160;
        public static final int id_7f070161 = 0x7f070161;
        public static final int id_7f070162 = 0x7f070162;
        public static final int id_7f070163 = 0x7f070163;
        public static final int id_7f070164 = 0x7f070164;
        public static final int id_7f070165 = 0x7f070165;
        public static final int id_7f070166 = 0x7f070166;
        public static final int id_7f070167 = 0x7f070167;
        public static final int id_7f070168 = 0x7f070168;
        public static final int id_7f070169 = 0x7f070169;
        public static final int id_7f07016a = 0x7f07016a;
        public static final int id_7f07016b = 0x7f07016b;
        public static final int id_7f07016c = 0x7f07016c;
        public static final int id_7f07016d = 0x7f07016d;
        public static final int id_7f07016e = 0x7f07016e;
        public static final int id_7f07016f = 0x7f07016f;
        public static final int id_7f070170 = 0x7f070170;
        public static final int id_7f070171 = 0x7f070171;
        public static final int id_7f070172 = 0x7f070172;
        public static final int id_7f070173 = 0x7f070173;
        public static final int id_7f070174 = 0x7f070174;
        public static final int id_7f070175 = 0x7f070175;
        public static final int id_7f070176 = 0x7f070176;
        public static final int id_7f070177 = 0x7f070177;
        public static final int id_7f070178 = 0x7f070178;
        public static final int id_7f070179 = 0x7f070179;
        public static final int id_7f07017a = 0x7f07017a;
        public static final int id_7f07017b = 0x7f07017b;
        public static final int id_7f07017c = 0x7f07017c;
        public static final int id_7f07017d = 0x7f07017d;
        public static final int id_7f07017e = 0x7f07017e;
        public static final int id_7f07017f = 0x7f07017f;
        /**
         * Position 384 (0x180), 2131165568. Through reflection each field reports type int and the
         * modifiers public, static and final. Field.getInt(null) returns the value without an
         * instance because the field is static.
         */
        public static final int id_7f070180 = 0x7f070180;
        public static final int id_7f070181 = 0x7f070181;
        public static final int id_7f070182 = 0x7f070182;
        public static final int id_7f070183 = 0x7f070183;
        public static final int id_7f070184 = 0x7f070184;
        public static final int id_7f070185 = 0x7f070185;
        public static final int id_7f070186 = 0x7f070186;
        public static final int id_7f070187 = 0x7f070187;
        public static final int id_7f070188 = 0x7f070188;
        public static final int id_7f070189 = 0x7f070189;
        public static final int id_7f07018a = 0x7f07018a;
        public static final int id_7f07018b = 0x7f07018b;
        public static final int id_7f07018c = 0x7f07018c;
        public static final int id_7f07018d = 0x7f07018d;
        public static final int id_7f07018e = 0x7f07018e;
        public static final int id_7f07018f = 0x7f07018f;
        public static final int id_7f070190 = 0x7f070190;
        public static final int id_7f070191 = 0x7f070191;
        public static final int id_7f070192 = 0x7f070192;
        public static final int id_7f070193 = 0x7f070193;
        public static final int id_7f070194 = 0x7f070194;
        public static final int id_7f070195 = 0x7f070195;
        public static final int id_7f070196 = 0x7f070196;
        public static final int id_7f070197 = 0x7f070197;
        public static final int id_7f070198 = 0x7f070198;
        public static final int id_7f070199 = 0x7f070199;
        public static final int id_7f07019a = 0x7f07019a;
        public static final int id_7f07019b = 0x7f07019b;
        public static final int id_7f07019c = 0x7f07019c;
        public static final int id_7f07019d = 0x7f07019d;
        public static final int id_7f07019e = 0x7f07019e;
        public static final int id_7f07019f = 0x7f07019f;
        public static final int id_7f0701a0 = 0x7f0701a0;
        public static final int id_7f0701a1 = 0x7f0701a1;
        public static final int id_7f0701a2 = 0x7f0701a2;
        public static final int id_7f0701a3 = 0x7f0701a3;
        public static final int id_7f0701a4 = 0x7f0701a4;
        public static final int id_7f0701a5 = 0x7f0701a5;
        public static final int id_7f0701a6 = 0x7f0701a6;
        public static final int id_7f0701a7 = 0x7f0701a7;
        public static final int id_7f0701a8 = 0x7f0701a8;
        public static final int id_7f0701a9 = 0x7f0701a9;
        public static final int id_7f0701aa = 0x7f0701aa;
        public static final int id_7f0701ab = 0x7f0701ab;
        public static final int id_7f0701ac = 0x7f0701ac;
        public static final int id_7f0701ad = 0x7f0701ad;
        public static final int id_7f0701ae = 0x7f0701ae;
        public static final int id_7f0701af = 0x7f0701af;
        public static final int id_7f0701b0 = 0x7f0701b0;
        public static final int id_7f0701b1 = 0x7f0701b1;
        public static final int id_7f0701b2 = 0x7f0701b2;
        public static final int id_7f0701b3 = 0x7f0701b3;
        public static final int id_7f0701b4 = 0x7f0701b4;
        public static final int id_7f0701b5 = 0x7f0701b5;
        public static final int id_7f0701b6 = 0x7f0701b6;
        public static final int id_7f0701b7 = 0x7f0701b7;
        public static final int id_7f0701b8 = 0x7f0701b8;
        public static final int id_7f0701b9 = 0x7f0701b9;
        public static final int id_7f0701ba = 0x7f0701ba;
        public static final int id_7f0701bb = 0x7f0701bb;
        public static final int id_7f0701bc = 0x7f0701bc;
        public static final int id_7f0701bd = 0x7f0701bd;
        public static final int id_7f0701be = 0x7f0701be;
        public static final int id_7f0701bf = 0x7f0701bf;
        /**
         * Position 448 (0x1c0), 2131165632. A gap check on the run is one subtraction: the last
         * value minus the first value, plus one, must equal the field count. Here that is 0x293 +
         * 1 = 660.
         */
        public static final int id_7f0701c0 = 0x7f0701c0;
        public static final int id_7f0701c1 = 0x7f0701c1;
        public static final int id_7f0701c2 = 0x7f0701c2;
        public static final int id_7f0701c3 = 0x7f0701c3;
        public static final int id_7f0701c4 = 0x7f0701c4;
        public static final int id_7f0701c5 = 0x7f0701c5;
        public static final int id_7f0701c6 = 0x7f0701c6;
        public static final int id_7f0701c7 = 0x7f0701c7;
        public static final int id_7f0701c8 = 0x7f0701c8;
        public static final int id_7f0701c9 = 0x7f0701c9;
        public static final int id_7f0701ca = 0x7f0701ca;
        public static final int id_7f0701cb = 0x7f0701cb;
        public static final int id_7f0701cc = 0x7f0701cc;
        public static final int id_7f0701cd = 0x7f0701cd;
        public static final int id_7f0701ce = 0x7f0701ce;
        public static final int id_7f0701cf = 0x7f0701cf;
        public static final int id_7f0701d0 = 0x7f0701d0;
        public static final int id_7f0701d1 = 0x7f0701d1;
        public static final int id_7f0701d2 = 0x7f0701d2;
        public static final int id_7f0701d3 = 0x7f0701d3;
        public static final int id_7f0701d4 = 0x7f0701d4;
        public static final int id_7f0701d5 = 0x7f0701d5;
        public static final int id_7f0701d6 = 0x7f0701d6;
        public static final int id_7f0701d7 = 0x7f0701d7;
        public static final int id_7f0701d8 = 0x7f0701d8;
        public static final int id_7f0701d9 = 0x7f0701d9;
        public static final int id_7f0701da = 0x7f0701da;
        public static final int id_7f0701db = 0x7f0701db;
        public static final int id_7f0701dc = 0x7f0701dc;
        public static final int id_7f0701dd = 0x7f0701dd;
        public static final int id_7f0701de = 0x7f0701de;
        public static final int id_7f0701df = 0x7f0701df;
        /**
         * Position 480 (0x1e0), 2131165664. Used as keys in a java.util map, these values autobox
         * to Integer, and Integer.valueOf caches only -128 to 127 by default. Two boxed copies of
         * this value are therefore separate objects and must be compared with equals, not ==.
         */
        public static final int id_7f0701e0 = 0x7f0701e0;
        public static final int id_7f0701e1 = 0x7f0701e1;
        public static final int id_7f0701e2 = 0x7f0701e2;
        public static final int id_7f0701e3 = 0x7f0701e3;
        public static final int id_7f0701e4 = 0x7f0701e4;
        public static final int id_7f0701e5 = 0x7f0701e5;
        public static final int id_7f0701e6 = 0x7f0701e6;
        public static final int id_7f0701e7 = 0x7f0701e7;
        public static final int id_7f0701e8 = 0x7f0701e8;
        public static final int id_7f0701e9 = 0x7f0701e9;
        public static final int id_7f0701ea = 0x7f0701ea;
        public static final int id_7f0701eb = 0x7f0701eb;
        public static final int id_7f0701ec = 0x7f0701ec;
        public static final int id_7f0701ed = 0x7f0701ed;
        public static final int id_7f0701ee = 0x7f0701ee;
        public static final int id_7f0701ef = 0x7f0701ef;
        public static final int id_7f0701f0 = 0x7f0701f0;
        public static final int id_7f0701f1 = 0x7f0701f1;
        public static final int id_7f0701f2 = 0x7f0701f2;
        public static final int id_7f0701f3 = 0x7f0701f3;
        public static final int id_7f0701f4 = 0x7f0701f4;
        public static final int id_7f0701f5 = 0x7f0701f5;
        public static final int id_7f0701f6 = 0x7f0701f6;
        public static final int id_7f0701f7 = 0x7f0701f7;
        public static final int id_7f0701f8 = 0x7f0701f8;
        public static final int id_7f0701f9 = 0x7f0701f9;
        public static final int id_7f0701fa = 0x7f0701fa;
        public static final int id_7f0701fb = 0x7f0701fb;
        public static final int id_7f0701fc = 0x7f0701fc;
        public static final int id_7f0701fd = 0x7f0701fd;
        public static final int id_7f0701fe = 0x7f0701fe;
        /**
         * Position 511, 0x7f0701ff, 2131165695, the last value before the third-lowest hex digit
         * changes from 1 to 2.
         */
        public static final int id_7f0701ff = 0x7f0701ff;
        /**
         * Position 512 (0x200), 2131165696. The value stays far below the int limit: 2147483647 -
         * 2131165696 = 16317951. Adding a small offset to any value in this group therefore cannot
         * wrap around.
         */
        public static final int id_7f070200 = 0x7f070200;
        public static final int id_7f070201 = 0x7f070201;
        public static final int id_7f070202 = 0x7f070202;
        public static final int id_7f070203 = 0x7f070203;
        public static final int id_7f070204 = 0x7f070204;
        public static final int id_7f070205 = 0x7f070205;
        public static final int id_7f070206 = 0x7f070206;
        public static final int id_7f070207 = 0x7f070207;
        public static final int id_7f070208 = 0x7f070208;
        public static final int id_7f070209 = 0x7f070209;
        public static final int id_7f07020a = 0x7f07020a;
        public static final int id_7f07020b = 0x7f07020b;
        public static final int id_7f07020c = 0x7f07020c;
        public static final int id_7f07020d = 0x7f07020d;
        public static final int id_7f07020e = 0x7f07020e;
        public static final int id_7f07020f = 0x7f07020f;
        public static final int id_7f070210 = 0x7f070210;
        public static final int id_7f070211 = 0x7f070211;
        public static final int id_7f070212 = 0x7f070212;
        public static final int id_7f070213 = 0x7f070213;
        public static final int id_7f070214 = 0x7f070214;
        public static final int id_7f070215 = 0x7f070215;
        public static final int id_7f070216 = 0x7f070216;
        public static final int id_7f070217 = 0x7f070217;
        public static final int id_7f070218 = 0x7f070218;
        public static final int id_7f070219 = 0x7f070219;
        public static final int id_7f07021a = 0x7f07021a;
        public static final int id_7f07021b = 0x7f07021b;
        public static final int id_7f07021c = 0x7f07021c;
        public static final int id_7f07021d = 0x7f07021d;
        public static final int id_7f07021e = 0x7f07021e;
        public static final int id_7f07021f = 0x7f07021f;
        public static final int id_7f070220 = 0x7f070220;
        public static final int id_7f070221 = 0x7f070221;
        public static final int id_7f070222 = 0x7f070222;
        public static final int id_7f070223 = 0x7f070223;
        public static final int id_7f070224 = 0x7f070224;
        public static final int id_7f070225 = 0x7f070225;
        public static final int id_7f070226 = 0x7f070226;
        public static final int id_7f070227 = 0x7f070227;
        public static final int id_7f070228 = 0x7f070228;
        public static final int id_7f070229 = 0x7f070229;
        public static final int id_7f07022a = 0x7f07022a;
        public static final int id_7f07022b = 0x7f07022b;
        public static final int id_7f07022c = 0x7f07022c;
        public static final int id_7f07022d = 0x7f07022d;
        public static final int id_7f07022e = 0x7f07022e;
        public static final int id_7f07022f = 0x7f07022f;
        public static final int id_7f070230 = 0x7f070230;
        public static final int id_7f070231 = 0x7f070231;
        public static final int id_7f070232 = 0x7f070232;
        public static final int id_7f070233 = 0x7f070233;
        public static final int id_7f070234 = 0x7f070234;
        public static final int id_7f070235 = 0x7f070235;
        public static final int id_7f070236 = 0x7f070236;
        public static final int id_7f070237 = 0x7f070237;
        public static final int id_7f070238 = 0x7f070238;
        public static final int id_7f070239 = 0x7f070239;
        public static final int id_7f07023a = 0x7f07023a;
        public static final int id_7f07023b = 0x7f07023b;
        public static final int id_7f07023c = 0x7f07023c;
        public static final int id_7f07023d = 0x7f07023d;
        public static final int id_7f07023e = 0x7f07023e;
        public static final int id_7f07023f = 0x7f07023f;
        /**
         * Position 576 (0x240), 2131165760. A field added after the end of the run keeps the
         * pattern only if it takes 0x7f070294 under the name id_7f070294. Reusing a number already
         * in this file would break the distinctness that switch labels and the name rule depend
         * on.
         */
        public static final int id_7f070240 = 0x7f070240;
        public static final int id_7f070241 = 0x7f070241;
        public static final int id_7f070242 = 0x7f070242;
        public static final int id_7f070243 = 0x7f070243;
        public static final int id_7f070244 = 0x7f070244;
        public static final int id_7f070245 = 0x7f070245;
        public static final int id_7f070246 = 0x7f070246;
        public static final int id_7f070247 = 0x7f070247;
        public static final int id_7f070248 = 0x7f070248;
        public static final int id_7f070249 = 0x7f070249;
        public static final int id_7f07024a = 0x7f07024a;
        public static final int id_7f07024b = 0x7f07024b;
        public static final int id_7f07024c = 0x7f07024c;
        public static final int id_7f07024d = 0x7f07024d;
        public static final int id_7f07024e = 0x7f07024e;
        public static final int id_7f07024f = 0x7f07024f;
        public static final int id_7f070250 = 0x7f070250;
        public static final int id_7f070251 = 0x7f070251;
        public static final int id_7f070252 = 0x7f070252;
        public static final int id_7f070253 = 0x7f070253;
        public static final int id_7f070254 = 0x7f070254;
        public static final int id_7f070255 = 0x7f070255;
        public static final int id_7f070256 = 0x7f070256;
        public static final int id_7f070257 = 0x7f070257;
        public static final int id_7f070258 = 0x7f070258;
        public static final int id_7f070259 = 0x7f070259;
        public static final int id_7f07025a = 0x7f07025a;
        public static final int id_7f07025b = 0x7f07025b;
        public static final int id_7f07025c = 0x7f07025c;
        public static final int id_7f07025d = 0x7f07025d;
        public static final int id_7f07025e = 0x7f07025e;
        public static final int id_7f07025f = 0x7f07025f;
        /**
         * Position 608 (0x260), 2131165792. The names also work backward:
         * Integer.parseInt("7f070260", 16) returns 2131165792, the value of this field. Parsing
         * succeeds because the number fits in a positive int.
         */
        public static final int id_7f070260 = 0x7f070260;
        public static final int id_7f070261 = 0x7f070261;
        public static final int id_7f070262 = 0x7f070262;
        public static final int id_7f070263 = 0x7f070263;
        public static final int id_7f070264 = 0x7f070264;
        public static final int id_7f070265 = 0x7f070265;
        public static final int id_7f070266 = 0x7f070266;
        public static final int id_7f070267 = 0x7f070267;
        public static final int id_7f070268 = 0x7f070268;
        public static final int id_7f070269 = 0x7f070269;
        public static final int id_7f07026a = 0x7f07026a;
        public static final int id_7f07026b = 0x7f07026b;
        public static final int id_7f07026c = 0x7f07026c;
        public static final int id_7f07026d = 0x7f07026d;
        public static final int id_7f07026e = 0x7f07026e;
        public static final int id_7f07026f = 0x7f07026f;
        public static final int id_7f070270 = 0x7f070270;
        public static final int id_7f070271 = 0x7f070271;
        public static final int id_7f070272 = 0x7f070272;
        public static final int id_7f070273 = 0x7f070273;
        public static final int id_7f070274 = 0x7f070274;
        public static final int id_7f070275 = 0x7f070275;
        public static final int id_7f070276 = 0x7f070276;
        public static final int id_7f070277 = 0x7f070277;
        public static final int id_7f070278 = 0x7f070278;
        public static final int id_7f070279 = 0x7f070279;
        public static final int id_7f07027a = 0x7f07027a;
        public static final int id_7f07027b = 0x7f07027b;
        public static final int id_7f07027c = 0x7f07027c;
        public static final int id_7f07027d = 0x7f07027d;
        public static final int id_7f07027e = 0x7f07027e;
        public static final int id_7f07027f = 0x7f07027f;
        /**
         * Position 640 (0x280), 2131165824, twenty values before the end of the group. 2131165824
         * - 2131165184 = 640, which lies inside the inclusive range test against id_7f070000 and
         * id_7f070293.
         */
        public static final int id_7f070280 = 0x7f070280;
        public static final int id_7f070281 = 0x7f070281;
        public static final int id_7f070282 = 0x7f070282;
        public static final int id_7f070283 = 0x7f070283;
        public static final int id_7f070284 = 0x7f070284;
        public static final int id_7f070285 = 0x7f070285;
        public static final int id_7f070286 = 0x7f070286;
        public static final int id_7f070287 = 0x7f070287;
        public static final int id_7f070288 = 0x7f070288;
        public static final int id_7f070289 = 0x7f070289;
        public static final int id_7f07028a = 0x7f07028a;
        public static final int id_7f07028b = 0x7f07028b;
        public static final int id_7f07028c = 0x7f07028c;
        public static final int id_7f07028d = 0x7f07028d;
        public static final int id_7f07028e = 0x7f07028e;
        public static final int id_7f07028f = 0x7f07028f;
        public static final int id_7f070290 = 0x7f070290;
        public static final int id_7f070291 = 0x7f070291;
        public static final int id_7f070292 = 0x7f070292;
        /**
         * Last value of the group, at position 659: 0x7f070000 + 0x293 = 0x7f070293, 2131165843.
         * An inclusive range test must compare with <= against this field, or the last member
         * falls outside.
         */
        public static final int id_7f070293 = 0x7f070293;
    }

    /**
     * Four constants from 0x7f0a0169 to 0x7f0a016c, climbing by one. Their upper 16 bits, 0x7f0a,
     * differ from 0x7f07, so none of them can equal a ColorDimenIds value. The test v >>> 16 ==
     * 0x7f0a tells this group apart from the other two.
     */
    public final static class ItemIds {
        /**
         * First of the four, with low 16 bits 0x0169 (361), or 2131362153 in decimal. The run does
         * not start at a zero low part, so the position within this group is v - id_7f0a0169, not
         * v & 0xFFFF; for this field that gives 0.
         */
        public static final int id_7f0a0169 = 0x7f0a0169;
        public static final int id_7f0a016a = 0x7f0a016a;
        public static final int id_7f0a016b = 0x7f0a016b;
        /**
         * Last of the four: 0x7f0a0169 + 3 = 0x7f0a016c, or 2131362156. So id_7f0a016c -
         * id_7f0a0169 + 1 = 4, which matches the field count.
         */
        public static final int id_7f0a016c = 0x7f0a016c;
    }

    /**
     * Two constants whose upper 16 bits, 0x7f0d, set them apart from both other groups. These
     * values are not adjacent, unlike the others. A range test from the first to the second would
     * also match 108 numbers that no field here holds.
     */
    public final static class StringIds {
        /**
         * Low 16 bits 0x005f (95), or 2131558495 in decimal. The zeros inside the low digits are
         * kept in the name, so it still has eight hex digits and matches Integer.toHexString of
         * the value.
         */
        public static final int id_7f0d005f = 0x7f0d005f;
        /**
         * Low 16 bits 0x00cc (204), or 2131558604 in decimal. It sits 204 - 95 = 109 above
         * id_7f0d005f, so adding one to or subtracting one from either field never reaches the
         * other.
         */
        public static final int id_7f0d00cc = 0x7f0d00cc;
    }

}
