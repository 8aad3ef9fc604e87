/*
 * Holds a single shared integer default for a mode value.
 */
package teldaVex.RalleMex;

public class Constants {
    public static final int DEFAULT_MODE = 2;
}
