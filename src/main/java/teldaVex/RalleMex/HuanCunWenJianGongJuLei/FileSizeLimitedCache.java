/*
 * Tracks the files of one cache directory: the three-argument constructor stores the directory and
 * limits, then scans it through a TaskRunner dispatcher under task number 666. The scan records
 * each file's length in the synchronized fileSizes map and sets the total size and count.
 * evictOldest later drops the map entry with the smallest recorded value.
 */
package teldaVex.RalleMex.HuanCunWenJianGongJuLei;

import teldaVex.Java.JiBen.AtomicIntUtils;
import teldaVex.Java.JiBen.AtomicLongUtils;
import teldaVex.Java.JiBen.TaskRunner;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

class FileSizeLimitedCache {

    /**
     * 本地缓存目录
     */
    protected File cacheDir;

    /**
     * 缓存大小限制
     */
    protected long sizeLimit;

    protected int countLimit;

    /**
     * 缓存大小
     */
    protected AtomicLong cacheSize = new AtomicLong();

    protected AtomicInteger fileCount = new AtomicInteger();

    /**
     * 缓存文件和其大小的映射
     */
    protected Map<File, Long> fileSizes;

    /**
     * Leaves cacheDir and fileSizes null, so scanDirectory and evictOldest need them set first.
     */
    public FileSizeLimitedCache() {
        super();
    }

    public FileSizeLimitedCache(File cacheDir, long sizeLimit, int countLimit) {
        // Created before the scan, which reads cacheDir and writes each file into this map.
        this.fileSizes = Collections.synchronizedMap(new HashMap<File, Long>());
        this.cacheDir = cacheDir;
        this.sizeLimit = sizeLimit;
        this.countLimit = countLimit;
        scanExistingFiles();
    }

    /**
     * Scans existing files in cache directory and calculate its size.
     */
    protected void scanExistingFiles() {
        final TaskRunner sRun = new TaskRunner();
        // 任务编号 666 对应目录扫描
        sRun.setDispatcher(new TaskRunner.TaskDispatcher() {
            @Override
            public int dispatch(TaskRunner t, int p, Object a, Object b) {
                return scanDirectory(t, p, a, b);
            }
        }, 666);
        sRun.execute(null, null);
    }

    protected int scanDirectory(TaskRunner t, int p, Object a, Object b) {
        if (p == 666) {
            File[] files = cacheDir.listFiles();
            // listFiles gives null when cacheDir is not a readable directory, and the totals then
            // keep their previous values.
            if (files != null) {
                int dirSize = 0;
                int dircileCount = 0;
                for (int i = 0; i < files.length; i++) {
                    dirSize += files[i].length();
                    dircileCount++;
                    // An existing entry for the same file is overwritten, so a rescan keeps one
                    // entry per file.
                    SafeFileSizeMap.putSizeSafely(fileSizes, files[i], new Long(files[i].length()));
                }
                AtomicLongUtils.set(cacheSize, dirSize);
                AtomicIntUtils.set(fileCount, dircileCount);
            }
        }
        return 0;
    }

    /**
     * 从映射中移除记录值最小的文件条目（文件存在时）。
     *
     * @return 该文件当前的大小；映射为空时返回0
     */
    public long evictOldest() {
        long size = 0;
        if (!fileSizes.isEmpty()) {
            File shouldRemoveFile = null;
            Long minUpdateTime = new Long(0);
            Set<Map.Entry<File, Long>> set = fileSizes.entrySet();
            // Iterating a synchronizedMap view needs the map's lock; strict less-than keeps the
            // first-seen entry on ties, e.g. values 30, 10, 20 select the 10 entry.
            synchronized (fileSizes) {
                for (Map.Entry<File, Long> item : set) {
                    if (shouldRemoveFile == null) {
                        shouldRemoveFile = item.getKey();
                        minUpdateTime = item.getValue();
                    } else {
                        Long lastModifyTime = item.getValue();
                        if (lastModifyTime < minUpdateTime) {
                            minUpdateTime = lastModifyTime;
                            shouldRemoveFile = item.getKey();
                        }
                    }
                }
            }
            // Returns the file's current length, not the mapped value; the map entry goes only if
            // the file exists, and no file is deleted.
            size = shouldRemoveFile.length();
            if (shouldRemoveFile.exists()) {
                SafeFileSizeMap.removeSizeSafely(fileSizes, shouldRemoveFile);
            }
        }
        return size;
    }
}
