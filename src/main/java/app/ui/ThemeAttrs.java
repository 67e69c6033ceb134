/*
 * Groups fixed integer attribute identifiers into named public arrays, one array for each kind of
 * widget or style, with no methods acting on them.
 */
package app.ui;

public final class ThemeAttrs {

    /**
     * The final keyword fixes only the array reference, so any caller can still overwrite an
     * element, and every later reader of that array would then see the changed value.
     */
    public static final int[] compoundButtonAttrs = {
       2130968908,
       2130968909
    };

    public static final int[] textAttrs = {
       2130968763,
       2130968833,
       2130968835,
       2130968837,
       2130968838,
       2130968842,
       2130968843,
       2130968844,
       2130968846,
       2130968932
    };

    public static final int[] ratingAttrs = {
       2130968634,
       2130968635,
       2130968637,
       2130968638
    };

    public static final int[] tabAttrs = {
       2130968633
    };

    public static final int[] fontAttrs = {
       16843017,
       16843264,
       2130968802
    };

    public static final int[] viewAttrs = {
       16843191,
       16843192,
       16843193,
       16843194,
       2130968628,
       2130968629,
       2130968741,
       2130968819,
       2130968821,
       2130968822,
       2130968823,
       2130968825,
       2130968826,
       2130968966,
       2130969000,
       2130969001
    };

    public static final int[] buttonAttrs = {
       2130968636
    };

    public static final int[] colorAttrs = {
       16843039,
       2130968763,
       2130968928
    };

    public static final int[] shapeAttrs = {
       16842804,
       2130968765,
       2130968766
    };

}
