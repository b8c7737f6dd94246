/*
 * Provides a static method taking two strings whose body reads neither argument, so null values
 * pass without error.
 */
package pelbero.marker;

public abstract class StringPairUtil {

	public static void storePair(String first, String second) {
		// No-op.
	}

}
