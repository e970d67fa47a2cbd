/*
 * Groups integer resource-id constants into nested holder classes. Every value is a static final
 * int with a constant initializer, so the compiler copies it into the code that uses it. Editing a
 * number here does not change callers that were already compiled until they are rebuilt. The
 * holder classes have no state or behaviour.
 */
package app.ads;

public final class AdResourceIds {

    /**
     * Four unrelated colour constants; the gaps between the values show that they are not a
     * contiguous range.
     */
    public static final class Colors {
        public static final int colorOne = 0x7f060021;
        public static final int colorTwo = 0x7f06026e;
        public static final int colorThree = 0x7f060277;
        public static final int colorFour = 0x7f060286;

    }

    /**
     * drawableOne to drawableTen are consecutive values, but drawableEleven and drawableTwelve
     * jump ahead, so the order of the names does not mean the values are adjacent.
     */
    public static final class Drawables {
        public static final int drawableOne = 0x7f080056;
        public static final int drawableTwo = 0x7f080057;
        public static final int drawableThree = 0x7f080058;
        public static final int drawableFour = 0x7f080059;
        public static final int drawableFive = 0x7f08005a;
        public static final int drawableSix = 0x7f08005b;
        public static final int drawableSeven = 0x7f08005c;
        public static final int drawableEight = 0x7f08005d;
        public static final int drawableNine = 0x7f08005e;
        public static final int drawableTen = 0x7f08005f;
        public static final int drawableEleven = 0x7f080063;
        public static final int drawableTwelve = 0x7f08015f;
    }

    /**
     * Only layoutTwo to layoutEleven and layoutThirteen to layoutTwentyOne form consecutive runs;
     * the other values stand apart, so no id should be computed from a neighbour.
     */
    public static final class Layouts {
        public static final int layoutOne = 0x7f0a0008;
        public static final int layoutTwo = 0x7f0a004c;
        public static final int layoutThree = 0x7f0a004d;
        public static final int layoutFour = 0x7f0a004e;
        public static final int layoutFive = 0x7f0a004f;
        public static final int layoutSix = 0x7f0a0050;
        public static final int layoutSeven = 0x7f0a0051;
        public static final int layoutEight = 0x7f0a0052;
        public static final int layoutNine = 0x7f0a0053;
        public static final int layoutTen = 0x7f0a0054;
        public static final int layoutEleven = 0x7f0a0055;
        public static final int layoutTwelve = 0x7f0a018d;
        public static final int layoutThirteen = 0x7f0a020f;
        public static final int layoutFourteen = 0x7f0a0210;
        public static final int layoutFifteen = 0x7f0a0211;
        public static final int layoutSixteen = 0x7f0a0212;
        public static final int layoutSeventeen = 0x7f0a0213;
        public static final int layoutEighteen = 0x7f0a0214;
        public static final int layoutNineteen = 0x7f0a0215;
        public static final int layoutTwenty = 0x7f0a0216;
        public static final int layoutTwentyOne = 0x7f0a0217;
        public static final int layoutTwentyTwo = 0x7f0a031a;
    }

    /**
     * Three consecutive constants.
     */
    public static final class Animations {
        public static final int animationOne = 0x7f090000;
        public static final int animationTwo = 0x7f090001;
        public static final int animationThree = 0x7f090002;
    }


    /**
     * dimenFive, dimenSeven, dimenEight and dimenNine are string ids: the default ad ids that
     * AdPreferences reads as R.string.default_app_open_id, _banner_id, _interstitial_id, _native_id.
     */
    public static final class Dimens {
        public static final int dimenOne = 0x7f110000;
        public static final int dimenTwo = 0x7f110001;
        public static final int dimenThree = 0x7f11001e;
        public static final int dimenFour = 0x7f11001f;

        /**
         * The blank lines inside this class only group the constants visually; the values and
         * their access are the same as the rest.
         */
        public static final int dimenFive = 0x7f110022;
        public static final int dimenSix = 0x7f110023;
        public static final int dimenSeven = 0x7f110024;
        public static final int dimenEight = 0x7f110093;

        public static final int dimenNine = 0x7f1100e5;
        public static final int dimenTen = 0x7f1100ed;
    }

    /**
     * stringTwo and stringThree are layout ids: the dialogs that AdManager inflates as
     * R.layout.dialog_loading and R.layout.dialog_ad_loading.
     */
    public static final class Strings {
        /**
         * Eight constants whose values only grow with the names; stringFour to stringSix are the
         * only consecutive run.
         */
        public static final int stringOne = 0x7f0d0008;
        public static final int stringTwo = 0x7f0d003e;
        public static final int stringThree = 0x7f0d0049;
        public static final int stringFour = 0x7f0d0075;
        public static final int stringFive = 0x7f0d0076;
        public static final int stringSix = 0x7f0d0077;
        public static final int stringSeven = 0x7f0d007e;
        public static final int stringEight = 0x7f0d00a3;

    }

}
