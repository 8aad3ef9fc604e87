package teldaVex.RalleMex.HuanCunWenJianGongJuLei;

/**
 * 字节行解析工具类
 * 
 * <p>
 * 职责：
 * - 查找字节数组中指定字符的位置
 * - 检查字节数组是否带有以 '-' 和空格分隔的头部
 * </p>
 */
 class ByteLineParser {

    /** 空格字符 */
    protected static final char SPACE_CHAR = ' ';

    public ByteLineParser() {
    }

    /**
     * 检查字节数组是否带有分隔头部
     * 
     * <p>
     * 条件：长度大于 15，下标 13 处为 '-'，且第一个空格位于下标 14 之后
     * </p>
     *
     * @param content 字节数组
     * @return 满足条件返回true，否则返回false
     */
    protected static boolean looksLikeHeaderLine(byte[] content) {
        // The null and length checks come first so that content[13] cannot go out of range.
        // Example: 16 bytes with '-' at index 13 and the first space at 15 give true; a space at
        // index 5 gives false.
        return content != null
                && content.length > 15
                && content[13] == '-'
                && indexOfByte(content, SPACE_CHAR) > 14;
    }

    /**
     * 查找字节数组中指定字符的首次出现位置
     * 
     * <p>
     * Examples: "HTTP/1.1 404" and ' ' -&gt; 8
     * Examples: "HTTP/1.1 404" and 'P' -&gt; 3
     * </p>
     *
     * @param data 字节数组
     * @param character 要查找的字符
     * @return 字符在数组中的索引位置，如果未找到则返回-1
     */
    protected static int indexOfByte(byte[] data, char character) {
        // A byte is -128 to 127 and a char is never negative, so only chars 0 to 127 can ever
        // match.
        for (int i = 0; i < data.length; ++i) {
            if (data[i] == character) {
                return i;
            }
        }
        return -1;
    }
}
