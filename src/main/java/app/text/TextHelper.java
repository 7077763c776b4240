/*
 * Static string helpers that join their arguments or append to a caller's StringBuilder and return
 * the result as a String.
 */
package app.text;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String concatWithFragment(String str, Fragment frg, String str2) {
        return str + frg + str2;
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concat3(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * The builder passed in is changed in place, so the parser's position description and str
     * remain in it after the call.
     */
    public static String appendPositionDescription(XmlPullParser pullParser, StringBuilder stringBuilder, String str) {
        stringBuilder.append(pullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder, not a string, so callers can keep appending, as HomeFragment does with
     * the package name.
     */
    public static StringBuilder newBuilder(String msg) {
        return new StringBuilder().append(msg);
    }
}
