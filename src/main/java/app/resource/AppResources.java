/*
 * Holds fixed integer ids for one view, six attributes and three attribute arrays, plus index
 * constants that point into those arrays. The index constants are positions, not ids: indexFirst
 * through indexFifth pick the five entries of attrList in order, while indexAlt and indexNone are
 * both 0 because attrListTwo and attrListOne each hold a single entry.
 */
package app.resource;

import com.moviezone.buzzerbluestar.R;

/**
 * Resource ids and styleable attribute tables.
 */
public final class AppResources {

    public static final class ViewIds {
        public static final int viewId = R.id.indicator_output;
    }
    public static final class AttrIds {
        public static final int attrFirst = 2130968592;
        public static final int attrSecond = 2130968955;
        public static final int attrThird = 2130968956;
        public static final int attrFourth = 2130969126;
        public static final int attrFifth = 2130969438;
        public static final int attrSixth = 2130969706;
    }

    public static final class StyleableIds {
        /**
         * Entries two to five repeat the values of attrFirst, attrSecond, attrThird and attrSixth,
         * so reordering this array shifts what each index constant selects.
         */
        public static final int[] attrList = {
                16842755,
                2130968592,
                2130968955,
                2130968956,
                2130969706
        };
        public static final int[] attrListTwo = {
                2130969126 };
        public static final int[] attrListOne = {
                2130969438 };

        public static final int indexFirst = 0;
        public static final int indexSecond = 1;
        public static final int indexThird = 2;
        public static final int indexFourth = 3;
        public static final int indexFifth = 4;

        public static final int indexAlt = 0;
        public static final int indexNone = 0;
    }
}
