/*
 * Holds Android resource identifiers as plain int constants, grouped by resource kind into nested
 * static final classes, and contains no executable logic. Each constant has a constant
 * initializer, so javac inlines its value into every class that references it. Any change to a
 * value therefore only takes effect after those classes are recompiled as well. Within each nested
 * class, the values share the same upper 16 bits and rise in declaration order. They must match
 * the ids in the packaged resource table, or lookups resolve to the wrong resource or throw
 * Resources.NotFoundException.
 */
package com.android.buzzerblue;

/**
 * Generated resource identifiers used by the app.
 */
public final class AppResources {
    /**
     * Holds a single constant, whose value carries the prefix 0x7f03.
     */
    public static final class LayoutRes{
        public static final int a=0x7f030002;

    }
    /**
     * Holds nine constants, a through i, all with the prefix 0x7f06. The values are not
     * contiguous: a and b differ by one, while c to d jumps from 0x2d to 0x87.
     */
    public static final class IntegerRes {
        public static final int a=0x7f060021;
        public static final int b=0x7f060022;
        public static final int c=0x7f06002d;
        public static final int d=0x7f060087;
        public static final int e=0x7f06025d;
        public static final int f=0x7f06026e;
        public static final int g=0x7f06026f;
        public static final int h=0x7f060277;
        public static final int i=0x7f060285;
    }
    /**
     * Holds 44 constants with the prefix 0x7f08: the lowercase names a to z first, then the
     * uppercase names A to R. The numeric order follows the declaration order.
     */
    public static final class DrawableRes {
        public static final int a=0x7f080064;
        public static final int b=0x7f080065;
        public static final int c=0x7f080066;
        public static final int d=0x7f080067;
        public static final int e=0x7f080068;
        /**
         * The values leave gaps, so no id can be derived from a neighbour. For example, f is
         * 0x7f080069 but g is 0x7f080072, which is nine higher rather than one.
         */
        public static final int f=0x7f080069;
        public static final int g=0x7f080072;
        public static final int h=0x7f080073;
        public static final int i=0x7f080075;
        public static final int j=0x7f0800f9;
        public static final int k=0x7f0800fb;
        public static final int l=0x7f0800ff;
        public static final int m=0x7f080103;
        public static final int n=0x7f080105;
        public static final int o=0x7f080107;
        public static final int p=0x7f080109;
        public static final int q=0x7f08010a;
        public static final int r=0x7f08010b;
        public static final int s=0x7f08010c;
        public static final int t=0x7f08010f;
        public static final int u=0x7f080110;
        public static final int v=0x7f080116;
        public static final int w=0x7f08011d;
        public static final int x=0x7f080120;
        public static final int y=0x7f080121;
        public static final int z=0x7f080128;
        public static final int A=0x7f080129;
        public static final int B=0x7f08012a;
        public static final int C=0x7f08012c;
        public static final int D=0x7f08012e;
        public static final int E=0x7f08012f;
        public static final int F=0x7f080130;
        public static final int G=0x7f080133;
        /**
         * The jump from G (0x7f080133) to H (0x7f080163) is 0x30, the largest step in this class.
         */
        public static final int H=0x7f080163;
        public static final int I=0x7f080164;
        public static final int J=0x7f080165;
        public static final int K=0x7f080166;
        public static final int L=0x7f080167;
        public static final int M=0x7f080168;
        public static final int N=0x7f080169;
        public static final int O=0x7f08016a;
        public static final int P=0x7f08016c;
        public static final int Q=0x7f08016d;
        public static final int R=0x7f080174;
    }
    /**
     * Holds 141 constants, all with the prefix 0x7f0a. They are named in six series, each
     * following the one before: a to z, A to Z, a0 to z0, A0 to Z0, a1 to z1, and A1 to K1. A new
     * constant needs a name not yet used in this class, because duplicate field names do not
     * compile.
     */
    public static final class IdRes {

        /**
         * The first two values are low (0x07 and 0x0b), and the next block begins at 0x87.
         */
        public static final int a = 0x7f0a0007;

        public static final int b = 0x7f0a000b;

        public static final int c = 0x7f0a0087;

        public static final int d = 0x7f0a0088;

        public static final int e = 0x7f0a0089;

        public static final int f = 0x7f0a008a;

        public static final int g = 0x7f0a008b;

        public static final int h = 0x7f0a008c;

        public static final int i = 0x7f0a008d;

        public static final int j = 0x7f0a008e;

        public static final int k = 0x7f0a008f;

        public static final int l = 0x7f0a0090;

        public static final int m = 0x7f0a0091;

        public static final int n = 0x7f0a0092;

        public static final int o = 0x7f0a0093;

        /**
         * The numbering jumps here from 0x93 to 0xd0, so p to r form a separate run.
         */
        public static final int p = 0x7f0a00d0;

        public static final int q = 0x7f0a00d1;

        public static final int r = 0x7f0a00d2;

        public static final int s = 0x7f0a00f3;

        public static final int t = 0x7f0a00fc;

        public static final int u = 0x7f0a00fd;

        public static final int v = 0x7f0a00fe;

        public static final int w = 0x7f0a00ff;

        public static final int x = 0x7f0a0100;

        public static final int y = 0x7f0a0104;

        public static final int z = 0x7f0a0105;


         /**
          * The naming switches to uppercase letters after z, while the values keep rising from
          * 0x105 to 0x106.
          */
         public static final int A = 0x7f0a0106;


         public static final int B = 0x7f0a0107;


         public static final int C = 0x7f0a0108;


         public static final int D = 0x7f0a0109;


         public static final int E = 0x7f0a010a;


         public static final int F = 0x7f0a011a;


         public static final int G = 0x7f0a011b;


         public static final int H = 0x7f0a0185;


         public static final int I = 0x7f0a0186;


         public static final int J = 0x7f0a0187;


         public static final int K = 0x7f0a0188;


         public static final int L = 0x7f0a0189;


         public static final int M = 0x7f0a018a;


         public static final int N = 0x7f0a018b;


         public static final int O = 0x7f0a018c;


         public static final int P = 0x7f0a018d;


         public static final int Q = 0x7f0a018e;


         public static final int R = 0x7f0a0197;


         public static final int S = 0x7f0a0198;


         public static final int T = 0x7f0a0199;


         public static final int U = 0x7f0a019a;


         public static final int V = 0x7f0a019b;


         public static final int W = 0x7f0a019c;


         public static final int X = 0x7f0a019d;


         public static final int Y = 0x7f0a019e;


         public static final int Z = 0x7f0a019f;


         /**
          * After Z, the names gain a 0 suffix; a0 continues directly from Z, 0x19f to 0x1a0.
          */
         public static final int a0 = 0x7f0a01a0;


         public static final int b0 = 0x7f0a01a1;


         public static final int c0 = 0x7f0a01b2;


         public static final int d0 = 0x7f0a01b3;


         public static final int e0 = 0x7f0a01b4;


         public static final int f0 = 0x7f0a01b5;


         public static final int g0 = 0x7f0a01b6;


         public static final int h0 = 0x7f0a01b7;


         public static final int i0 = 0x7f0a01b8;


         public static final int j0 = 0x7f0a01b9;


         public static final int k0 = 0x7f0a01ba;


         public static final int l0 = 0x7f0a01bb;


         public static final int m0 = 0x7f0a01bc;


         public static final int n0 = 0x7f0a01bd;


         public static final int o0 = 0x7f0a01be;


         public static final int p0 = 0x7f0a01bf;


         public static final int q0 = 0x7f0a01c0;


         public static final int r0 = 0x7f0a01c1;


         public static final int s0 = 0x7f0a01c2;


         public static final int t0 = 0x7f0a01c3;


         public static final int u0 = 0x7f0a01c4;


         public static final int v0 = 0x7f0a01c5;


         public static final int w0 = 0x7f0a01c6;


         public static final int x0 = 0x7f0a01c7;


         public static final int y0 = 0x7f0a01c8;


         /**
          * z0 is 0x1ca, skipping 0x1c9, so adjacent names are not always adjacent values.
          */
         public static final int z0 = 0x7f0a01ca;


         public static final int A0 = 0x7f0a01cb;


         public static final int B0 = 0x7f0a01cc;


         public static final int C0 = 0x7f0a01cd;


         public static final int D0 = 0x7f0a01ce;


         public static final int E0 = 0x7f0a01d1;


         /**
          * The values jump here from 0x1d1 to 0x235. From F0 to U0 the constants are sparse, with
          * steps of up to 0x47.
          */
         public static final int F0 = 0x7f0a0235;


         public static final int G0 = 0x7f0a023b;


         public static final int H0 = 0x7f0a024a;


         public static final int I0 = 0x7f0a0252;


         public static final int J0 = 0x7f0a025c;


         public static final int K0 = 0x7f0a025d;


         public static final int L0 = 0x7f0a025f;


         public static final int M0 = 0x7f0a0263;


         public static final int N0 = 0x7f0a0264;


         public static final int O0 = 0x7f0a0265;


         public static final int P0 = 0x7f0a0266;


         public static final int Q0 = 0x7f0a0267;


         public static final int R0 = 0x7f0a0268;


         public static final int S0 = 0x7f0a0269;


         public static final int T0 = 0x7f0a029c;


         public static final int U0 = 0x7f0a02e3;


         public static final int V0 = 0x7f0a02f5;


         public static final int W0 = 0x7f0a02f6;


         public static final int X0 = 0x7f0a02f7;


         public static final int Y0 = 0x7f0a02f8;


         public static final int Z0 = 0x7f0a02f9;


         /**
          * The 1 suffix begins here, and its values run almost without gaps from 0x2fa to 0x31a.
          */
         public static final int a1 = 0x7f0a02fa;


         public static final int b1 = 0x7f0a02fb;


         public static final int c1 = 0x7f0a02fc;


         public static final int d1 = 0x7f0a02fd;


         public static final int e1 = 0x7f0a02fe;


         public static final int f1 = 0x7f0a02ff;


         public static final int g1 = 0x7f0a0300;


         public static final int h1 = 0x7f0a0301;


         public static final int i1 = 0x7f0a0302;


         public static final int j1 = 0x7f0a0303;


         public static final int k1 = 0x7f0a0304;


         public static final int l1 = 0x7f0a0305;


         public static final int m1 = 0x7f0a0306;


         public static final int n1 = 0x7f0a0307;


         public static final int o1 = 0x7f0a0308;


         public static final int p1 = 0x7f0a0309;


         /**
          * q1 is 0x30b; 0x30a is skipped after p1.
          */
         public static final int q1 = 0x7f0a030b;


         public static final int r1 = 0x7f0a030c;


         public static final int s1 = 0x7f0a030d;


         public static final int t1 = 0x7f0a030e;


         public static final int u1 = 0x7f0a030f;


         public static final int v1 = 0x7f0a0310;


         public static final int w1 = 0x7f0a0311;


         public static final int x1 = 0x7f0a0312;


         public static final int y1 = 0x7f0a0313;


         public static final int z1 = 0x7f0a0314;


         public static final int A1 = 0x7f0a0315;


         public static final int B1 = 0x7f0a0316;


         public static final int C1 = 0x7f0a0317;


         public static final int D1 = 0x7f0a0318;


         public static final int E1 = 0x7f0a0319;


         public static final int F1 = 0x7f0a031a;


         public static final int G1 = 0x7f0a0327;


         public static final int H1 = 0x7f0a0339;


         public static final int I1 = 0x7f0a033a;


         public static final int J1 = 0x7f0a033b;


         public static final int K1 = 0x7f0a033c;
   }
   /**
    * Holds 57 constants with the prefix 0x7f0d, named a to z, A to Z, and then a0 to e0. Every
    * value is usable as a case label in a switch, because each one is a constant variable.
    */
   public static final class StringRes {
         public static final int a=0x7f0d001d;


         public static final int b=0x7f0d001e;


         public static final int c=0x7f0d001f;


         public static final int d=0x7f0d0020;


         public static final int e=0x7f0d0021;


         public static final int f=0x7f0d0022;


         public static final int g=0x7f0d0023;


         public static final int h=0x7f0d0024;


         public static final int i=0x7f0d0025;


         public static final int j=0x7f0d0026;


         /**
          * k is 0x28, skipping 0x27 after j (0x26).
          */
         public static final int k=0x7f0d0028;


         public static final int l=0x7f0d0029;


         public static final int m=0x7f0d002a;


         public static final int n=0x7f0d002b;


         public static final int o=0x7f0d002c;


         public static final int p=0x7f0d002d;


         public static final int q=0x7f0d002e;


         public static final int r=0x7f0d002f;


         public static final int s=0x7f0d0030;


         public static final int t=0x7f0d0031;


         public static final int u=0x7f0d0032;


         public static final int v=0x7f0d0033;


         public static final int w=0x7f0d0034;


         public static final int x=0x7f0d0036;


         public static final int y=0x7f0d0037;


         public static final int z=0x7f0d0039;


         public static final int A=0x7f0d003b;


         public static final int B=0x7f0d003c;


         public static final int C=0x7f0d003d;


         public static final int D=0x7f0d003f;


         /**
          * E jumps from 0x3f to 0x5b, leaving a gap of 0x1c.
          */
         public static final int E=0x7f0d005b;


         public static final int F=0x7f0d005c;


         public static final int G=0x7f0d005d;


         public static final int H=0x7f0d005e;


         public static final int I=0x7f0d0072;


         public static final int J=0x7f0d0073;


         public static final int K=0x7f0d0074;


         public static final int L=0x7f0d0078;


         public static final int M=0x7f0d0079;


         /**
          * N starts a dense run at 0xbb that continues without gaps through d0 at 0xcb.
          */
         public static final int N=0x7f0d00bb;


         public static final int O=0x7f0d00bc;


         public static final int P=0x7f0d00bd;


         public static final int Q=0x7f0d00be;


         public static final int R=0x7f0d00bf;


         public static final int S=0x7f0d00c0;


         public static final int T=0x7f0d00c1;


         public static final int U=0x7f0d00c2;


         public static final int V=0x7f0d00c3;


         public static final int W=0x7f0d00c4;


         public static final int X=0x7f0d00c5;


         public static final int Y=0x7f0d00c6;


         public static final int Z=0x7f0d00c7;


         public static final int a0=0x7f0d00c8;


         public static final int b0=0x7f0d00c9;


         public static final int c0=0x7f0d00ca;


         public static final int d0=0x7f0d00cb;


         /**
          * e0 is 0xd1, leaving out 0xcc to 0xd0 after d0.
          */
         public static final int e0=0x7f0d00d1;

   }
   /**
    * Holds one constant, with the prefix 0x7f0e and the entry part zero.
    */
   public static final class ColorRes {
         public static final int  a=0x7f0e0000;

    }
   /**
    * Holds fourteen constants, a to n, all with the prefix 0x7f11. Both a (0x20) and b (0x55)
    * stand alone before the run from 0x90 to 0x98.
    */
   public static final class DimenRes {
        public static final int  a=0x7f110020;


         public static final int  b=0x7f110055;


         public static final int  c=0x7f110090;


         public static final int  d=0x7f110091;


         public static final int  e=0x7f110092;


         public static final int  f=0x7f110094;


         public static final int  g=0x7f110095;


         public static final int  h=0x7f110096;


         public static final int  i=0x7f110097;


         public static final int  j=0x7f110098;


         /**
          * From k on, the values resume at 0xee and skip 0xef, 0xf2 and 0xf3.
          */
         public static final int  k=0x7f1100ee;


         public static final int  l=0x7f1100f0;


         public static final int  m=0x7f1100f1;


         public static final int  n=0x7f1100f4;

   }
    /**
     * Holds five constants with the prefix 0x7f12. The values rise from 0x10d to 0x23b, with large
     * gaps between c, d and e.
     */
    public static final class StyleRes {
          public static final int a=0x7f12010d;


          public static final int b=0x7f12010e;

          public static final int c=0x7f120113;


          public static final int d=0x7f12019c;


          public static final int e=0x7f12023b;
    }
    /**
     * Holds two constants with the prefix 0x7f14, at entries 0 and 1.
     */
    public static final class BoolRes {

          public static final int  a=0x7f140000;

          public static final int  b=0x7f140001;

    }

}
