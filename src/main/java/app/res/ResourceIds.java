/*
 * Declares fixed integer constants for attributes and for five attribute arrays, plus index
 * constants that give each attribute's position in its array. Each Attr constant equals the array
 * element at the index given by its name's suffix. For example, ELEVEN_GROUP_ENTRY_4 is
 * 0x7f040289, which is ELEVEN_GROUP[4], read through ELEVEN_GROUP_INDEX_4. Constants and arrays
 * must be edited together, because they are separate literals that nothing links at runtime.
 */
package app.res;

public final class ResourceIds {

    // ==================== 属性资源 ====================
    public static final class Attr {
        /**
         * Entries are grouped by the array they belong to. Array elements at positions with no
         * Attr constant here, such as ELEVEN_GROUP[0], have no named constant.
         */
        public static final int SECOND_FOUR_GROUP_ENTRY_1 = 0x7f040010;
        public static final int FOUR_GROUP_ENTRY_2 = 0x7f04004a;
        public static final int ELEVEN_GROUP_ENTRY_1 = 0x7f040189;
        public static final int ELEVEN_GROUP_ENTRY_2 = 0x7f0401be;
        public static final int ELEVEN_GROUP_ENTRY_3 = 0x7f0401c6;
        public static final int ELEVEN_GROUP_ENTRY_4 = 0x7f040289;
        public static final int SECOND_FOUR_GROUP_ENTRY_2 = 0x7f040334;
        public static final int FOUR_GROUP_ENTRY_3 = 0x7f040368;
        public static final int ELEVEN_GROUP_ENTRY_5 = 0x7f0403a8;
        public static final int ELEVEN_GROUP_ENTRY_6 = 0x7f0403a9;
        public static final int ELEVEN_GROUP_ENTRY_7 = 0x7f0403aa;
        public static final int ELEVEN_GROUP_ENTRY_8 = 0x7f0403ab;
        public static final int ELEVEN_GROUP_ENTRY_9 = 0x7f0403ac;
        public static final int ELEVEN_GROUP_ENTRY_10 = 0x7f0403d0;
        public static final int THREE_GROUP_ENTRY_2 = 0x7f0403d7;
        public static final int ONE_GROUP_ENTRY_0 = 0x7f040427;
        public static final int SECOND_FOUR_GROUP_ENTRY_3 = 0x7f0404f4;
    }

    // ==================== 样式资源 ====================
    public static final class Styleable {
        // Positions of each attribute inside the arrays below
        public static final int THREE_GROUP_INDEX_1 = 1;
        /**
         * THREE_GROUP_INDEX_0 is declared at the end of the list, but the values, not the
         * declaration order, define the positions.
         */
        public static final int THREE_GROUP_INDEX_2 = 2;
        public static final int ELEVEN_GROUP_INDEX_0 = 0;
        public static final int ELEVEN_GROUP_INDEX_1 = 1;
        public static final int ELEVEN_GROUP_INDEX_2 = 2;
        public static final int ELEVEN_GROUP_INDEX_3 = 3;
        public static final int ELEVEN_GROUP_INDEX_4 = 4;
        public static final int ELEVEN_GROUP_INDEX_5 = 5;
        public static final int ELEVEN_GROUP_INDEX_6 = 6;
        public static final int ELEVEN_GROUP_INDEX_7 = 7;
        public static final int ELEVEN_GROUP_INDEX_8 = 8;
        public static final int ELEVEN_GROUP_INDEX_9 = 9;
        public static final int ELEVEN_GROUP_INDEX_10 = 10;
        public static final int FOUR_GROUP_INDEX_0 = 0;
        public static final int FOUR_GROUP_INDEX_1 = 1;
        public static final int FOUR_GROUP_INDEX_2 = 2;
        public static final int FOUR_GROUP_INDEX_3 = 3;
        public static final int SECOND_FOUR_GROUP_INDEX_0 = 0;
        public static final int SECOND_FOUR_GROUP_INDEX_1 = 1;
        public static final int SECOND_FOUR_GROUP_INDEX_2 = 2;
        public static final int SECOND_FOUR_GROUP_INDEX_3 = 3;
        public static final int ONE_GROUP_INDEX_0 = 0;
        public static final int THREE_GROUP_INDEX_0 = 0;

        /**
         * Has eleven elements at indices 0 to 10. The value at index 0 also appears at index 1 of
         * THREE_GROUP.
         */
        public static final int[] ELEVEN_GROUP = {
                0x010100d0, 0x7f040189, 0x7f0401be, 0x7f0401c6, 0x7f040289, 0x7f0403a8, 0x7f0403a9, 0x7f0403aa,
                0x7f0403ab, 0x7f0403ac, 0x7f0403d0
        };
        /**
         * Each array is in ascending numeric order. Adding a value shifts every later position, so
         * the INDEX constants for that array must move as well.
         */
        public static final int[] FOUR_GROUP = {
                0x01010003, 0x010101ed, 0x7f04004a, 0x7f040368
        };
        public static final int[] SECOND_FOUR_GROUP = {
                0x010104ee, 0x7f040010, 0x7f040334, 0x7f0404f4
        };
        /**
         * A single element, at position ONE_GROUP_INDEX_0, equal to ONE_GROUP_ENTRY_0.
         */
        public static final int[] ONE_GROUP = {
                0x7f040427
        };
        public static final int[] THREE_GROUP = {
                0x01010001, 0x010100d0, 0x7f0403d7
        };
    }
}
