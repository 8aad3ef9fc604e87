/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package teldaVex.RalleMex.JiBen;

public class Placeholder8 {
}
