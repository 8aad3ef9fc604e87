/*
 * Holds one shared integer constant, NONE, whose value is minus one.
 */
package teldaVex.RalleMex.WangLao.OKHTTPFangWen;

public class Defaults {
    public static final int NONE = -1;
}
