/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package teldaVex.RalleMex.ZuJian.ShuaXinRongQi;

public class RefreshPlaceholderB {
}
