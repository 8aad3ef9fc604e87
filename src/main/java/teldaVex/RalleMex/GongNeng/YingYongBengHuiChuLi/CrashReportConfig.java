package teldaVex.RalleMex.GongNeng.YingYongBengHuiChuLi;

/**
 * 崩溃报告配置常量类
 * 
 * <p>
 * 职责：
 * - 定义崩溃报告的默认标志常量
 * </p>
 */
public class CrashReportConfig {
	
	/**
	 * 默认标记位
	 */
	public static final int DEFAULT_FLAG = 1;
}
