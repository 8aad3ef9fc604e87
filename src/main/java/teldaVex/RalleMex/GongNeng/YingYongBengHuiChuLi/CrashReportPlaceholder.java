/*
 * Declares the public class CrashReportPlaceholder, whose body declares no fields or methods.
 */
package teldaVex.RalleMex.GongNeng.YingYongBengHuiChuLi;

public class CrashReportPlaceholder {

}
