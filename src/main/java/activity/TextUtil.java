/*
 * Static string helpers: a value with its unit appended, and a StringBuilder begun with a text.
 */
package activity;

public final class TextUtil {

    // 数值 + 单位, 不加空格 ("-3.5dB")
    public static String withUnit(String value, String unit) {
        return value + unit;
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }
}
