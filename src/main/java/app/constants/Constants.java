/*
 * Holds a single shared integer limit of 11.
 */
package app.constants;

public class Constants {

    public final static int LIMIT = 11;
}
