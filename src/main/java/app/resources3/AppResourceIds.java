/*
 * Holds integer resource-id constants and styleable int arrays in nested holder classes, with no
 * behaviour.
 */
package app.resources3;

public final class AppResourceIds {
    public static final class Attributes {
        public static final int attrId = 0x7f040182;
    }

    public static final class Dimens {
        public static final int dimenId = 0x7f07050d;
    }

    public static final class Ids {
        public static final int buttonId = 0x7f0a0219;
        public static final int closeId = 0x7f0a0293;
        public static final int adContainerId = 0x7f0a0294;
    }

    public static final class Styleable {
        /**
         * final fixes only the array reference; any code can still overwrite its element.
         */
        public static final int[] attributesA = {
                16842755
        };
        public static final int zeroFlagB = 0;
        public static final int[] attributesC = {
                16842755
        };
        public static final int zeroFlagD = 0;
        /**
         * Built from Attributes.attrId, so it holds the same value as that constant.
         */
        public static final int[] attributesE = { Attributes.attrId };
        public static final int zeroFlagF = 0;
    }

}
