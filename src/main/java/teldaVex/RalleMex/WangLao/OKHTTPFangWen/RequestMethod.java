/*
 * Numbers the HTTP methods from 0 to 7. DownloadTaskFactory compares its requestMethod argument
 * against these constants.
 */
package teldaVex.RalleMex.WangLao.OKHTTPFangWen;

public class RequestMethod {
    public static final int GET = 0;
    
    public static final int POST = 1;
    
    public static final int PUT = 2;
    
    public static final int OPTIONS = 3;
    
    public static final int HEAD = 4;
    
    public static final int DELETE = 5;
    
    public static final int PATCH = 6;
    
    public static final int TRACE = 7;

    
}
