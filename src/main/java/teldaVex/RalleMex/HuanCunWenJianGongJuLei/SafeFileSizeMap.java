package teldaVex.RalleMex.HuanCunWenJianGongJuLei;

import java.io.File;
import java.util.Map;

/**
 * 文件大小映射安全操作工具类
 * 
 * <p>
 * 职责：
 * - 提供文件大小映射的安全操作方法
 * - 统一处理异常
 * </p>
 */
class SafeFileSizeMap {

    /**
     * 安全地向 Map 中添加键值对
     *
     * @param map Map 对象
     * @param file 文件键
     * @param size 文件大小值
     * @return 之前的值，如果没有或出错则返回null
     */
    public static Long putSizeSafely(Map<File, Long> map, File file, Long size) {
        // Any exception from put yields null, which callers cannot tell apart from "no previous
        // value".
        try {
            return map.put(file, size);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 安全地从 Map 中移除键值对
     *
     * @param map Map 对象
     * @param key 文件键
     * @return 被移除的值，如果没有或出错则返回null
     */
    public static Long removeSizeSafely(Map<File, Long> map, Object key) {
        // Any exception from remove yields null, which callers cannot tell apart from an absent
        // key.
        try {
            return map.remove(key);
        } catch (Exception e) {
        }
        return null;
    }
}
